package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The semantics of a level: read out as its text (kind 4), or, for a level that can be picked,
 * a click action that picks it, disabled while picking is.
 */
public final class LevelSemantics implements Function1 {
    public final int kind;
    public final String text;
    public final boolean enabled;
    public final int level;
    public final Function1 onPick;

    public LevelSemantics(int kind, String text) {
        this.kind = kind;
        this.text = text;
        this.enabled = true;
        this.level = 0;
        this.onPick = null;
    }

    public LevelSemantics(boolean enabled, int level, Function1 onPick) {
        this.kind = 0;
        this.text = null;
        this.enabled = enabled;
        this.level = level;
        this.onPick = onPick;
    }

    @Override
    public Object invoke(Object receiver) {
        PromptSink semantics = (PromptSink) receiver;
        if (text != null) {
            semantics.set(SemanticsProperties.StateDescription, text);
            return Unit.INSTANCE;
        }
        semantics.set(SemanticsProperties.StateDescription, String.valueOf(level));
        ValueProvider4 pick = () -> {
            onPick.invoke(Integer.valueOf(level));
            return Boolean.TRUE;
        };
        semantics.set(SemanticsActions.OnClick, new AccessibilityAction(null, pick));
        if (!enabled) {
            semantics.set(SemanticsProperties.Disabled, Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
