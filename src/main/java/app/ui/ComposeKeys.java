package app.ui;

public class ComposeKeys {
}
