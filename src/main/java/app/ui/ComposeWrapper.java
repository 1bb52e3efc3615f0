/*
 * Captures the arguments of one of two composable calls in material3's o class and replays them
 * when invoked with a composer. Kind records which constructor ran, and content holds either the
 * click callback or the shape. apply2 therefore relies on kind to cast content back to the right
 * type.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ComposeWrapper extends LambdaBase implements TwoArgFunction {
    public final ChainedElement $modifier;
    public final boolean checked;
    public final SwitchColors colors;
    public final InteractionHolder interactionSource;
    public final int changed;
    public final int kind;
    public final Object content;
    public final boolean enabled;

    /**
     * Sets kind 1 and stores the ShapeSpec in content for the default branch.
     */
    public ComposeWrapper(ChainedElement modifier, boolean enabled, boolean checked, SwitchColors colors, InteractionHolder interactionSource, ShapeSpec icon, int handler) {
        super(2);
        this.kind = 1;
        this.$modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.content = icon;
        this.changed = handler;
    }

    /**
     * Sets kind 0 and stores the click callback in content. The parameter order differs from the
     * other constructor, with enabled first.
     */
    public ComposeWrapper(boolean enabled, Function1 onClick, ChainedElement modifier, boolean checked, SwitchColors colors, InteractionHolder interactionSource, int changed) {
        super(2);
        this.kind = 0;
        this.enabled = enabled;
        this.content = onClick;
        this.$modifier = modifier;
        this.checked = checked;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.changed = changed;
    }

    @Override
    public final Object apply2(Object call, Object play) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) call;
                // Both branches set the lowest bit of changed before spreadBits. They differ in
                // argument order and in the type content is cast to.
                androidx.compose.material3.o.o(this.enabled, (Function1) this.content, this.$modifier, this.checked, this.colors, this.interactionSource, $composer, BandsScreen.spreadBits(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) call;
                androidx.compose.material3.o.O(this.$modifier, this.enabled, this.checked, this.colors, this.interactionSource, (ShapeSpec) this.content, $composer, BandsScreen.spreadBits(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
