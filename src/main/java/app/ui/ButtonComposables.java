package app.ui;

public class ButtonComposables {
}
