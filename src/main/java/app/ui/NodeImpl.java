package app.ui;

public final class NodeImpl extends ComposeRoot implements kotlin.Function {

  public NodeImpl(ContextKey key) {

    super(key);
  }

}
