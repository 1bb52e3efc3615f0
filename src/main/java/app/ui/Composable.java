package app.ui;

public class Composable {
}
