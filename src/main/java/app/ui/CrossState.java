/*
 * Three named crossing states; the enum has no fields or behavior.
 */
package app.ui;

public enum CrossState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
