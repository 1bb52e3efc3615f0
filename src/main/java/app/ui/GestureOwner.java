package app.ui;

public class GestureOwner {
}
