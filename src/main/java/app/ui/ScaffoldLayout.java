package app.ui;

public class ScaffoldLayout {
}
