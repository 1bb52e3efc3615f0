package app.ui;

public class ToastAction {
}
