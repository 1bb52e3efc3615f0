package app.ui;

import java.util.List;
import kotlin.Unit;

/** A suggestion in the chat's list (kind 0): its text, which sends it as a message when tapped. */
public final class SuggestionLambda implements FourArgFunction {
    public final List suggestions;
    public final int kind;
    public final PlaybackController controller;

    public SuggestionLambda(List suggestions, int kind, PlaybackController controller) {
        this.suggestions = suggestions;
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int dirty = ((Number) changed).intValue();
        if ((dirty & 0x91) == 0x90 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String text = String.valueOf(this.suggestions.get(((Number) index).intValue()));
        PlaybackController controller = this.controller;
        ValueProvider4 send = () -> {
            controller.sendMessage(text, EmptyList.INSTANCE);
            return Unit.INSTANCE;
        };
        ChainedElement clickable = androidx.compose.foundation.o.OO(NoOpModifier.INSTANCE, send, null);
        ComposeFunctions.Text(text, clickable, ThemeColors.primary(c), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131068);
        return Unit.INSTANCE;
    }
}
