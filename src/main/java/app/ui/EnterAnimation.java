package app.ui;

public class EnterAnimation {
}
