/*
 * Mutable holder for two AnimationSpec values, both null until assigned.
 */
package app.ui;

public final class Pair {
    public AnimationSpec first;
    public AnimationSpec second;
}
