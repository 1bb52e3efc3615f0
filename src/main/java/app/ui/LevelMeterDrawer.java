package app.ui;

public class LevelMeterDrawer {
}
