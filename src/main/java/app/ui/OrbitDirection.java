package app.ui;

public class OrbitDirection {
}
