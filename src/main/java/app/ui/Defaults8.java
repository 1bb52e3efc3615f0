package app.ui;

public final class Defaults8 {
    public static final Defaults8 INSTANCE = new Defaults8();
    public static final Setter colorStart = Setter.MODIFIER;
    public static final EmptyContext primary = EmptyContext.hxDefault;
    public static final Setter colorEnd = Setter.LOCALS;
    public static final Setter colorPressed = Setter.MEASURE_POLICY;
    public static final Capability kind = Capability.DEFAULT;
    public static final Setter colorDisabled = Setter.KEY_HASH;

    public static Setter getColorStart() {
        return colorStart;
    }

    public static EmptyContext getPrimary() {
        return primary;
    }
}
