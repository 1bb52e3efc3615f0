package app.ui;

public class SpaceBetweenContent {
}
