package app.ui;

public class ComposeUiNodes {
}
