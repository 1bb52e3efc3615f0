package app.ui;

public class WindowInsetsApi {
}
