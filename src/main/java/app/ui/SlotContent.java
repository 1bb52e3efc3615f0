package app.ui;

public class SlotContent {
}
