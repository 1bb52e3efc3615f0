/*
 * Mutable holder for one LruMapHolder, null until it is assigned.
 */
package app.ui;

public final class ConfigHolder3 {
    public LruMapHolder config;
}
