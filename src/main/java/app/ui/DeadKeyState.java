package app.ui;

/** The dead key (an accent) typed last, to be combined with the next character. */
public final class DeadKeyState {
    public Integer deadKeyCode;
}
