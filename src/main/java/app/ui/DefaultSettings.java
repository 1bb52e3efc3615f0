package app.ui;

public abstract class DefaultSettings {
    public static final Object settings;

    static {
       // Default value for each effect parameter
       settings = MapUtils.ofPairs(new EffectInfo[]{new EffectInfo(StylePairs.GAIN, 1.0F), new EffectInfo(StylePairs.VOLUME, 1.0F), new EffectInfo(StylePairs.LEVEL, 1.0F), new EffectInfo(StylePairs.THRESHOLD, 0.01F), new EffectInfo(StylePairs.MIX, 0.5F), new EffectInfo(StylePairs.BALANCE, 0.5F), new EffectInfo(StylePairs.PAN, 0.5F), new EffectInfo(StylePairs.ATTACK, 0.1F), new EffectInfo(StylePairs.RELEASE, 0.1F)});
    }
}
