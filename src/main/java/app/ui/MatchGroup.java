package app.ui;

public class MatchGroup {
}
