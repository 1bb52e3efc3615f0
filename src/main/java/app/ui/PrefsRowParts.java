package app.ui;

public class PrefsRowParts {
}
