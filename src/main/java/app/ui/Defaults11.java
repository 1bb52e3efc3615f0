/*
 * Exposes one shared default instance, taken from BandBuilder.DEFAULT.
 */
package app.ui;

public interface Defaults11 {
    public static final Defaults11 DEFAULT = BandBuilder.DEFAULT;
}
