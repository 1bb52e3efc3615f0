package app.ui;

public abstract class MarkerBase {
}
