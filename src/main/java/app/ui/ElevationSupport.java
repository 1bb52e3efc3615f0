/*
 * Lets a subtree share one SelectionSet through a composition local and draw with it.
 * provideShadow creates and remembers a SelectionSet once, ties an effect to the current lifecycle
 * owner, and provides the set via ShadowLocal unless an outer call already did. withShadow, called
 * further down, reads that set and adds a remembered state block and draw block to a modifier.
 * Every startGroup is closed by end before each return, so the composer's groups stay balanced.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class ElevationSupport {
    public static final SlotFactory ShadowLocal;
    public static final ValueWrapper ShadowLocalOwner;

    static {
        SettingsDefaultProvider z = new SettingsDefaultProvider(22);
        ShadowLocal = new SlotFactory(z);
        SettingsDefaultProvider z2 = new SettingsDefaultProvider(23);
        ShadowLocalOwner = new ValueWrapper(z2);
    }

    public static final ChainedElement withShadow(ChainedElement modifier, boolean enabled, Composer composer) {
        Preconditions.checkNotNull(modifier, StringDecoders.decode(new byte[]{}, new byte[]{}));
        composer.startGroup(-965620420);
        // When disabled, or when no set has been provided above, the modifier is returned
        // unchanged.
        if (!enabled) {
            composer.end(false);
            return modifier;
        }
        StringDecoders.decode(new byte[]{}, new byte[]{});
        SelectionSet selection = (SelectionSet) composer.consume(ShadowLocal);
        if (selection == null) {
            composer.end(false);
            return modifier;
        }
        composer.startGroup(5004770);
        boolean z2 = composer.changed(selection);
        Object remembered = composer.rememberedValue();
        EmptyMarker empty = SharedHolder.sharedInstance;
        // The block is rebuilt only when the selection changed or nothing was remembered yet. The
        // two blocks differ only in the variant number passed to ComposeLambda3.
        if (z2 || remembered == empty) {
            remembered = new ComposeLambda3(selection, 0);
            composer.updateRememberedValue(remembered);
        }
        Function1 stateBlock = (Function1) remembered;
        composer.end(false);
        UiHelpers.rememberState(selection, stateBlock, composer);
        composer.startGroup(5004770);
        boolean z3 = composer.changed(selection);
        Object remembered2 = composer.rememberedValue();
        if (z3 || remembered2 == empty) {
            remembered2 = new ComposeLambda3(selection, 1);
            composer.updateRememberedValue(remembered2);
        }
        Function1 drawBlock = (Function1) remembered2;
        composer.end(false);
        ChainedElement modifier2 = androidx.compose.ui.draw.o.O(modifier, drawBlock);
        composer.end(false);
        return modifier2;
    }

    public static final void provideShadow(ContentSlot contentSlot, Composer composer, int i) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startRestartGroup(-195664960);
        // When the low two bits of i equal 2 and the composer is skipping, the body is skipped and
        // only the restart block is registered again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startGroup(944540285);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            SlotFactory local = ShadowLocal;
            if (composer.consume(local) != null) {
                // A selection is already provided higher up, so only the content is composed.
                contentSlot.invoke(composer, 6);
                composer.end(false);
                ComposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ContentRestarter(contentSlot, i, 4);
                    return;
                }
                return;
            }
            Object remembered = StringFormatter.rememberedInGroup(1849434622, composer, false);
            EmptyMarker empty = SharedHolder.sharedInstance;
            // The set is created on the first composition only; later recompositions reuse the
            // same instance.
            if (remembered == empty) {
                remembered = new SelectionSet();
                composer.updateRememberedValue(remembered);
            }
            SelectionSet selection = (SelectionSet) remembered;
            composer.end(false);
            StateResolver ownerLocal = LocalLifecycleOwnerHolder.lifecycleOwner;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            NodeProvider owner = (NodeProvider) composer.consume(ownerLocal);
            composer.startGroup(-1633490746);
            boolean ownerChanged = composer.changedInstance(owner);
            Object effect = composer.rememberedValue();
            // The effect is rebuilt when the lifecycle owner instance changes, and rememberEffect2
            // is keyed on both the set and the owner.
            if (ownerChanged || effect == empty) {
                effect = new PointerCollector(owner, selection, null);
                composer.updateRememberedValue(effect);
            }
            TwoArgFunction effectBlock = (TwoArgFunction) effect;
            composer.end(false);
            UiHelpers.rememberEffect2(selection, owner, effectBlock, composer);
            // Providing the set here is what makes ShadowLocal non-null for withShadow calls
            // inside the content.
            UiHelpers.ProvideLocals(local.createRequest(selection), contentSlot, composer, 56);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block recomposes this function with the same content and flags; the path
            // for an already-provided set uses variant 4 instead of 5.
            scope.block = new ContentRestarter(contentSlot, i, 5);
        }
    }

    /** {@link #provideShadow} under the name the dialog content calls it by. */
    public static final void ShadowContent(ContentSlot contentSlot, Composer composer, int i) {
        provideShadow(contentSlot, composer, i);
    }
}
