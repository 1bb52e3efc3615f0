package app.ui;

public class FlingController {
}
