package app.ui;

public class StateSlot {
}
