package app.ui;

public class LazyValueHolder {
}
