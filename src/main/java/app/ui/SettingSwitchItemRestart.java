package app.ui;

public class SettingSwitchItemRestart {
}
