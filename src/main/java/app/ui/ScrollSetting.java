package app.ui;

public class ScrollSetting {
}
