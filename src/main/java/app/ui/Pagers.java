package app.ui;

public class Pagers {
}
