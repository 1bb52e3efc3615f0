package app.ui;

public class DetailScope {
}
