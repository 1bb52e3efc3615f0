package app.ui;

public interface ComposeScope3 {
}
