package app.ui;

/**
 * A value a composable hands to its content slot as the slot's parameter (the toolbar hands its
 * {@link ToolbarLayout} to the items it lays out, {@link ComposableContentWrapper}).
 */
public interface ComposableSlot {
}
