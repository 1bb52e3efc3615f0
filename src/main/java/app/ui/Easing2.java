package app.ui;

public class Easing2 {
}
