package app.ui;

public class RequestOptions {
}
