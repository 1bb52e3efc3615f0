package app.ui;

public class Spring {
}
