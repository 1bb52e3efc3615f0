package app.ui;

public class PageScroller {
}
