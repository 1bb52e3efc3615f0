package app.ui;

public class IconCacheSlider {
}
