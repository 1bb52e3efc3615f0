package app.ui;

public class ManagedDialog {
}
