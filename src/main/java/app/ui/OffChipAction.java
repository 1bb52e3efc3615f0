package app.ui;

public class OffChipAction {
}
