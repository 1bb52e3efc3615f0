package app.ui;

public class ComposableSlot {
}
