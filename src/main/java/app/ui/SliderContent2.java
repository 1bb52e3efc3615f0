/*
 * Composable body for one of four labeled sliders, chosen by index, each showing a different float
 * field of the ScrollFlags config: height over 1 to 5, and width, elevation and zIndex over 0 to
 * 100. Every case follows the same steps. It checks the scope and skips when the change flags
 * allow. It then remembers a value-change callback keyed on minState and maxState, a drag-end
 * action keyed on valueState and maxState, and a label formatter. Finally it hands all of them to
 * ScopeProvider.labeledSlider. Remembered objects are rebuilt only when a keyed state changes or
 * nothing is stored yet, so the slider sees stable callbacks across recompositions.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SliderContent2 implements TripleFunction {
    /**
     * Selects the case: 0, 1 and 2 pick height, width and elevation, and every other value,
     * negative ones included, picks zIndex.
     */
    public final int index;
    public final boolean enabled;
    /**
     * Only read here, for the value the slider shows.
     */
    public final ScrollFlags config;
    public final MutableValue minState;
    public final MutableValue maxState;
    public final MutableValue valueState;

    public SliderContent2(boolean enabled, ScrollFlags config, MutableValue minState, MutableValue maxState, MutableValue valueState, int index) {
        this.index = index;
        this.enabled = enabled;
        this.config = config;
        this.minState = minState;
        this.maxState = maxState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Compose-style change flags passed as the third argument; only bits 0 and 4 are examined
        // below.
        int flags = ((Number) obj3).intValue();
        switch (this.index) {
            case 0:
                ComposeScope4 scope = (ComposeScope4) obj;
                Composer composer = (Composer) obj2;
                Checks.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // (flags & 17) == 16 means bit 4 is set and bit 0 is clear; if the composer is
                // also skipping, the whole group is left as it was. For example, flags 16 may
                // skip, while 17 or 0 always recompose.
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String label = this.enabled ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                float value = this.config.height;
                // Height is limited to 1 to 5, unlike the 0 to 100 range of the other cases.
                FloatRange range = new FloatRange(1.0f, 5.0f);
                // Opens a group that end(false) closes below; each start must pair with an end
                // before the next group opens.
                composer.startGroup(-1633490746);
                MutableValue min = this.minState;
                boolean minChanged = composer.changed(min);
                MutableValue max = this.maxState;
                // The non-short-circuit | makes both changed calls run on every pass, so the
                // composer reads the same number of slots each time.
                boolean changed = minChanged | composer.changed(max);
                Object onValueChange = composer.rememberedValue();
                // Rebuilt when either state changed, or when rememberedValue returned the sentinel
                // because nothing is stored yet; otherwise the stored callback is reused.
                if (changed || onValueChange == SharedHolder.sharedInstance) {
                    // The trailing number is the per-case variant, one higher than index: 1 here,
                    // then 2 to 4 in the later cases.
                    onValueChange = new TextStyleUpdater(min, max, 1);
                    composer.updateRememberedValue(onValueChange);
                }
                Function1 valueCallback = (Function1) onValueChange;
                composer.end(false);
                composer.startGroup(-1633490746);
                MutableValue current = this.valueState;
                // Keyed on valueState and maxState but not minState, so a change to minState alone
                // keeps the old drag-end action.
                boolean currentChanged = composer.changed(current) | composer.changed(max);
                Object onFinished = composer.rememberedValue();
                if (currentChanged || onFinished == SharedHolder.sharedInstance) {
                    // Here the variant equals the case number, 0 to 3.
                    onFinished = new SliderDragEndAction(current, max, 0);
                    composer.updateRememberedValue(onFinished);
                }
                ValueProvider4 finishedProvider = (ValueProvider4) onFinished;
                composer.end(false);
                composer.startGroup(5004770);
                // Only case 0 builds its formatter from enabled, so toggling enabled replaces it;
                // the other cases use a formatter with no keys.
                boolean enabledChanged = composer.changed(this.enabled);
                Object formatter = composer.rememberedValue();
                if (enabledChanged || formatter == SharedHolder.sharedInstance) {
                    formatter = new ModalityPromptFormatter(1, this.enabled);
                    composer.updateRememberedValue(formatter);
                }
                composer.end(false);
                // The second argument is 0 here and 196608 in the other three cases.
                ScopeProvider.labeledSlider(value, 0, ThemeColors.getOnSurface(composer), range, composer, finishedProvider, valueCallback, (Function1) formatter, null, label);
                return Unit.INSTANCE;
            case 1:
                ComposeScope4 scope2 = (ComposeScope4) obj;
                Composer composer2 = (Composer) obj2;
                Checks.checkNotNullParameter(scope2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((flags & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String label2 = this.enabled ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                // Width over 0 to 100; the remaining steps match case 0 except for the variant
                // numbers, the flag argument and the formatter.
                float value2 = this.config.width;
                FloatRange range2 = new FloatRange(0.0f, 100.0f);
                composer2.startGroup(-1633490746);
                MutableValue min2 = this.minState;
                boolean minChanged2 = composer2.changed(min2);
                MutableValue max2 = this.maxState;
                boolean changed2 = minChanged2 | composer2.changed(max2);
                Object onValueChange2 = composer2.rememberedValue();
                if (changed2 || onValueChange2 == SharedHolder.sharedInstance) {
                    onValueChange2 = new TextStyleUpdater(min2, max2, 2);
                    composer2.updateRememberedValue(onValueChange2);
                }
                Function1 valueCallback2 = (Function1) onValueChange2;
                composer2.end(false);
                composer2.startGroup(-1633490746);
                MutableValue current2 = this.valueState;
                boolean currentChanged2 = composer2.changed(current2) | composer2.changed(max2);
                Object onFinished2 = composer2.rememberedValue();
                if (currentChanged2 || onFinished2 == SharedHolder.sharedInstance) {
                    onFinished2 = new SliderDragEndAction(current2, max2, 1);
                    composer2.updateRememberedValue(onFinished2);
                }
                ValueProvider4 finishedProvider2 = (ValueProvider4) onFinished2;
                // This formatter depends on no state, so it is created only when the lookup
                // returns the sentinel and is then kept. FormatterFunction 12, 13 and 14 serve
                // cases 1, 2 and the default case.
                Object formatter2 = StringFormatter.startGroupAndRemember(1849434622, composer2, false);
                if (formatter2 == SharedHolder.sharedInstance) {
                    formatter2 = new FormatterFunction(12);
                    composer2.updateRememberedValue(formatter2);
                }
                composer2.end(false);
                ScopeProvider.labeledSlider(value2, 196608, ThemeColors.getOnSurface(composer2), range2, composer2, finishedProvider2, valueCallback2, (Function1) formatter2, null, label2);
                return Unit.INSTANCE;
            case 2:
                ComposeScope4 scope3 = (ComposeScope4) obj;
                Composer composer3 = (Composer) obj2;
                Checks.checkNotNullParameter(scope3, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((flags & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String label3 = this.enabled ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                // Elevation uses the same 0 to 100 range as width.
                float value3 = this.config.elevation;
                FloatRange range3 = new FloatRange(0.0f, 100.0f);
                composer3.startGroup(-1633490746);
                MutableValue min3 = this.minState;
                boolean minChanged3 = composer3.changed(min3);
                MutableValue max3 = this.maxState;
                boolean changed3 = minChanged3 | composer3.changed(max3);
                Object onValueChange3 = composer3.rememberedValue();
                if (changed3 || onValueChange3 == SharedHolder.sharedInstance) {
                    onValueChange3 = new TextStyleUpdater(min3, max3, 3);
                    composer3.updateRememberedValue(onValueChange3);
                }
                Function1 valueCallback3 = (Function1) onValueChange3;
                composer3.end(false);
                composer3.startGroup(-1633490746);
                MutableValue current3 = this.valueState;
                boolean currentChanged3 = composer3.changed(current3) | composer3.changed(max3);
                Object onFinished3 = composer3.rememberedValue();
                if (currentChanged3 || onFinished3 == SharedHolder.sharedInstance) {
                    onFinished3 = new SliderDragEndAction(current3, max3, 2);
                    composer3.updateRememberedValue(onFinished3);
                }
                ValueProvider4 finishedProvider3 = (ValueProvider4) onFinished3;
                Object formatter3 = StringFormatter.startGroupAndRemember(1849434622, composer3, false);
                if (formatter3 == SharedHolder.sharedInstance) {
                    formatter3 = new FormatterFunction(13);
                    composer3.updateRememberedValue(formatter3);
                }
                composer3.end(false);
                ScopeProvider.labeledSlider(value3, 196608, ThemeColors.getOnSurface(composer3), range3, composer3, finishedProvider3, valueCallback3, (Function1) formatter3, null, label3);
                return Unit.INSTANCE;
            default:
                ComposeScope4 scope4 = (ComposeScope4) obj;
                Composer composer4 = (Composer) obj2;
                Checks.checkNotNullParameter(scope4, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((flags & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String label4 = this.enabled ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                // Reached for any index other than 0 to 2; this case shows zIndex.
                float value4 = this.config.zIndex;
                FloatRange range4 = new FloatRange(0.0f, 100.0f);
                composer4.startGroup(-1633490746);
                MutableValue min4 = this.minState;
                boolean minChanged4 = composer4.changed(min4);
                MutableValue max4 = this.maxState;
                boolean changed4 = minChanged4 | composer4.changed(max4);
                Object onValueChange4 = composer4.rememberedValue();
                if (changed4 || onValueChange4 == SharedHolder.sharedInstance) {
                    onValueChange4 = new TextStyleUpdater(min4, max4, 4);
                    composer4.updateRememberedValue(onValueChange4);
                }
                Function1 valueCallback4 = (Function1) onValueChange4;
                composer4.end(false);
                composer4.startGroup(-1633490746);
                MutableValue current4 = this.valueState;
                boolean currentChanged4 = composer4.changed(current4) | composer4.changed(max4);
                Object onFinished4 = composer4.rememberedValue();
                if (currentChanged4 || onFinished4 == SharedHolder.sharedInstance) {
                    onFinished4 = new SliderDragEndAction(current4, max4, 3);
                    composer4.updateRememberedValue(onFinished4);
                }
                ValueProvider4 finishedProvider4 = (ValueProvider4) onFinished4;
                Object formatter4 = StringFormatter.startGroupAndRemember(1849434622, composer4, false);
                if (formatter4 == SharedHolder.sharedInstance) {
                    formatter4 = new FormatterFunction(14);
                    composer4.updateRememberedValue(formatter4);
                }
                composer4.end(false);
                ScopeProvider.labeledSlider(value4, 196608, ThemeColors.getOnSurface(composer4), range4, composer4, finishedProvider4, valueCallback4, (Function1) formatter4, null, label4);
                return Unit.INSTANCE;
        }
    }
}
