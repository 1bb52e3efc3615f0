package app.ui;

public class RequestConfigUpdateJob {
}
