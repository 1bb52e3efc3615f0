package app.ui;

public class GestureScope {
}
