/*
 * IllegalStateException subtype that carries only a message and no cause.
 */
package app.ui;

public final class StateMismatchException extends IllegalStateException {
 public StateMismatchException(String message) {
  super(message);
 }
}
