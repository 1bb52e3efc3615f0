/*
 * Keeps the saved fields and resume label that ComposeSupport.renderContainerDefault uses between
 * suspensions.
 */
package app.ui;


import kotlin.coroutines.Continuation;
/** Continuation state for ComposeSupport.renderContainerDefault. */
public final class RenderContainerContinuation extends ContinuationImpl {

  public TwoArgFunction function;

  public Object result;

  public int label;

  public ScopeState scope;

  public ChildHandle handle;


  public RenderContainerContinuation(Continuation continuation) {
    super(continuation);
  }


  @Override
  public final Object invokeSuspend(Object obj) {

    this.result = obj;
    // The result is stored and label's sign bit is set before re-entering with null arguments, so
    // the call works from this object's fields.
    this.label |= Integer.MIN_VALUE;
    return ComposeSupport.renderContainerDefault(null, null, this);
  }

}
