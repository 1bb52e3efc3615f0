package app.ui;

public class Api29Layer {
}
