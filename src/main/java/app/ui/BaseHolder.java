package app.ui;

/**
 * The common base of the items a step list shows (headers, steps, links, toolbar entries and
 * the markers between them); each item class says what it is by its type and its fields.
 */
public abstract class BaseHolder {
    protected BaseHolder() {
    }
}
