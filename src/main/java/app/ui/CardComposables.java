package app.ui;

public class CardComposables {
}
