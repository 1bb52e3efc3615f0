package app.ui;

/** How values are interpolated between keyframes. */
public enum InterpolationMode {
    LINEAR
}
