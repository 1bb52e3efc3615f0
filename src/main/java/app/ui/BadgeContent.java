package app.ui;

public class BadgeContent {
}
