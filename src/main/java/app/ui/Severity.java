/*
 * Three severity levels, with ordinals following declaration order: WARNING 0, ERROR 1, HIDDEN 2.
 */
package app.ui;

public enum Severity {
   WARNING,
   ERROR,
   HIDDEN;
}
