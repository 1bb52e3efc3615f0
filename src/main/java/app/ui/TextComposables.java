package app.ui;

public class TextComposables {
}
