package app.ui;

public class MatchedGroup {
}
