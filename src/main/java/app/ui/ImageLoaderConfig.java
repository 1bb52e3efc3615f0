package app.ui;

public class ImageLoaderConfig {
}
