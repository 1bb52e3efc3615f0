package app.ui;

public class ProfileSet {
}
