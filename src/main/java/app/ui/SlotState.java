package app.ui;

public class SlotState {
}
