package app.ui;

public class SnapSpec {
}
