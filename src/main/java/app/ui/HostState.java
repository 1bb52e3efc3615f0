package app.ui;

/**
 * An icon as the screens hold it: a built image vector (its name, default size, viewport, tint,
 * root group). The icon getters of the screens hand these out.
 */
public class HostState extends ParagraphStyleKey {
    public HostState(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                     GroupNode root, long tintColor, int tintBlendMode, boolean autoMirror) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, root, tintColor, tintBlendMode, autoMirror);
    }
}
