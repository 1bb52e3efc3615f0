package app.ui;

public class ChipLabel {
}
