package app.ui;

public class ProfileWatchTask {
}
