package app.ui;

public class EditScope {
}
