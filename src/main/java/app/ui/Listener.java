package app.ui;

public interface Listener extends Callbacks {
    public void onEvent(Event event);
}
