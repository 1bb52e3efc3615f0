package app.ui;

public class LocalShapes {
}
