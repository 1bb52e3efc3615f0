package app.ui;

public class IconAsset {
}
