package app.ui;

public interface ComposeScope4 {
}
