package app.ui;

public class MutableMapStore {
}
