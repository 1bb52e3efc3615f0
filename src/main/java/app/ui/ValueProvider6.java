package app.ui;

public interface ValueProvider6 extends Callbacks {

    Object provideValue();
}
