package app.ui;

/** The options a render configuration carries for the renderer. */
public interface RenderOptions {
}
