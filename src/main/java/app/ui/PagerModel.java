package app.ui;

public class PagerModel {
}
