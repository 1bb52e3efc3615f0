package app.ui;

public class Scope {
}
