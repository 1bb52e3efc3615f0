package app.ui;

public class LazyListHost {
}
