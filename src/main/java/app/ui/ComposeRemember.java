package app.ui;

public class ComposeRemember {
}
