package app.ui;

public class CompositeKeyUpdater {
}
