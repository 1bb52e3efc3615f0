package app.ui;

import android.content.Context;
import kotlin.Unit;

/** The menu action that copies the controller's script command, with the context it needs. */
public final class FocusLambda implements ValueProvider4 {
    public final PlaybackController controller;
    public final Context context;
    public final int kind;

    public FocusLambda(PlaybackController controller, Context context, int kind) {
        this.controller = controller;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        controller.copyScriptCommand(context);
        return Unit.INSTANCE;
    }
}
