package app.ui;

public class ComposeNodeCompanion {
}
