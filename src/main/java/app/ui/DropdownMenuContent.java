package app.ui;

public class DropdownMenuContent {
}
