package app.ui;

public class SettingRows {
}
