package app.ui;

public class LazyListMeasuredItem {
}
