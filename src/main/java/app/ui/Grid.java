package app.ui;

/** A window that lays its content out in the direction of the layout it was opened from. */
public interface Grid {
    void setParentLayoutDirection(LayoutDirection2 direction);
}
