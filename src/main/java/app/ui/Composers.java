package app.ui;

public class Composers {
}
