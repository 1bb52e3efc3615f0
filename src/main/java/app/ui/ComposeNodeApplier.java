package app.ui;

public class ComposeNodeApplier {
}
