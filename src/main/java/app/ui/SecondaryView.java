package app.ui;

import android.content.Context;
import android.os.Vibrator;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;

/**
 * The main screen's limiter section ({@link ScreenContent3}, its ViewModelCallback 20 and 21): the first commit's compressor
 * panel ({@link MetricsPanel} variant 1: presets and a slider for each parameter) in a column that scrolls, in the app's language. The
 * parameters shown are held in a state the sliders edit; each change goes to {@code onChange}, a slider let go to
 * {@code onCommit}.
 */
public final class SecondaryView {
    private SecondaryView() {
    }

    public static void content(CompressorParams params, Function1 onChange, ChainedElement modifier, Function1 onCommit, Composer composer, int changed) {
        composer.startReplaceGroup(-1497725804);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        Object strings = composer.rememberedValue();
        if (strings == SharedHolder.sharedInstance) {
            strings = new CodeTable();
            composer.updateRememberedValue(strings);
        }
        MutableValue shown = States.rememberUpdated(params, composer);
        boolean localized = composer.consume(CodeTables.registry) == Mode.PRIMARY;
        ChainedElement scrolled = ScrollModifiers.scroll(modifier, ScrollModifiers.rememberScroll(composer), true);
        AudioAttributesFactory.column(scrolled, new MetricsPanel((CodeTable) strings, params, onChange, shown, context.getSystemService(Vibrator.class),
                onCommit, localized), composer);
        composer.endReplaceGroup();
    }
}
