package app.ui;

public class SlotComposer {
}
