package app.ui;

public class ArrayMapStore {
}
