package app.ui;

public class IntStateHolder {
}
