package app.ui;

public interface Applier {
}
