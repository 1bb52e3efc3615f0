package app.ui;

public class ToastRunnable {
}
