package app.ui;

public class ProfileUpdateTask {
}
