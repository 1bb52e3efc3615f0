package app.ui;

public class SharedContext {
}
