/*
 * A composable lambda whose behaviour is chosen by kind. It takes a receiver scope as first, the
 * Composer as second and the changed bit flags as third. Kinds 0 and 1 each emit one layout node
 * with a remembered ColumnMeasurePolicy, then run payload as a ContentSlot inside that node with
 * WeightModifier.INSTANCE as its scope; the two kinds differ only in their modifier and corner
 * arguments. Any other kind reads payload as a list of strings and emits one box node holding a
 * text label for each string. Each node a branch starts is closed with composer.end(true) before
 * the branch returns Unit.
 */
package app.ui;

import kotlin.Unit;
import java.util.List;

public final class ComposableContent2 implements TripleFunction {
    /**
     * Selects the branch in invoke: 0 and 1 pick the two column layouts, and any other value picks
     * the tag-list layout.
     */
    public final int kind;
    /**
     * Cast to ContentSlot for kinds 0 and 1 and to List<String> otherwise, so a payload of the
     * other type fails with a ClassCastException at the cast.
     */
    public final Object payload;

    public ComposableContent2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0: {
                ComposeScope4 scope = (ComposeScope4) first;
                Composer composer = (Composer) second;
                int changed = ((Number) third).intValue();
                Preconditions.requireNonNull(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // The body is skipped only when bit 0 of changed is clear, bit 4 is set and the
                // composer reports skipping. For example, changed 16 gives 16 & 17 = 16 and may
                // skip, while changed 17 or 0 always runs the body.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 0 passes NoOpModifier through ooO with 18 and uses a corner value of
                    // 12.
                    ChainedElement modifier = androidx.compose.foundation.layout.o.ooO(NoOpModifier.INSTANCE, 18);
                    CornerSpec corner = Shapes.createDefaultCorner(12);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // The measure policy is remembered from the corner value and
                    // ChatHelper.ALIGN_START rather than rebuilt.
                    ColumnMeasurePolicy policy = Memo.remember(corner, ChatHelper.ALIGN_START, composer, 6);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // Captured before startNode; this hash is compared with the composer's hash
                    // further down to decide whether SetBlock must run.
                    int compoundKeyHash = composer.compoundKeyHash;
                    Renderable applier = composer.getCurrentCompositionLocalMap();
                    ChainedElement materialized = Preconditions.materialize(composer, modifier);
                    ComposeNodeApplier.Companion.getClass();
                    DefaultLocal constructorKey = NodeKeys.Constructor;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // startNode must come before createNode or useNode, and the composer.end(true)
                    // below closes this node; dropping either one leaves the composer's groups
                    // unbalanced.
                    composer.startNode();
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused and only updated through the set calls that follow.
                    if (composer.inserting) {
                        composer.createNode(constructorKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, NodeKeys.SetMeasurePolicy, policy);
                    ComposeUpdater.set(composer, NodeKeys.SetApplier, applier);
                    ApplierBlock block = NodeKeys.SetBlock;
                    // SetBlock runs on insertion or when the composer's hash no longer matches the
                    // captured one, so a reused node with an unchanged hash skips it.
                    if (composer.inserting || !Preconditions.areEqual(composer.getCompoundKeyHash(), compoundKeyHash)) {
                        StringFormatter.updateIfChanged(compoundKeyHash, composer, compoundKeyHash, block);
                    }
                    ComposeUpdater.set(composer, NodeKeys.SetModifier, materialized);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    ComposeScope4 scope2 = WeightModifier.INSTANCE;
                    // The slot content is emitted between startNode and end, so it becomes the
                    // children of this node; it receives 6 as its third argument.
                    Integer integer = 6;
                    ((ContentSlot) payload).invoke(scope2, composer, integer);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeScope4 scope = (ComposeScope4) first;
                Composer composer = (Composer) second;
                int changed = ((Number) third).intValue();
                Preconditions.requireNonNull(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same steps as kind 0, but the modifier goes through I.oO with 1.0f and then
                    // ooO with 14, and the corner value is 10 instead of 12.
                    ChainedElement modifier = androidx.compose.foundation.layout.o.ooO(androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f), 14);
                    CornerSpec corner = Shapes.createDefaultCorner(10);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    ColumnMeasurePolicy policy = Memo.remember(corner, ChatHelper.ALIGN_START, composer, 6);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    int compoundKeyHash = composer.compoundKeyHash;
                    Renderable applier = composer.getCurrentCompositionLocalMap();
                    ChainedElement materialized = Preconditions.materialize(composer, modifier);
                    ComposeNodeApplier.Companion.getClass();
                    DefaultLocal constructorKey = NodeKeys.Constructor;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructorKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, NodeKeys.SetMeasurePolicy, policy);
                    ComposeUpdater.set(composer, NodeKeys.SetApplier, applier);
                    ApplierBlock block = NodeKeys.SetBlock;
                    if (composer.inserting || !Preconditions.areEqual(composer.getCompoundKeyHash(), compoundKeyHash)) {
                        StringFormatter.updateIfChanged(compoundKeyHash, composer, compoundKeyHash, block);
                    }
                    ComposeUpdater.set(composer, NodeKeys.SetModifier, materialized);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    ComposeScope4 scope2 = WeightModifier.INSTANCE;
                    Integer integer = 6;
                    ((ContentSlot) payload).invoke(scope2, composer, integer);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Here the receiver is cast to WeightModifier rather than ComposeScope4, so this
                // kind must be invoked with that receiver.
                WeightModifier weight = (WeightModifier) first;
                Composer composer = (Composer) second;
                int changed = ((Number) third).intValue();
                Preconditions.requireNonNull(weight, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // One node is started and ended per item, so each string gets its own box; an
                    // empty list emits no nodes but still returns Unit.
                    for (String item : (List<String>) payload) {
                        // The modifier wraps NoOpModifier through AudioAttributesFactory.create
                        // with the composer's onError color and a 4 dp value, then through oOo
                        // with 6 and 2.
                        ChainedElement modifier = androidx.compose.foundation.layout.o.oOo(AudioAttributesFactory.create(NoOpModifier.INSTANCE, ComposeScopeProvider.getOnError(composer), Shapes.toDp(4), false, composer, 6, 4), 6, 2);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        // Each box gets a policy from BoxFactory.create with ChatHelper.TOP_START
                        // and false, built fresh per item rather than remembered.
                        IntrinsicMeasurePolicy policy = BoxFactory.create(ChatHelper.TOP_START, false);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        int compoundKeyHash = composer.compoundKeyHash;
                        Renderable applier = composer.getCurrentCompositionLocalMap();
                        ChainedElement materialized = Preconditions.materialize(composer, modifier);
                        ComposeNodeApplier.Companion.getClass();
                        DefaultLocal constructorKey = NodeKeys.Constructor;
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructorKey);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, NodeKeys.SetMeasurePolicy, policy);
                        ComposeUpdater.set(composer, NodeKeys.SetApplier, applier);
                        ApplierBlock block = NodeKeys.SetBlock;
                        if (composer.inserting || !Preconditions.areEqual(composer.getCompoundKeyHash(), compoundKeyHash)) {
                            StringFormatter.updateIfChanged(compoundKeyHash, composer, compoundKeyHash, block);
                        }
                        ComposeUpdater.set(composer, NodeKeys.SetModifier, materialized);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        // The label prefixes the item with a hash sign, so an item "jazz" shows as
                        // "#jazz".
                        String label = "#" + item;
                        long color = ComposeHelpers.intToLongBits(10);
                        // The label is drawn in the color
                        // ComposeScopeProvider.getOnSurfaceDisabled returns, with the value from
                        // intToLongBits(10) as the fourth Text argument.
                        ComposeFunctions.Text(label, null, ComposeScopeProvider.getOnSurfaceDisabled(composer), color, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        composer.end(true);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
