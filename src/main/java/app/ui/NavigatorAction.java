package app.ui;

import android.content.Context;
import kotlin.Unit;

/** A card's click that starts its request through the launcher (the request needs no input). */
public final class NavigatorAction implements ValueProvider4 {
    public final ActionHandler5 navigator;
    public final Context context;

    public NavigatorAction(ActionHandler5 navigator, Context context) {
        this.navigator = navigator;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        this.navigator.launch(null);
        return Unit.INSTANCE;
    }
}
