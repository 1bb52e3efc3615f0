package app;

import app.ui.ComposeSupport;

import android.media.audiofx.AudioEffect;

import java.util.ArrayList;

/** The effects the screen opened itself (to preview while the engine is off), released together. */
public final class EffectsController {
    private final ArrayList<AudioEffect> effects = new ArrayList<>();
    private boolean released;

    public final synchronized boolean add(AudioEffect effect) {
        if (released) {
            effect.release();
            return false;
        }
        return effects.add(effect);
    }

    public final synchronized void release() {
        released = true;
        for (AudioEffect effect : effects) {
            try {
                effect.release();
            } catch (Throwable e) {
                ComposeSupport.wrapError(e);
            }
        }
        effects.clear();
    }
}
