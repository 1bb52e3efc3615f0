package app.ui;

public class ContentSlotRestart {
}
