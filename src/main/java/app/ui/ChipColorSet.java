package app.ui;

public class ChipColorSet {
}
