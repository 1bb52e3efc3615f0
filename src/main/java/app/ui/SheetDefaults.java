package app.ui;

public class SheetDefaults {
}
