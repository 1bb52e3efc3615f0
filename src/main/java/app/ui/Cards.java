package app.ui;

public class Cards {
}
