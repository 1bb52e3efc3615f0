/*
 * Two-argument function that stores the arguments for a DropdownMenuContent.DropdownMenu call and
 * makes that call from apply2, which gets the Composer and an int of flags. The constructor chosen
 * fixes variant: the eight-argument form gives 0 and the nine-argument form gives 1. Variant 0 may
 * skip the call and otherwise passes 384 as the last argument. Variant 1 always calls and passes
 * BandsScreen.spreadBits(385) instead. Both return Unit.INSTANCE.
 */
package app.ui;

import kotlin.Unit;

// Composable lambda forwarding its captured arguments to DropdownMenuContent.DropdownMenu;
// variant 0 skips when the composer allows it, variant 1 always forwards.
public final class RenderLambda extends LambdaBase implements TwoArgFunction {
    /**
     * Set only by which constructor ran, never by an argument value.
     */
    public final int variant;
    public final StateHolderSet content;
    public final MutableValue painter;
    public final KeyState keyState;
    public final ShapeSpec modifier;
    public final long size;
    public final float scaleX;
    public final float scaleY;
    public final ContentSlot drawState;

    public RenderLambda(StateHolderSet content, MutableValue painter, KeyState keyState, ShapeSpec modifier,
            long size, float scaleX, float scaleY, ContentSlot drawState) {
        super(2);
        this.variant = 0;
        this.content = content;
        this.painter = painter;
        this.keyState = keyState;
        this.modifier = modifier;
        this.size = size;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.drawState = drawState;
    }

    /**
     * The trailing int i only selects this overload and is not stored.
     */
    public RenderLambda(StateHolderSet content, MutableValue painter, KeyState keyState, ShapeSpec modifier,
            long size, float scaleX, float scaleY, ContentSlot drawState, int i) {
        super(2);
        this.variant = 1;
        this.content = content;
        this.painter = painter;
        this.keyState = keyState;
        this.modifier = modifier;
        this.size = size;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.drawState = drawState;
    }

    @Override
    public final Object apply2(Object a, Object b) {
        Unit unit;
        switch (variant) {
            case 0: {
                Composer $composer = (Composer) a;
                // Skips only when the low two flag bits equal 2 and the composer reports skipping.
                // For example, b = 6 gives 6 & 3 = 2 and can skip, while b = 3 gives 3 and always
                // calls.
                if ((((Number) b).intValue() & 3) == 2 && $composer.skipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    StateHolderSet content = this.content;
                    ContentSlot drawState = this.drawState;
                    DropdownMenuContent.DropdownMenu(content, painter, keyState, modifier, size, scaleX, scaleY, drawState, $composer, 384);
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                Composer $composer = (Composer) a;
                ((Number) b).intValue();
                int spread = BandsScreen.spreadBits(385);
                ContentSlot drawState = this.drawState;
                StateHolderSet content = this.content;
                float scaleX = this.scaleX;
                float scaleY = this.scaleY;
                DropdownMenuContent.DropdownMenu(content, painter, keyState, modifier, size, scaleX, scaleY, drawState, $composer, spread);
                unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
