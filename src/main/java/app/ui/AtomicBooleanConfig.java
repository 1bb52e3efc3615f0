package app.ui;

public class AtomicBooleanConfig {
}
