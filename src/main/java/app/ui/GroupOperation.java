package app.ui;

public class GroupOperation {
}
