package app.ui;

/** The colour-theme choice (a {@link UiMode}) as ActionRunner's theme picker passes it to the appearance copy. */
public interface LayoutStyle {
}
