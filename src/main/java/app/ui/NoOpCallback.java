/*
 * Shared singleton CallbackBase subclass that adds no behavior of its own.
 */
package app.ui;

public final class NoOpCallback extends CallbackBase {
 public static final NoOpCallback INSTANCE = new NoOpCallback();
}
