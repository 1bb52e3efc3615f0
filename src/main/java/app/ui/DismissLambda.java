package app.ui;

import android.content.Context;
import kotlin.Unit;

/** The menu's corpus settings entry: starts the corpus settings request. */
public final class DismissLambda implements ValueProvider4 {
    public final ActionHandler5 onCorpusSettings;
    public final PlaybackController controller;
    public final Context context;

    public DismissLambda(ActionHandler5 onCorpusSettings, PlaybackController controller, Context context) {
        this.onCorpusSettings = onCorpusSettings;
        this.controller = controller;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        this.onCorpusSettings.launch(null);
        return Unit.INSTANCE;
    }
}
