package app.ui;

public class LocaleCache {
}
