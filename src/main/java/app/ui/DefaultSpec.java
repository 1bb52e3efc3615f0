package app.ui;

public class DefaultSpec {
}
