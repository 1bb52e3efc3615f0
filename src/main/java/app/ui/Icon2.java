package app.ui;

public class Icon2 {
}
