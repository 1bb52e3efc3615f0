/*
 * Composable body that shows one of two texts, chosen by enabled, passing size on to
 * TextComposables.text.
 */
package app.ui;

import kotlin.Unit;

public final class ComposeContent implements TripleFunction {
    public final boolean enabled;
    public final long size;
    
    public ComposeContent(final long size, final boolean enabled) {
        super();
        this.enabled = enabled;
        this.size = size;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final ComposeScope4 composeScope4 = (ComposeScope4)o;
        final Composer composer = (Composer)o2;
        final int intValue = ((Number)o3).intValue();
        Preconditions.checkNotNullParameter(composeScope4, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Skips only when the two tested bits read exactly 0x10 and the composer allows skipping:
        // flags 0x10 can skip, while 0x11 or 0x00 always compose.
        if ((intValue & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            TextComposables.text(this.enabled ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}), null, this.size, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }
}
