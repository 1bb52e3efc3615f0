package app.ui;

public class SharedKeys {
}
