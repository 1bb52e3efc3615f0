package app.ui;

/** A gesture frame kept across a suspension of a gesture loop ({@link SuspendStateMachine}). */
public interface GestureFrame {
}
