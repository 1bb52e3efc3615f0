package app.ui;

public class SpecFactory {
}
