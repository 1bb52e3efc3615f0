package app.ui;

public class HandleTarget {
}
