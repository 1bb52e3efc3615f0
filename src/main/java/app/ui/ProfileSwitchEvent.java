package app.ui;

public class ProfileSwitchEvent {
}
