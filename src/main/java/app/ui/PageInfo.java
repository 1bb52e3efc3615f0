package app.ui;

public class PageInfo {
}
