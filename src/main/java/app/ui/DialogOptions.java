package app.ui;

public class DialogOptions {
}
