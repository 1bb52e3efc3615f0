package app.ui;

public class LazyInterval {
}
