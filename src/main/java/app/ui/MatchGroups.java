package app.ui;

public class MatchGroups {
}
