package app.ui;

public class Resolver {
}
