package app.ui;

/** The state of a toolbar's single section. */
public interface NeoSectionItem {
}
