package app.ui;

public class ToastCounterLocal {
}
