package app.ui;

public class SlotSet {
}
