package app.ui;

public class Converters {
}
