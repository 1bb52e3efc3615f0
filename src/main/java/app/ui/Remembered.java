package app.ui;

public class Remembered {
}
