package app.ui;

/** Provides something on request; a plain provider has nothing. */
public interface Provider {
}
