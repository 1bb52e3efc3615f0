package app.ui;

/** Padding around some content (Compose's {@code PaddingValues}), as buttons take it. */
public interface ContentPadding {
}
