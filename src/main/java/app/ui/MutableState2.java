package app.ui;

public class MutableState2 {
}
