// Stand-in for the Switch dimensions of androidx.compose.material3 (its Switch tokens), under the short name
// the app's code calls; written from the app's callers (the thumb's measure in IconSlot), not from the
// library's source. The values are Material 3's published Switch dimensions, in dp.
package androidx.compose.material3;

/** The sizes of a switch: track, thumb and the padding between them, in dp. */
public final class o {
    /** The switch's (track's) width. */
    public static final float l = 52.0f;
    /** The switch's (track's) height. */
    public static final float I_2 = 32.0f;
    /** The thumb's diameter when checked (or showing an icon). */
    public static final float o_2 = 24.0f;
    /** The thumb's diameter when unchecked. */
    public static final float O_2 = 16.0f;
    /** The space between the checked thumb and the track's end. */
    public static final float oo = (I_2 - o_2) / 2.0f;

    /** Material's Switch(checked, onCheckedChange, modifier, enabled, colors, interactionSource): the app's switch. */
    public static void o(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, app.ui.ChainedElement modifier, boolean enabled,
                         app.ui.SwitchColors colors, app.ui.InteractionHolder interactionSource, app.ui.Composer composer, int changed) {
        app.ui.AudioAttributesFactory.Switch(checked, onCheckedChange, modifier, enabled, colors, interactionSource, composer, changed, 0);
    }

    /**
     * The switch's track and thumb without its toggle (Material's SwitchImpl, which Switch draws after
     * making its modifier toggleable): the app's switch with no change callback; its thumb is round.
     */
    public static void O(app.ui.ChainedElement modifier, boolean checked, boolean enabled, app.ui.SwitchColors colors,
                         app.ui.InteractionHolder interactionSource, app.ui.ShapeSpec thumbShape, app.ui.Composer composer, int changed) {
        app.ui.AudioAttributesFactory.Switch(checked, null, modifier, enabled, colors, interactionSource, composer, changed, 0);
    }
}
