package app.ui;

public class ContentRestarter {
}
