package app.ui;

public abstract class DelegatingHolder implements Holder2 {
    public abstract FourStateHolder getSource();
}
