package app.ui;

/** Where intrinsic sizes are measured: a density and a layout direction. */
public interface IntrinsicScope extends DensityConverter {
    LayoutDirection2 getLayoutDirection();
}
