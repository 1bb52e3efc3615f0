package app.ui;

public interface DecayStrategy {
}
