package app.ui;

public class EnableChipAction {
}
