package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The tuner panel's header controls. */
public final class TunerControls {
    private TunerControls() {
    }

    /** A row of two icon buttons: the expand/collapse toggle and the one that copies the engine's script command. */
    public static void headerRow(ValueProvider4 onToggle, ValueProvider4 onCode, ChainedElement modifier, boolean expanded,
                                 Composer composer, int changed) {
        composer.startRestartGroup(-1315904411);
        ChainedElement iconSize = androidx.compose.foundation.layout.I.ooo(NoOpModifier.INSTANCE, 24.0f);
        Function2 toggleIcon = (c, ch) -> {
            ComposeUtils.icon(expanded ? CollapseIcon.get() : ExpandIcon.get(), null, iconSize, 0L, (Composer) c, 0, 8);
            return Unit.INSTANCE;
        };
        Function2 codeIcon = (c, ch) -> {
            ComposeUtils.icon(ActionIcons.getActionIcon(), null, iconSize, 0L, (Composer) c, 0, 8);
            return Unit.INSTANCE;
        };
        Function2 buttons = (c, ch) -> {
            AudioAttributesFactory.iconButton(onToggle, null, true, null, null, toggleIcon, (Composer) c, 0, 0);
            AudioAttributesFactory.iconButton(onCode, null, true, null, null, codeIcon, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        };
        AudioAttributesFactory.centeredRow(modifier == null ? NoOpModifier.INSTANCE : modifier, buttons, composer);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> {
                headerRow(onToggle, onCode, modifier, expanded, (Composer) next, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /** The slider range from start to endInclusive (kotlin's rangeTo). */
    public static FloatRange rangeOf(float start, float endInclusive) {
        return new FloatRange(start, endInclusive);
    }
}
