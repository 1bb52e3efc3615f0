package app.ui;

/** The context a pointer-icon modifier resolves its icon in. */
public interface ComponentContext {
}
