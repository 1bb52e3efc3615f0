/*
 * A composable lambda whose use is chosen by its constructor. With eleven arguments it is an
 * indexed item: apply2 draws a rounded box of toolbar content and raises the item at the state's
 * current index above the others. With three arguments it holds entries, and invoke draws one
 * entry as a clickable text row. Fields that a constructor does not set hold null, zero or true.
 * apply2 remembers a BandGainEffect keyed on index, state, elevation and modifier, and rebuilds it
 * only when one of them changes.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.ZIndexElement;

public final class IndexedItemContent implements TwoArgFunction, kotlin.jvm.functions.Function4 {
    public final Mode layout;
    public final StateValue2 background;
    public final ContentSlot content;
    public final float weight;
    public final boolean enabled;
    public final ValueProvider4 shape;
    public final State modifier;
    public final ToolbarLayout contentAlignment;
    public final float elevation;
    public final int index;
    public final LazyHost state;
    /** Kind 2, a lazy list's item (DispatchLambda2 kind 5): the entries shown, and what a tap on one runs. */
    public final java.util.List entries;
    public final ValueProvider4 onEntryClick;
    /**
     * Always 0 from the eleven-argument constructor; the three-argument constructor stores
     * whatever value it is given.
     */
    public final int kind;

    public IndexedItemContent(int i, LazyHost lazyViewState,
                       float f, State modifier,
                       ToolbarLayout contentAlignment, Mode layout,
                       float weight, boolean enabled,
                       ValueProvider4 shape, StateValue2 background,
                       ContentSlot content) {
        this.index = i;
        this.state = lazyViewState;
        this.elevation = f;
        this.modifier = modifier;
        this.contentAlignment = contentAlignment;
        this.layout = layout;
        this.weight = weight;
        this.enabled = enabled;
        this.shape = shape;
        this.background = background;
        this.content = content;
        this.entries = null;
        this.onEntryClick = null;
        this.kind = 0;
    }

    public IndexedItemContent(java.util.List entries, int kind, ValueProvider4 onEntryClick) {
        this.entries = entries;
        this.kind = kind;
        this.onEntryClick = onEntryClick;
        this.index = 0;
        this.state = null;
        this.elevation = 0.0f;
        this.modifier = null;
        this.contentAlignment = null;
        this.layout = null;
        this.weight = 0.0f;
        this.enabled = true;
        this.shape = null;
        this.background = null;
        this.content = null;
    }

    /** Kind 2: the entry at {@code index} as a full-width row; a tap runs {@link #onEntryClick}. */
    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the changed flags under mask 0x91 equal 0x90 and the composer may skip, the row is
        // left as it was.
        if ((changed & 0x91) == 0x90 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Valid only on instances from the three-argument constructor, since entries is null
        // otherwise. An index past the list's end throws.
        Object entry = this.entries.get(((Number) indexArg).intValue());
        ChainedElement row = androidx.compose.foundation.layout.o.oOo(androidx.compose.foundation.o.oO(
                androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f), false, null, null, this.onEntryClick, 7), 16, 12);
        // String.valueOf lets any entry type render as 14 sp text in the theme's onSurface colour,
        // and a null entry renders as "null".
        ComposeFunctions.Text(String.valueOf(entry), row, ThemeColors.onSurface(composer), TextUnit.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131056);
        return Unit.INSTANCE;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Changed bits equal to 2 under mask 3, with a skipping composer, mean nothing changed, so
        // the whole group is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            ChainedElement modifier = androidx.compose.foundation.layout.I.l;
            int currentIndex = this.state.getCurrentIndex();
            int i = this.index;
            // The item at the state's current index gets z-index 1 and so draws over its
            // neighbours at 0. For example, index 3 with current index 3 gives 1.0.
            modifier = modifier.then(new ZIndexElement(i == currentIndex ? 1.0f : 0.0f));
            composer.startReplaceGroup(-1224400529);
            // The non-short-circuit | runs every changed() call on each pass, so the composer's
            // record for each key stays in step.
            boolean changedInstance = ((composer.changed(i) | composer.changed(this.state)) | composer.changed(this.elevation)) | composer.changed(this.modifier);
            Object rememberedValue = composer.rememberedValue();
            // The shared instance marks a slot with nothing remembered yet, as on first
            // composition.
            if (changedInstance || rememberedValue == SharedHolder.sharedInstance) {
                rememberedValue = new BandGainEffect(this.index, this.state, this.elevation, this.modifier);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.end(false);
            AudioAttributesFactory.Box(androidx.compose.foundation.layout.o.oOo(androidx.compose.ui.graphics.o.o(modifier, (Function1) rememberedValue), 10, 6), Shapes.shape(24), null, null, null, Composables.composableLambda(1995480281, new ToolbarContent(this.contentAlignment, this.layout, this.weight, this.enabled, this.shape, this.background, this.content), composer), composer, 196608, 28);
        }
        return Unit.INSTANCE;
    }
}
