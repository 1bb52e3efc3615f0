package app.ui;

public class ContentDrawScope {
}
