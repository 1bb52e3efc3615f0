package app.ui;

public class SaveSlotStore {
}
