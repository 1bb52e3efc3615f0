package app.ui;

public class GroupedColors {
}
