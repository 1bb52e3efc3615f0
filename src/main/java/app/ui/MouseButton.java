package app.ui;

public enum MouseButton {
   Left,
   Middle,
   Right;
}
