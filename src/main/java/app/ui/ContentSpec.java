package app.ui;

public class ContentSpec {
}
