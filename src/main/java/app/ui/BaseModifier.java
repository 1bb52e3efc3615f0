package app.ui;

import androidx.compose.foundation.BorderModifierNodeElement;

/**
 * The material building blocks under the names some screens use: buttons, icon and text buttons,
 * switches, cards and surfaces, and background and border modifiers. Each hands its arguments to
 * the app's implementation of the same block. It is also the type some screens hold the empty
 * modifier ({@link #INSTANCE}) as.
 */
public interface BaseModifier extends ChainedElement {
    /** The empty modifier, the start of a chain (screens hold it as a BaseModifier). */
    public static final NoOpModifier INSTANCE = NoOpModifier.INSTANCE;

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                              Object contentPadding, Object interaction, Object content, Composer composer, int changed, int defaults) {
        MaterialWidgets.Button(onClick, modifier, enabled, shape, colors, elevation, contentPadding, interaction, content, composer, changed, defaults);
    }

    public static void ContentButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                                     Object contentPadding, Object interaction, Object content, Composer composer, int changed, int defaults) {
        MaterialWidgets.Button(onClick, modifier, enabled, shape, colors, elevation, contentPadding, interaction, content, composer, changed, defaults);
    }

    /** A filled button without elevation. */
    public static void confirmButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
                                     Object contentPadding, Object interaction, Object content, Composer composer, int changed, int defaults) {
        MaterialWidgets.Button(onClick, modifier, enabled, shape, colors, null, contentPadding, interaction, content, composer, changed, defaults);
    }

    /** {@link #confirmButton} with an elevation: Material's Button (the settings screen's confirm button). */
    public static void confirmButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                                     Object contentPadding, Object interaction, Object content, Composer composer, int changed, int defaults) {
        AudioAttributesFactory.button(onClick, modifier, enabled, shape, colors, elevation, contentPadding, interaction, content, composer, changed, defaults);
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
                                  Object contentPadding, Object interaction, Object content, Composer composer, int changed, int defaults) {
        Controls.textButton(onClick, modifier, enabled, shape, colors, contentPadding, interaction, content, composer, changed, defaults);
    }

    public static void clickable(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
                                 Object contentPadding, Object interaction, Object content, Composer composer, int changed, int defaults) {
        Controls.textButton(onClick, modifier, enabled, shape, colors, contentPadding, interaction, content, composer, changed, defaults);
    }

    public static void ContentIcon(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
                                   Object contentPadding, Object interaction, Object content, Composer composer, int changed, int defaults) {
        Controls.textButton(onClick, modifier, enabled, shape, colors, contentPadding, interaction, content, composer, changed, defaults);
    }

    /** An icon button. */
    public static void render(Object onClick, Object modifier, boolean enabled, Object colors, Object interaction, Object content,
                              Composer composer, int changed, int defaults) {
        MaterialWidgets.IconButton(onClick, modifier, enabled, colors, interaction, content, composer, changed, defaults);
    }

    /** A switch. */
    public static void ContentToggle(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
                                     Object interaction, Composer composer, int changed, int defaults) {
        Switches.Switch(checked, onCheckedChange, modifier, enabled, colors, interaction, composer, changed, defaults);
    }

    public static void surface(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
                               Object interaction, Composer composer, int changed, int defaults) {
        Switches.Switch(checked, onCheckedChange, modifier, enabled, colors, interaction, composer, changed, defaults);
    }

    /** A surface: its content on a shape of colour, at an elevation. */
    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                               Object border, Object interaction, boolean enabled, Object onClick, Object content, Composer composer,
                               int changed, int changed1, int defaults) {
        Cards.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, interaction, enabled, onClick,
                content, composer, changed, changed1, defaults);
    }

    public static void card(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                            Object border, Object interaction, boolean enabled, Object onClick, Object content, Composer composer,
                            int changed, int changed1, int defaults) {
        Cards.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, interaction, enabled, onClick,
                content, composer, changed, changed1, defaults);
    }

    /** {@code modifier} with a background of {@code color} in {@code shape}. */
    public static ChainedElement surface(Object modifier, long color, Object shape, boolean clip, Composer composer, int changed, int defaults) {
        return Material.background(modifier, color, shape, clip, composer, changed, defaults);
    }

    public static ChainedElement background(Object modifier, long color, Object shape, boolean clip, Composer composer, int changed, int defaults) {
        return Material.background(modifier, color, shape, clip, composer, changed, defaults);
    }

    public static ChainedElement withBackground(Object modifier, long color, Object shape, boolean clip, Composer composer, int changed, int defaults) {
        return Material.background(modifier, color, shape, clip, composer, changed, defaults);
    }

    /** {@code modifier} with a one-dp border of {@code color} around {@code shape}. */
    public static ChainedElement border(Object modifier, long color, Object shape, boolean clip, Composer composer, int changed, int defaults) {
        return ((ChainedElement) modifier).then(new BorderModifierNodeElement(1.0f, new SolidBrush(color), (ShapeSpec) shape));
    }

    public static long getBackground(Composer composer) {
        return ColorSchemeKt.getSurface(composer);
    }

    public static long getContentColor(Composer composer) {
        return ColorSchemeKt.getOnSurface(composer);
    }
}
