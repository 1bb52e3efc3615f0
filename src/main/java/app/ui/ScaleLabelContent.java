package app.ui;

import java.util.Locale;

/** The label of a scale factor ("1.2×"), small and in the primary colour. */
public final class ScaleLabelContent extends LambdaBase.Content implements TwoArgFunction {
    public final float scale;

    public ScaleLabelContent(float scale) {
        this.scale = scale;
    }

    @Override
    protected void content(Composer composer) {
        String text = String.format(Locale.ROOT, "%.1f\u00d7", scale);
        ComposeFunctions.Text(text, androidx.compose.foundation.layout.o.oOO(NoOpModifier.INSTANCE, 6, 2, 0), ColorSchemeKt.getPrimary(composer),
                TextUnit.sp(11), null, null, 0L, null, 0L, 0, false, 1, 1, null, composer, 0, 0, 106480);
    }
}
