/*
 * A composable lambda that draws one BandSlider for the stored index, settings, table and three
 * callbacks. It reads the incoming changed value but passes spreadBits(1) as the slider's flags,
 * and the constructor's defaultsMask is not stored.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SelectionEffect implements TwoArgFunction {
    public final int index;
    public final CompressorSettings source;
    public final CodeTable target;
    public final Function1 onStart;
    public final Function1 onEnd;
    public final ValueProvider4 onChange;

    public SelectionEffect(int i, CompressorSettings compressorSettings, CodeTable codeTable,
                    Function1 function1, Function1 function12,
                    ValueProvider4 valueProvider4, int defaultsMask) {
        this.index = i;
        this.source = compressorSettings;
        this.target = codeTable;
        this.onStart = function1;
        this.onEnd = function12;
        this.onChange = valueProvider4;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = BandsScreen.spreadBits(1);
        BandsScreen.BandSlider(
                this.index, this.source, this.target,
                this.onStart, this.onEnd, this.onChange,
                composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
