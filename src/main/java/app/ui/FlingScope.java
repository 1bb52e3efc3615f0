package app.ui;

public class FlingScope {
}
