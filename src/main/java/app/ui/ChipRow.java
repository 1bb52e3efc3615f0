package app.ui;

public class ChipRow {
}
