package app.ui;

public class Icons {
}
