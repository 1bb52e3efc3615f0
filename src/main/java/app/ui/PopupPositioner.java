package app.ui;

public interface PopupPositioner {
}
