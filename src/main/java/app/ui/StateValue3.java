package app.ui;

public interface StateValue3 extends Executor2 {
    Object getValue();
}
