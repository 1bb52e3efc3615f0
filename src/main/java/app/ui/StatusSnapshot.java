package app.ui;

public class StatusSnapshot {
}
