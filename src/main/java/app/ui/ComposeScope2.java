package app.ui;

public class ComposeScope2 {
}
