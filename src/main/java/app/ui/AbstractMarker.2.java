package app.ui;

public abstract class AbstractMarker {
}
