package app.ui;

import java.util.List;

/**
 * The inline contents of a text (Compose's BasicText InlineChildren, SwitchLambda2 1 restarts it): each
 * {@link ItemRange} holds a composable block that is composed, in a box of its own, with the part of the
 * text its range covers.
 */
public final class ListRenderer {
    private ListRenderer() {
    }

    public static void renderItems(AnnotatedText text, List items, Composer composer, int changed) {
        composer.startRestartGroup(-1794596951);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(items) ? 32 : 16);
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            for (int i = 0, n = items.size(); i < n; i++) {
                ItemRange range = (ItemRange) items.get(i);
                String covered = text.text.substring(range.start, range.end);
                TripleFunction block = (TripleFunction) range.item;
                UiHelpers.composeContent(NoOpModifier.INSTANCE, new TwoArgFunction() {
                    @Override
                    public Object invoke(Object c, Object flags) {
                        block.invoke(covered, c, 0);
                        return kotlin.Unit.INSTANCE;
                    }
                }, composer, 0);
            }
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchLambda2(changed, 1, text, items);
        }
    }
}
