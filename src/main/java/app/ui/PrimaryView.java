package app.ui;

import android.content.Context;
import android.os.Vibrator;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;

/**
 * The main screen's multiband section ({@link ScreenContent3}, its ViewModelCallback 11 and 19): for each band of the
 * multiband compressor, its row ({@link ProcessTask}) over its controls ({@link EasterEggVibrator}), in a column that scrolls. A band's
 * change goes to {@code onChange} with all the bands; a control let go, to {@code onCommit}.
 */
public final class PrimaryView {
    private PrimaryView() {
    }

    public static void content(EqualizerBands bands, Function1 onChange, ChainedElement modifier, Function1 onCommit, Composer composer, int changed) {
        composer.startReplaceGroup(-1920584331);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        Vibrator vibrator = context.getSystemService(Vibrator.class);
        MutableValue shown = States.rememberUpdated(bands, composer);
        Object remembered = composer.rememberedValue();
        if (remembered == SharedHolder.sharedInstance) {
            remembered = new Object[]{new CodeTable(), StateFactory.mutableStateOf(null)};
            composer.updateRememberedValue(remembered);
        }
        CodeTable strings = (CodeTable) ((Object[]) remembered)[0];
        MutableValue guidance = (MutableValue) ((Object[]) remembered)[1];
        ChainedElement scrolled = ScrollModifiers.scroll(modifier, ScrollModifiers.rememberScroll(composer), true);
        AudioAttributesFactory.column(scrolled, (kotlin.jvm.functions.Function2) (c, ignored) -> {
            Composer inner = (Composer) c;
            for (int i = 0; i < bands.bands.size(); i++) {
                CompressorSettings band = (CompressorSettings) bands.bands.get(i);
                inner.startMovableGroup(-1920584330, Integer.valueOf(i));
                new ProcessTask(band, i, strings).invoke(WeightModifier.INSTANCE, inner, Integer.valueOf(0));
                new EasterEggVibrator(i, band, strings, shown, onChange, onCommit, vibrator, guidance).invoke(WeightModifier.INSTANCE, inner, Integer.valueOf(0));
                inner.endMovableGroup();
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }
}
