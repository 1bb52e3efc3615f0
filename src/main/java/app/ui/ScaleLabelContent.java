package app.ui;

import java.util.Locale;
import kotlin.Unit;

/** The label of a scale factor ("1.2×"), small and in the primary colour. */
public final class ScaleLabelContent extends LambdaBase implements TwoArgFunction {
    public final float scale;

    public ScaleLabelContent(float scale) {
        super(2);
        this.scale = scale;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String text = String.format(Locale.ROOT, "%.1f\u00d7", scale);
        ComposeFunctions.Text(text, androidx.compose.foundation.layout.o.oOO(NoOpModifier.INSTANCE, 6, 2, 0), ColorSchemeKt.getPrimary(composer),
                TextUnit.sp(11), null, null, 0L, null, 0L, 0, false, 1, 1, null, composer, 0, 0, 106480);
        return Unit.INSTANCE;
    }
}
