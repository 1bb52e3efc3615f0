package app.ui;

public class SaveToUri {
}
