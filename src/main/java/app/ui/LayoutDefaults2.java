package app.ui;

/** {@link LayoutDefaults} under the name the frame sink and the view helper read its defaults by (DEFAULT_INDEX, DEFAULT_COLOR). */
public abstract class LayoutDefaults2 extends LayoutDefaults {
}
