package app.ui;

public class ToastTimer {
}
