package app.ui;

public class PagerOptions {
}
