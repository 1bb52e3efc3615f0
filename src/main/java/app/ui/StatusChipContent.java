package app.ui;

public class StatusChipContent {
}
