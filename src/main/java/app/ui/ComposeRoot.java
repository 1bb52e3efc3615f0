package app.ui;

public class ComposeRoot {
}
