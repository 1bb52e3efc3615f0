package app.ui;

public class ComposeNodes {
}
