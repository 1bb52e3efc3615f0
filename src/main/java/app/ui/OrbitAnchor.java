package app.ui;

public class OrbitAnchor {
}
