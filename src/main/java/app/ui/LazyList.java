package app.ui;

public class LazyList {
}
