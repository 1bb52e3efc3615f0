package app.ui;

public class EdgeSpec {
}
