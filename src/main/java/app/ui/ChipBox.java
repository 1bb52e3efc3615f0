package app.ui;

public class ChipBox {
}
