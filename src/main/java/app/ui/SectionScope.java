package app.ui;

public class SectionScope {
}
