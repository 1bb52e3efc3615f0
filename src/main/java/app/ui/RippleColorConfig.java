package app.ui;

/**
 * The ripple configuration (Material's RippleConfiguration: the ripple colour, 16 being "the content
 * colour") under the name the ripple colour lookup reads it by.
 */
public final class RippleColorConfig extends RippleConfiguration {
}
