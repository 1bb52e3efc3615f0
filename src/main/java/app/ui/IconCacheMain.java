package app.ui;

public class IconCacheMain {
}
