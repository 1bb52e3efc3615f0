package app.ui;

public interface StateHolder4 extends AudioNode, Function1 {
    Object get(Object key);
    void reset();
}
