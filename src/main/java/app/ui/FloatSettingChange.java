package app.ui;

public class FloatSettingChange {
}
