package app.ui;

/** Which input mode the user is in: touch or keyboard. */
public interface InputModeManager {
}
