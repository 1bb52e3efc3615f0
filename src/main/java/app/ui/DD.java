package app.ui;

public class DD {
}
