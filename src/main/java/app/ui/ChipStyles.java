package app.ui;

public class ChipStyles {
}
