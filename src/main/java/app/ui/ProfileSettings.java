package app.ui;

public class ProfileSettings {
}
