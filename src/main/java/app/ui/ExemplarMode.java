package app.ui;

public class ExemplarMode {
}
