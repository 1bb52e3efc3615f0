package app.ui;

/**
 * The state of a paged or scrolled list as a picker reads it: the state holding the current index
 * (the pager's current page), read through {@link #currentIndex}.
 */
public abstract class ListMeasure {
    /** The state of the current index; set by the list state that extends this. */
    public StateValue2 indexState;

    /** The current index (0 while there is no state yet). */
    public int currentIndex() {
        StateValue2 state = indexState;
        Object value = state != null ? state.getValue() : null;
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
