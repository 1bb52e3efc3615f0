package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * A piece of content that keeps its saved state with {@code owner} and can be dismissed through
 * {@code onDismiss}: composes {@code content} in a restartable group of its own.
 */
public final class StateContent {
    private StateContent() {
    }

    public static void compose(BooleanState state, ValueProvider4 onDismiss, ValueSource owner, Measurer3 content, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1139553413);
        if ((changed & 1171) == 1170 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else if ((Object) content instanceof Function2) {
            ((Function2) (Object) content).invoke(c, Integer.valueOf((changed >> 9) & 14));
        }
        ComposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambda2(state, onDismiss, owner, content, changed));
        }
    }
}
