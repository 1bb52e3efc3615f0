package app.ui;

/** The content a picker row or a screen hands on: what it does with the item it is given. */
public interface SlotContent {
}
