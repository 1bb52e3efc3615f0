package app.ui;

public class Closeables {
}
