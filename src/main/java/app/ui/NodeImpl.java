package app.ui;

public final class NodeImpl extends ComposeRoot implements Marker5 {

  public NodeImpl(ContextKey key) {

    super(key);
  }

}
