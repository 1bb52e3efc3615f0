package app.ui;

public interface ValueProvider4 extends Marker5 {
    Object invoke();
}
