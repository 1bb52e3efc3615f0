package app.ui;

public class Animations {
}
