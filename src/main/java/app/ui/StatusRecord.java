package app.ui;

public class StatusRecord {
}
