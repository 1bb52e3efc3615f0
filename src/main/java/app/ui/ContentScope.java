package app.ui;

public class ContentScope {
}
