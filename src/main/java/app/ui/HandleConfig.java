package app.ui;

public class HandleConfig {
}
