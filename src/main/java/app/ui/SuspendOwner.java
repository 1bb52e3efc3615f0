package app.ui;

public class SuspendOwner {
}
