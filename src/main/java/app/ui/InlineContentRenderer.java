/*
 * Renders each inline content range of a StyledText as its own layout node and hands that node's
 * content function the slice of text it covers. EMPTY is a shared pair of empty lists. render
 * follows the restartable-group pattern: it checks whether either input changed and registers a
 * RestartBlock so it can be re-run with the same arguments.
 */
package app.ui;

import java.util.List;

public abstract class InlineContentRenderer {
    public static final InlineContentLists EMPTY;

    static {
        NoItems empty = NoItems.INSTANCE;
        EMPTY = new InlineContentLists(empty, empty);
    }

    public static final void render(StyledText text, List ranges, Composer composer, int changed) {
        composer.startRestartGroup(-1794596951);
        int dirty;
        // Bits 1 and 2 of changed describe text, and bits 4 and 5 describe ranges. When the caller
        // left them zero the composer is asked, and 4 or 32 marks a change while 2 or 16 marks no
        // change.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(ranges) ? 32 : 16;
        }
        // 18 is 16 + 2, meaning both inputs are unchanged and bit 0 is clear. That is the one case
        // passed to shouldExecute as false; for example, dirty 19 or 20 passes true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int size = ranges.size();
            for (int index = 0; index < size; index++) {
                ItemRange range = (ItemRange) ranges.get(index);
                TextContentFunction content = (TextContentFunction) range.item;
                BoxMeasurePolicy policy = BoxMeasurePolicy.INSTANCE;
                ChainedElement modifier = NoOpModifier.INSTANCE;
                int keyHash = composer.compoundKeyHash;
                Renderable locals = composer.getCurrentCompositionLocalMap();
                ChainedElement resolved = RuntimeHelpers.resolveModifier(composer, modifier);
                NodeFactory.COMPANION.getClass();
                DefaultLocal constructor = NodeKeys.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                LayoutNodes.set(composer, NodeKeys.SET_MEASURE_POLICY, policy);
                LayoutNodes.set(composer, NodeKeys.SET_LOCALS, locals);
                ApplierBlock setKeyHash = NodeKeys.SET_KEY_HASH;
                // The key hash is reapplied only on a new node or when the remembered value
                // differs.
                if (composer.inserting || !RuntimeHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                    SharedOps.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                LayoutNodes.set(composer, NodeKeys.SET_MODIFIER, resolved);
                StyledText slice = text.subSequence(range.start, range.end);
                Integer zero = 0;
                content.invoke(slice.text, composer, zero);
                composer.end(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartBlock(changed, 1, text, ranges);
        }
    }
}
