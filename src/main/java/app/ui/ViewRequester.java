package app.ui;

public class ViewRequester {
}
