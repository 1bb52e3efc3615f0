package app.ui;

public class GroupHelpers {
}
