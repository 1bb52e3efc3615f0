package app.ui;

/** A counter that nested calls raise and lower (how deep a pass is in its nested changes). */
public final class Adjustments {
    public int count;
}
