package app.ui;

public class EventData {
}
