package app.ui;

public class Composables {
}
