package app.ui;

public class TuneIcons {
}
