package app.ui;

public class Visibility {
}
