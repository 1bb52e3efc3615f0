package app.ui;

public class RequestCounter {
}
