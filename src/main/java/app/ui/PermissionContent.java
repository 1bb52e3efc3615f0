/*
 * Composable lambda body with two variants chosen by classId, each taking a scope, a Composer and
 * a changed-flags integer. Variant 0 picks one of several decoded strings by the PermissionKind
 * ordinal and the flag, then draws it with TextElements.Text. Any other classId emits a layout
 * node, writes its measure policy, composition locals, key hash and modifier through
 * ComposeUpdater, and fills it with two cards built by AudioAttributesFactory.build. The runtime
 * type of argument must match the variant.
 */
package app.ui;

import kotlin.Unit;
import android.content.Context;

public final class PermissionContent implements TripleFunction {
    /**
     * Any value other than 0 selects the card layout, so an unknown id is not rejected here; only
     * the casts fail on a mismatch.
     */
    public final int classId;
    /**
     * Must be a PermissionKind for variant 0 and a Context for the others, or invoke throws
     * ClassCastException.
     */
    public final Object argument;
    public final boolean flag;

    public PermissionContent(int i, Object obj, boolean z) {
        this.classId = i;
        this.argument = obj;
        this.flag = z;
    }

    @Override // app.ui.TripleFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                ComposeScope4 composeScope4 = (ComposeScope4) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Preconditions.check(composeScope4, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Recomposition is skipped only when bit 4 of the flags is set, bit 0 is clear and
                // the composer allows skipping: 16 skips, while 17 or 0 always redraws.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    int ordinal = ((PermissionKind) this.argument).ordinal();
                    boolean flag = this.flag;
                    String decode;
                    // Ordinals 4 and 7 share one pair of strings, and every ordinal not listed,
                    // such as 2 or 6, falls to the default pair.
                    switch (ordinal) {
                        case 0:
                            decode = flag ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                            break;
                        case 1:
                            decode = flag ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                            break;
                        case 3:
                            decode = flag ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                            break;
                        case 4:
                        case 7:
                            decode = flag ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                            break;
                        case 5:
                            decode = flag ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                            break;
                        default:
                            decode = flag ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                            break;
                    }
                    TextElements.Text(decode, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Marker6 marker6 = (Marker6) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                Preconditions.check(marker6, StringDecoders.decode(new byte[]{}, new byte[]{}));
                ChainedElement sized = androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f);
                ChainedElement padded = androidx.compose.foundation.layout.o.OoO(sized, 16, 0.0f, 16, 16, 2);
                CornerSpec shape = Shapes.createDefaultCorner(12.0f);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                ColumnMeasurePolicy remember = Memo.remember(shape, Alignment3.TOP_BIAS, composer2, 6);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                // The key hash, composition locals and resolved modifier are captured before
                // startGroup and written into the node once it exists.
                int currentKey = composer2.compoundKeyHash;
                Renderable applier = composer2.getCurrentCompositionLocalMap();
                ChainedElement resolveModifier = Preconditions.resolveModifier(composer2, padded);
                ComposeNodeApplier.defaultFactory.getClass();
                DefaultLocal defaultLocal = Defaults8.primary;
                StringDecoders.decode(new byte[]{}, new byte[]{});
                composer2.startGroup();
                // A first composition creates the node from the primary factory, and later passes
                // reuse the existing node and only update its properties.
                if (composer2.inserting) {
                    composer2.createNode(defaultLocal);
                } else {
                    composer2.useNode();
                }
                ComposeUpdater.set(composer2, Defaults8.colorPressed, remember);
                ComposeUpdater.set(composer2, Defaults8.colorEnd, applier);
                ApplierBlock setter = Defaults8.colorDisabled;
                // The key hash is rewritten only on insertion or when the remembered value no
                // longer matches it, so an unchanged recomposition skips that write.
                if (composer2.inserting || !Preconditions.isSameKey(composer2.rememberedValue(), currentKey)) {
                    StringFormatter.formatKey(currentKey, composer2, currentKey, setter);
                }
                ComposeUpdater.set(composer2, Defaults8.colorStart, resolveModifier);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                boolean flag2 = this.flag;
                // Both cards share the 12-unit corner and the onError colour at half alpha and
                // differ only in content. This one gets the Context and the flag, and the next
                // gets a SettingsLabelsRenderer with the flag, each under its own fixed lambda
                // key.
                AudioAttributesFactory.build(null, Shapes.toCorner(12.0f), Color3.withAlpha(0.5f, ComposeScopeProvider.getOnError(composer2)), 0L, 0.0f, 0.0f, null, null, false, null, Composables.composableLambda(799654273, new ReverbInfoPanel(2, (Context) this.argument, flag2), composer2), composer2, 0, 6, 1017);
                AudioAttributesFactory.build(null, Shapes.toCorner(12.0f), Color3.withAlpha(0.5f, ComposeScopeProvider.getOnError(composer2)), 0L, 0.0f, 0.0f, null, null, false, null, Composables.composableLambda(-1222508296, new SettingsLabelsRenderer(12, flag2), composer2), composer2, 0, 6, 1017);
                // Closes the group that startGroup opened; without it the composer's group nesting
                // would be left unbalanced.
                composer2.end(true);
                return Unit.INSTANCE;
        }
    }
}
