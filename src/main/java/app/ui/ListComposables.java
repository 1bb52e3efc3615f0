package app.ui;

public class ListComposables {
}
