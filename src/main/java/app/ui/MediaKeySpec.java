package app.ui;

public class MediaKeySpec {
}
