/*
 * Two Compose content lambdas share one class, and the constructor used picks which one `apply2`
 * draws, with the stored `enabled` flag and `content` value fed into it. Both skip drawing when
 * the caller's flags show nothing changed and the composer allows skipping.
 */
package app.ui;

import kotlin.Unit;

/**
 * The `(content, z)` constructor sets `kind` to 1 and the `(z, content)` constructor sets it to 0;
 * `kind` alone chooses the branch in `apply2`.
 */
public final class ComposableWrapper3 implements TwoArgFunction {
    public final int kind;
    public final ValueProvider4 content;
    public final boolean enabled;

    public ComposableWrapper3(ValueProvider4 content, boolean z) {
        this.kind = 1;
        this.content = content;
        this.enabled = z;
    }

    public ComposableWrapper3(boolean z, ValueProvider4 content) {
        this.kind = 0;
        this.enabled = z;
        this.content = content;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        boolean z = this.enabled;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The low two bits equal to 2 mean no argument changed. For example, flags 2 with
                // `getSkipping()` true jump to `skipToGroupEnd`, while flags 0 or 1 always draw.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ContentSlot composableLambda = Composables.composableLambda(949444975, new SettingsLabelsRenderer(5, z), composer);
                    ContentSlot composableLambda2 = Composables.composableLambda(1448001777, new ChipActionSlot(0, this.content), composer);
                    // The chip text style is built from the theme background read through this
                    // composer, so it has to run inside this composition.
                    ChipBox.Chip(composableLambda, null, composableLambda2, null, 0.0f, null, TextStyleDefaults.mergeWithDefaults(WindowSurface.themeBackground(composer), 0L, composer, 30), composer, 390, 186);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    Indication indication = Buttons.indication;
                    LongQuad m = Buttons.buttonColors(ComposeScopeProvider.getOnError(composer2), ComposeScopeProvider.getOutline(composer2), 0L, 0L, composer2, 12);
                    // A `Permission` block is drawn with `content`, a rounded shape of 10, button
                    // colors taken from the `onError` and `outline` theme values, and a text
                    // lambda built from `enabled`.
                    GothicGpsSettings.Permission(this.content, null, false, Shapes.roundedShape(10), m, null, null, null, Composables.composableLambda(-1363776470, new TextContent(4, z), composer2), composer2, 805306368, 486);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        // Both branches return `Unit`, whether they drew or skipped.
        return unit;
    }
}
