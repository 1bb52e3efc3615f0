/*
 * Renders label as text inside a composable lambda that takes a Composer and a changed-flags int,
 * and kind picks the layout. Kind 0 emits a centered box node holding 9.5sp text, bold when
 * enabled. Kind 1 emits 10sp text with a modifier. Any other kind emits 12sp medium text. In each
 * case enabled chooses the color source.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda12 implements Function2 {
    /**
     * kind selects the branch: 0, 1, or any other value for the default.
     */
    public final int kind;
    public final boolean enabled;
    public final String label;

    public ContentLambda12(int n, String label, boolean enabled) {
        this.kind = n;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        Identity identity = Identity.INSTANCE;
        boolean bl = enabled;
        switch (kind) {
            case 0: {
                Composer composer = (Composer)object;
                int n = ((Number)object2).intValue();
                // (n & 3) == 2 means the caller reports no changed inputs. If the composer can
                // skip, the whole group is skipped and no text is emitted.
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                Function1Impl function1Impl = Alignment3.CENTER;
                ChainedElement modifier = androidx.compose.foundation.layout.o.oOo(identity, 2, 6);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                IntrinsicMeasurePolicy measurePolicy = BoxFactory.boxMeasurePolicy(function1Impl, false);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                int keyHash = composer.compoundKeyHash;
                Renderable localMap = composer.getCurrentCompositionLocalMap();
                ChainedElement materialized = ComposeUtil.materialize(composer, modifier);
                ComposeNodeApplier.COMPANION.getClass();
                DefaultLocal nodeFactory = NodeKeys.CONSTRUCTOR;
                StringDecoders.decode(new byte[]{}, new byte[]{});
                // A reusable node is opened here and closed by end(true) after the text. The node
                // is created when inserting and reused otherwise, and is then given its measure
                // policy, locals, key hash and modifier, in that order.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, NodeKeys.SET_MEASURE_POLICY, measurePolicy);
                Updater.set(composer, NodeKeys.SET_LOCAL_MAP, localMap);
                ApplierBlock setter = NodeKeys.SET_COMPOSITE_KEY_HASH;
                // The key hash is written only on insert or when it differs from the remembered
                // value, which avoids redundant updates.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeRemember.updateCompositeKeyHash(keyHash, composer, keyHash, setter);
                }
                Updater.set(composer, NodeKeys.SET_MODIFIER, materialized);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                long l = ComposeHelpers.spOf(9.5);
                FontWeight fontWeight = bl ? FontWeight.Bold : FontWeight.Normal;
                long color;
                // The two branches open replace groups with distinct keys so the composer can tell
                // them apart when enabled flips, and end(false) closes whichever one was opened.
                if (bl) {
                    composer.startReplaceGroup(-2126327213);
                    color = ComposeScopeProvider.themeColor(composer);
                } else {
                    composer.startReplaceGroup(-2126325994);
                    color = ((ColorScheme)composer.consume(ColorSchemeLocals.LOCAL)).secondaryTextColor;
                }
                composer.end(false);
                ComposeFunctions.text(label, null, color, l, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120786);
                composer.end(true);
                break;
            }
            case 1: {
                Composer composer = (Composer)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                long color;
                if (bl) {
                    // When enabled, the color comes from groupColor with its own group key; when
                    // not, a replace group is opened and closed around the content color read.
                    color = ComposeRemember.groupColor(composer, -1336694760, composer, false);
                } else {
                    composer.startReplaceGroup(-1336694369);
                    color = ComposeScopeProvider.contentColor(composer);
                    composer.end(false);
                }
                long l = ComposeHelpers.sp(10);
                ChainedElement modifier = androidx.compose.foundation.layout.o.oOo(identity, 7, 4);
                ComposeFunctions.text(label, modifier, color, l, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                break;
            }
            default: {
                Composer composer = (Composer)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                // The default branch uses 12sp and always Medium weight, whatever the value of
                // enabled.
                long l = ComposeHelpers.sp(12);
                FontWeight fontWeight = FontWeight.Medium;
                long color;
                if (bl) {
                    color = ComposeRemember.groupColor(composer, -389923356, composer, false);
                } else {
                    composer.startReplaceGroup(-389922965);
                    color = ComposeScopeProvider.contentColor(composer);
                    composer.end(false);
                }
                ChainedElement modifier = androidx.compose.foundation.layout.o.oOo(identity, 10, 5);
                ComposeFunctions.text(label, modifier, color, l, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
            }
        }
        return unit;
    }
}
