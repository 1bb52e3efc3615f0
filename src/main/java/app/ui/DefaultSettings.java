/*
 * Holds one shared map from effect parameter keys to default float values, built once when the
 * class loads.
 */
package app.ui;

public abstract class DefaultSettings {
    /**
     * Mix, balance and pan default to the midpoint 0.5, while threshold, attack and release start
     * small.
     */
    public static final Object settings;

    static {
       // Default value for each effect parameter
       settings = MapUtils.ofPairs(new AppLabel[]{new AppLabel(StylePairs.GAIN, 1.0F), new AppLabel(StylePairs.VOLUME, 1.0F), new AppLabel(StylePairs.LEVEL, 1.0F), new AppLabel(StylePairs.THRESHOLD, 0.01F), new AppLabel(StylePairs.MIX, 0.5F), new AppLabel(StylePairs.BALANCE, 0.5F), new AppLabel(StylePairs.PAN, 0.5F), new AppLabel(StylePairs.ATTACK, 0.1F), new AppLabel(StylePairs.RELEASE, 0.1F)});
    }
}
