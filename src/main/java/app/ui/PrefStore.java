package app.ui;

public class PrefStore {
}
