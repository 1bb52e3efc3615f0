package app.ui;

/** The focus state of a node. */
public interface FocusInfo {
    boolean isFocused();
}
