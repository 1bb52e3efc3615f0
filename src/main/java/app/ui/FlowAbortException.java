/*
 * A cancellation exception that records the element whose flow was aborted and captures no stack.
 */
package app.ui;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {


  public final transient ChainedElement owner;


  public FlowAbortException(ChainedElement owner) {

    super("Flow was aborted, no more elements needed");
    this.owner = owner;
  }


  /**
   * Returns itself with an empty trace, so creating one never walks the stack.
   */
  @Override
  public final Throwable fillInStackTrace() {

    setStackTrace(new StackTraceElement[0]);
    return this;
  }

}
