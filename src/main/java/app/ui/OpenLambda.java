package app.ui;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The menu's theme-selection switch: the new value goes to its state; turning it on while the
 * gradient icons are off opens the corpus settings to pick one.
 */
public final class OpenLambda implements Function1 {
    public final PlaybackController controller;
    public final MutableValue selectThemeEnabled;
    public final MutableValue gradientIcons;
    public final Context context;
    public final ActionHandler5 onCorpusSettings;

    public OpenLambda(PlaybackController controller, MutableValue selectThemeEnabled, MutableValue gradientIcons, Context context, ActionHandler5 onCorpusSettings) {
        this.controller = controller;
        this.selectThemeEnabled = selectThemeEnabled;
        this.gradientIcons = gradientIcons;
        this.context = context;
        this.onCorpusSettings = onCorpusSettings;
    }

    @Override
    public final Object invoke(Object value) {
        boolean enabled = (Boolean) value;
        this.selectThemeEnabled.setValue(enabled);
        if (enabled && !Boolean.TRUE.equals(this.gradientIcons.getValue())) {
            this.onCorpusSettings.launch(null);
        }
        return Unit.INSTANCE;
    }
}
