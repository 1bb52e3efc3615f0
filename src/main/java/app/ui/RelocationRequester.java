package app.ui;

public class RelocationRequester {
}
