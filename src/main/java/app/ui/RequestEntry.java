package app.ui;

public class RequestEntry {
}
