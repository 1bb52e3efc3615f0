/*
 * Builds one shared ValueBox default at class load from an AudioEffectLookup(18).
 */
package app.ui;

public abstract class Defaults4 {
    public static final ValueBox defaults;

    static {
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        AudioEffectLookup lookup = new AudioEffectLookup(18);
        defaults = new ValueBox(lookup);
    }
}
