package app.ui;

public class WallpaperMonitor {
}
