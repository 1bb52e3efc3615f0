package app.ui;

public class FontRequest {
}
