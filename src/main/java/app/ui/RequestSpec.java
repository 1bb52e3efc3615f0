package app.ui;

public class RequestSpec {
}
