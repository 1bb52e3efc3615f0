package app.ui;

public class LocalKey {
}
