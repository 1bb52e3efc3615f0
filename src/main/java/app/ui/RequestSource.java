package app.ui;

public class RequestSource {
}
