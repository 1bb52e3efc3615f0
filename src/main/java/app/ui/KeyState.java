package app.ui;

/** The expanded state a dropdown menu is shown with ({@link RenderLambda} hands it to DropdownMenuContent). */
public interface KeyState {
}
