package app.ui;

public interface Producer {
   Object produce(TwoArgFunction function, ContinuationImpl node);
}
