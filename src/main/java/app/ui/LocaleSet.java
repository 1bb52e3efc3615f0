package app.ui;

public class LocaleSet {
}
