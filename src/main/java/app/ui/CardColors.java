package app.ui;

public class CardColors {
}
