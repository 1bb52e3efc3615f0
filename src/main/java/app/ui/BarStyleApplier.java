package app.ui;

public interface BarStyleApplier {
}
