/*
 * Composable content lambda that shows one of four fixed texts chosen from the showTitle,
 * isDestructive and isLoading flags, or skips its group when allowed.
 */
package app.ui;

import kotlin.Unit;

public final class TitleRenderer implements TripleFunction {

    public final boolean showTitle;
    public final boolean isDestructive;
    public final boolean isLoading;

    public TitleRenderer(boolean showTitle, boolean isDestructive, boolean isLoading) {
        this.showTitle = showTitle;
        this.isDestructive = isDestructive;
        this.isLoading = isLoading;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope4 composeScope = (ComposeScope4) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Preconditions.checkNotNullParameter(composeScope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Renders unless the composer is skipping and the flags have bit 4 set with bit 0 clear.
        // For example, 16 may skip, while 17 or 0 always renders.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            // Destructive mode selects the second pair of texts even when showTitle is true;
            // isLoading then picks within the pair.
            ComposeFunctions.Text(this.showTitle && !this.isDestructive
                            ? this.isLoading
                            ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{})
                            : this.isLoading
                            ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{}),
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
