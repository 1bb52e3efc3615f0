package app.ui;

/** The scope an item's label ({@link LabeledItem}) is shown in. */
public interface ContentModel {
}
