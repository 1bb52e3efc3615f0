package app.ui;

/** The status of a context menu: open at an offset ({@link OpenOffset}), or closed. */
public abstract class ContextMenuStatus {
}
