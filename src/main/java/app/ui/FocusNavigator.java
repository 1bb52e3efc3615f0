package app.ui;

/** Moves the focus (Compose's {@code FocusOwner.moveFocus}): {@code direction} 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter, 8 exit; true when it moved. */
public interface FocusNavigator {
    boolean tryMove(int direction);
}
