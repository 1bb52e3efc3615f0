package app.ui;

public class Adjustments {
}
