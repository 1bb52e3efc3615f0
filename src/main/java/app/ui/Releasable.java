package app.ui;

public interface Releasable extends Callbacks {
    void release();
}
