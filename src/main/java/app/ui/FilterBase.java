/*
 * Abstract base whose subclasses act on the FilterRequest passed to apply.
 */
package app.ui;

public abstract class FilterBase {
    public abstract void apply(FilterRequest command);
}
