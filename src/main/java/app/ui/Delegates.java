package app.ui;

public class Delegates {
}
