/*
 * A composable callback that renders target at offset through MarkdownBlocks.renderTable with the
 * composer it is called with; both kind values take the same path.
 */
package app.ui;

import kotlin.Unit;

public final class RetryAction implements TwoArgFunction {
    public final Table target;
    public final long offset;
    public final int size;
    public final int kind;

    public RetryAction(Table table, long j, int i, int i2) {
        this.kind = i2;
        this.target = table;
        this.offset = j;
        this.size = i;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // size | 1 forces the low bit on before spreading, so size 4 becomes 5; the spread
                // value is the render call's last argument.
                int iSpreadBits = BandsScreen.spreadBits(this.size | 1);
                MarkdownBlocks.renderTable(this.target, this.offset, composer, iSpreadBits);
                return Unit.INSTANCE;
            default:
                int iSpreadBits2 = BandsScreen.spreadBits(this.size | 1);
                MarkdownBlocks.renderTable(this.target, this.offset, composer, iSpreadBits2);
                return Unit.INSTANCE;
        }
    }
}
