package app.ui;

public class HostComposeView {
}
