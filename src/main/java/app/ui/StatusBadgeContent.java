package app.ui;

public class StatusBadgeContent {
}
