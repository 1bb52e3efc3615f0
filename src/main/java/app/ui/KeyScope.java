package app.ui;

public class KeyScope {
}
