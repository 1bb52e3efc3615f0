package app.ui;

public abstract class StateHolder implements Visitable {
    public abstract DelegatingBase getState();

    public abstract void setState(DelegatingBase delegatingBase);
}
