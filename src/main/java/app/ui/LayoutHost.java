package app.ui;

public final class LayoutHost extends DelegatingBase implements Callbacks {
    public Direction rootNode;
}
