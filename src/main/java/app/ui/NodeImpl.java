package app.ui;

public final class NodeImpl extends ContextElementBase implements CoroutineExceptionHandler, kotlin.Function {

  public NodeImpl(ContextKey key) {

    super(key);
  }

  /** Drops the failure: the font loads this handler guards report their own errors. */
  @Override
  public void handleException(CompositionRef context, Throwable exception) {
  }

}
