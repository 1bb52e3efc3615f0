package app.ui;

public class IntSettingChange {
}
