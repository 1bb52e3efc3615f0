package app.ui;

public class CardArea {
}
