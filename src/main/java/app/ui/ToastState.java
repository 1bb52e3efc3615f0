package app.ui;

public class ToastState {
}
