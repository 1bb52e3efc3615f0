package app.ui;

public class CardPalette {
}
