package app.ui;

public class StateHolder5 {
}
