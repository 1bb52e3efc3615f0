package app.ui;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The layouts the main screen's sections share. Their own content composables are lost in the cut; what is
 * left of a section is its model (a title and rows, when it has them) and its callbacks, so each section is
 * laid out as a column of its model's lines, tapping it running its first callback.
 */
public final class PanelLayouts {
    private PanelLayouts() {
    }

    /** The modifier filling {@code fraction} of the width available (Compose's fillMaxWidth(fraction)). */
    public static ChainedElement fillWidthFraction(ChainedElement modifier, float fraction) {
        return androidx.compose.foundation.layout.I.oO(modifier, fraction);
    }

    /**
     * A column of a section's lines: {@code title} (when there is one) above each of {@code rows} as text;
     * with an {@code onClick} the column is clickable.
     */
    public static void lines(String title, List rows, ValueProvider4 onClick, ChainedElement modifier, Composer composer) {
        composer.startReplaceGroup(-1866240307);
        ChainedElement m = modifier != null ? modifier : EmptyModifier.INSTANCE;
        if (onClick != null) {
            m = androidx.compose.foundation.o.oO(m, false, null, null, onClick, 7);
        }
        List items = rows != null ? rows : Collections.emptyList();
        Function2 content = (c, changed) -> {
            Composer inner = (Composer) c;
            if (title != null && !title.isEmpty()) {
                ComposeFunctions.Text(title, null, ColorSchemeKt.getOnSurface(inner), HelpersKt.intAsULong(16), FontWeight.SemiBold, null, 0L,
                        null, 0L, 0, false, 0, 0, null, inner, 3072, 0, 131026);
            }
            for (int i = 0; i < items.size(); i++) {
                inner.startMovableGroup(-1, Integer.valueOf(i));
                ComposeFunctions.Text(String.valueOf(items.get(i)), null, ColorSchemeKt.getOnSurface(inner), HelpersKt.intAsULong(13), null, null,
                        0L, null, 0L, 0, false, 0, 0, null, inner, 3072, 0, 131058);
                inner.endMovableGroup();
            }
            return Unit.INSTANCE;
        };
        AudioAttributesFactory.layout(m, BoxFactory.columnMeasurePolicy(Shapes.SPRING_HIGH, ChatHelper.ALIGN_START, composer, 0),
                new ContentSlot(-1866240306, content, false), null, composer);
        composer.endReplaceGroup();
    }

    /**
     * The pager section: its page ({@code page}) as a line, tapping it running {@code onFirst} while the
     * section is enabled. The pager's own pages are lost in the cut.
     */
    public static void pagerContent(LazyHost pager, PagerItems items, int page, boolean enabled, PagerOptions options, boolean snackbarShown,
            ValueProvider4 onFirst, ValueProvider4 onSecond, Function1 onPage, ChainedElement modifier, Composer composer, int changed) {
        lines(null, Collections.singletonList(Integer.valueOf(page)), enabled ? onFirst : null, modifier, composer);
    }
}
