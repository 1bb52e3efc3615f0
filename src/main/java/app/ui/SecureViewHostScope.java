package app.ui;

public class SecureViewHostScope {
}
