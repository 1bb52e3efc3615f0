/*
 * A composable two-argument lambda that forwards its captured long, provider and boolean to
 * RenderHelper.drawContent.
 */
package app.ui;

import kotlin.Unit;

public final class RenderInvoker2 extends LambdaBase implements TwoArgFunction {

    public final long owner;

    public final boolean content;

    public final ValueProvider4 timestamp;

    public final int second;

    public RenderInvoker2(long j, ValueProvider4 function0, boolean z, int i) {
        super(2);
        this.owner = j;
        this.timestamp = function0;
        this.content = z;
        this.second = i;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming flags are ignored. Instead, the stored value with bit 0 forced on is spread
        // by BandsScreen.spreadBits; for example, 6 becomes 7 before spreading.
        int i = BandsScreen.spreadBits(this.second | 1);
        ValueProvider4 function0 = this.timestamp;
        RenderHelper.drawContent(this.owner, function0, this.content, composer, i);
        return Unit.INSTANCE;
    }
}
