package app.ui;

public class lX {
}
