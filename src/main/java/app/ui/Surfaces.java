package app.ui;

public class Surfaces {
}
