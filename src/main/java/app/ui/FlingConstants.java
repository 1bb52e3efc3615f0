package app.ui;

public class FlingConstants {
}
