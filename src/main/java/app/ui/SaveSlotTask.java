package app.ui;

public class SaveSlotTask {
}
