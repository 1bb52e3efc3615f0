package app.ui;

/** Something an effect set up that must be undone when it leaves ({@link EffectListener} disposes them all). */
public interface EffectHandle {
    void dispose();
}
