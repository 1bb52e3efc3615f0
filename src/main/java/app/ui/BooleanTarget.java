/*
 * Target with an enabled check, a flag setter and optional attach and detach hooks.
 */
package app.ui;

public interface BooleanTarget {
    boolean isEnabled();

    default void onAttach(Scope scope) {
    }

    default void onDetach(Scope scope) {
    }

    void setFlag(boolean flag);
}
