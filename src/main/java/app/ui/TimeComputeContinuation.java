/*
 * Keeps the saved fields and resume label that TimeHelper.compute uses between suspensions,
 * including a function, a long, an orientation and two owners.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Continuation state for TimeHelper.compute. */
public final class TimeComputeContinuation extends ContinuationImpl {

  public Object result;

  public int label;

  public Function1 function;

  public SerializableLong savedLong;

  public Orientation orientation;

  public CoroutineOwner owner;

  public CoroutineOwner secondOwner;


  public TimeComputeContinuation(Continuation continuation) {
    super(continuation);
  }


  @Override
  public final Object invokeSuspend(Object obj) {

    this.result = obj;
    // The result is stored and label's sign bit is set before re-entering with placeholder
    // arguments, so the call works from this object's fields.
    this.label |= Integer.MIN_VALUE;
    return TimeHelper.compute(null, 0L, null, this);
  }

}
