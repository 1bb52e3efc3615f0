package app.ui;

public class DialogLayoutDefaults {
}
