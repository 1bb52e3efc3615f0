package app.ui;

public class ContentColorLocal {
}
