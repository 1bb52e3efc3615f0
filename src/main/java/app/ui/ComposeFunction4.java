package app.ui;

public class ComposeFunction4 {
}
