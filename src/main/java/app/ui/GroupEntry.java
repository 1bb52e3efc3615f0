package app.ui;

public class GroupEntry {
}
