package app.ui;

public class PagerItems {
}
