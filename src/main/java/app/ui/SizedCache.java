package app.ui;

public class SizedCache {
}
