package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A message of the chat's list (LayoutAction 0's items, kind 0): a bubble at the end of the row for the user's messages
 * and at its start for the assistant's and the app's, its text through the first commit's markdown message
 * ({@link MarkdownBlocks#renderMessage}). An answer that changed the sound carries the first commit's action card
 * ({@link KeyframeEditorPanel} kind 1) below it, whose button undoes the change ({@link CacheTask} 0) until it is undone.
 */
public final class SuggestionLambda implements FourArgFunction {
    public final List messages;
    public final int kind;
    public final PlaybackController controller;

    public SuggestionLambda(List messages, int kind, PlaybackController controller) {
        this.messages = messages;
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
        ChatMessage message = (ChatMessage) this.messages.get(((Number) index).intValue());
        boolean user = message.role == ParamMode.USER;
        boolean chinese = c.consume(CodeTables.registry) == Mode.PRIMARY;
        long color = user ? Color3.withAlpha(0.15f, ColorSchemeKt.getPrimary(c)) : ColorSchemeKt.getSurfaceVariant(c);
        long textColor = ColorSchemeKt.getOnSurface(c);
        long accent = ColorSchemeKt.getPrimary(c);
        PlaybackController controller = this.controller;
        ChainedElement row = androidx.compose.foundation.layout.o.oOo(androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f), 12, 4);
        AudioAttributesFactory.box(row, user ? ChatHelper.TOP_END : ChatHelper.TOP_START, false, (Function2) (c1, ch1) -> {
            Composer inner = (Composer) c1;
            AudioAttributesFactory.Surface(androidx.compose.foundation.layout.I.OoO(NoOpModifier.INSTANCE, 0.0f, 320.0f, 1), Shapes.rounded(16), color,
                    textColor, 0.0f, 0.0f, null, null, true, null, Composables.composableLambda(-632812322, (Function2) (c2, ch2) -> {
                        Composer bubble = (Composer) c2;
                        AudioAttributesFactory.column(androidx.compose.foundation.layout.o.oOo(NoOpModifier.INSTANCE, 12, 8), (Function2) (c3, ch3) -> {
                            Composer body = (Composer) c3;
                            MarkdownBlocks.renderMessage(0, textColor, accent, body, NoOpModifier.INSTANCE, message.content);
                            AudioAction action = message.getAudioAction();
                            if (action != null) {
                                new KeyframeEditorPanel(action, message.isUndone, new CacheTask(controller, 0, message), chinese, 1)
                                        .invoke(WeightModifier.INSTANCE, body, Integer.valueOf(0));
                            }
                            return Unit.INSTANCE;
                        }, bubble);
                        return Unit.INSTANCE;
                    }, inner), inner, 0, 0, 960);
            return Unit.INSTANCE;
        }, c);
        return Unit.INSTANCE;
    }
}
