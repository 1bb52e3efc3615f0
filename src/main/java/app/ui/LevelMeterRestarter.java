package app.ui;

public class LevelMeterRestarter {
}
