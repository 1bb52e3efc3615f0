package app.ui;

public class Reducer {
}
