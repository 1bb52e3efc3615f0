package app.ui;

import kotlin.jvm.functions.Function1;

/** Material components under the names the settings rows call them by. */
public final class Material {
    private Material() {
    }

    /** {@code modifier} drawn over {@code color} in {@code shape}. */
    public static ChainedElement background(Object modifier, long color, Object shape, boolean clip, Composer composer, int changed, int defaults) {
        return AudioAttributesFactory.surface((ChainedElement) modifier, color, (ShapeSpec) shape, clip, composer, changed, defaults);
    }

    public static void switchControl(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Object interaction, Composer composer, int changed, int defaults) {
        AudioAttributesFactory.Switch(checked, (Function1) onCheckedChange, (ChainedElement) modifier, enabled, (SwitchColors) colors, (Interaction) interaction, composer, changed, defaults);
    }

    /** A card in {@code shape} with {@code colors} holding {@code content} (a LongQuad: its colours). */
    public static void surface(Object modifier, Object shape, ContainerColors colors, Object border, Object elevation, Object content, Composer composer, int changed, int defaults) {
        Cards.card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** A surface in {@code shape} and {@code color} holding {@code content}. */
    public static void surface(Object modifier, Object shape, long color, Object border, Object elevation, Object content, Composer composer, int changed, int defaults) {
        Cards.card(modifier, shape, ComposeSupport.containerColors(color, 0L, 0L, 0L, composer, 0, 14), elevation, border, content, composer, changed, defaults);
    }
}
