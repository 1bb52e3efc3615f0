/*
 * Shared CancellationException whose fillInStackTrace sets the stack trace to a fixed array from
 * StackTraces and returns itself instead of capturing the current stack.
 */
package app.ui;

import app.ui.StackTraces;
import java.util.concurrent.CancellationException;

public final class StacklessCancellation extends CancellationException {
   public static final StacklessCancellation INSTANCE = new StacklessCancellation();

   @Override
   public final Throwable fillInStackTrace() {
      this.setStackTrace(StackTraces.oOo);
      return this;
   }
}
