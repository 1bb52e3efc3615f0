package app.ui;

public class ProfileStore {
}
