package app.ui;

public class Tween {
}
