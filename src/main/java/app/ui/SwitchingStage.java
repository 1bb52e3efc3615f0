package app.ui;

public class SwitchingStage {
}
