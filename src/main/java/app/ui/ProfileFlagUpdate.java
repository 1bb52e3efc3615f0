package app.ui;

public class ProfileFlagUpdate {
}
