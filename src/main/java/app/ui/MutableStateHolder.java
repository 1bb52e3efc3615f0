package app.ui;

public class MutableStateHolder {
}
