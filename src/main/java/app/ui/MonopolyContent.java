package app.ui;

public class MonopolyContent {
}
