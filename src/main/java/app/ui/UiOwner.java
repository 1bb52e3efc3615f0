package app.ui;

/** The owner view whose services the locals of a composition provide ({@link ActionModeHost}). */
public interface UiOwner extends Owner {
}
