package app.ui;

/** A density with the layout direction of the layout that uses it. */
public interface DensityScope extends DensityConverter {
    LayoutDirection2 getLayoutDirection();
}
