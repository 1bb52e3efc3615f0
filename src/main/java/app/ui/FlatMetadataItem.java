package app.ui;

public class FlatMetadataItem {
}
