package app.ui;

public class LabeledCards {
}
