/*
 * Three-argument composable lambda that renders one BandsScreen.BandRow from the stored settings,
 * index and code table; the first argument must be a non-null Marker6 and the third a Number,
 * whose value is unused.
 */
package app.ui;

import kotlin.Unit;

public final class ProcessTask implements TripleFunction {
    public final CompressorSettings session;
    public final int index;
    public final CodeTable options;

    public ProcessTask(CompressorSettings compressorSettings, int i, CodeTable codeTable) {
        this.session = compressorSettings;
        this.index = i;
        this.options = codeTable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Marker6 marker6 = (Marker6) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Preconditions.checkNotNull(marker6, StringDecoders.decode(new byte[]{}, new byte[]{}));
        BandsScreen.BandRow(this.session, this.index, this.options, null, composer, 0);
        return Unit.INSTANCE;
    }
}
