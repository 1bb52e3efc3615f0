package app.ui;

public class NeoSectionItem {
}
