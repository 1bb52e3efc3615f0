/*
 * Declares ParamSource, which extends Source and adds no members.
 */
package app.ui;

public interface ParamSource extends Source {
}
