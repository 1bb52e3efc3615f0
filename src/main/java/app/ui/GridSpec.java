package app.ui;

public class GridSpec {
}
