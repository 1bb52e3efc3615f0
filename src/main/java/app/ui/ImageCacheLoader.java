package app.ui;

public class ImageCacheLoader {
}
