package app.ui;

public class SplineTable {
}
