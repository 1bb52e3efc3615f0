package app.ui;

/** Hash steps under another name of {@link HashMixer}. */
public final class HashMix extends HashMixer {
    private HashMix() {
    }
}
