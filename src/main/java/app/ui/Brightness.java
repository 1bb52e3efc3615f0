package app.ui;

public class Brightness {
}
