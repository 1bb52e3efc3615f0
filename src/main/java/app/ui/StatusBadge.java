package app.ui;

public class StatusBadge {
}
