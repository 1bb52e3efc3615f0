package app.ui;

public class SecureMode {
}
