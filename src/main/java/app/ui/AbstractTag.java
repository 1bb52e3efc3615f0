/*
 * Empty abstract base type with no members, used only as a common supertype.
 */
package app.ui;

public abstract class AbstractTag {
}
