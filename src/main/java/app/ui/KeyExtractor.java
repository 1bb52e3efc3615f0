package app.ui;

/** Takes the key an item is compared by (a comparator's selector). */
public interface KeyExtractor {
    Object extract(Object item);
}
