/*
 * Builds top-bar content from two slots, and the iconWidth field picks which of three bodies Oo
 * runs. A value other than 0 or 1 wraps a new instance in mode 1 as a composable lambda and hands
 * it to LayoutDefaults.topAppBar. Mode 1 emits the appName slot when it is present, then
 * onNavigateHome. Mode 0 emits one layout node, sets its box policy, locals, key hash and
 * modifier, and then composes onNavigateHome inside it. Each mode first checks whether the
 * composer may skip the whole call.
 */
package app.ui;

import app.ui.CompositionLocals;
import app.ui.Chainable;
import app.ui.ComposableBody;
import app.ui.BoxPolicy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.HorizontalAlignElement;

public final class ContentLambda18 extends LambdaBase implements ComposableBody {
    public final int iconWidth;
    public final ContentSlot appName;
    public final ContentSlot onNavigateHome;

    public ContentLambda18(ContentSlot appName, ContentSlot onNavigateHome, int iconWidth) {
        super(2);
        this.iconWidth = iconWidth;
        this.appName = appName;
        this.onNavigateHome = onNavigateHome;
    }

    @Override
    public final Object Oo(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ContentSlot appName = this.appName;
        ContentSlot onNavigateHome = this.onNavigateHome;
        switch (this.iconWidth) {
            case 0: {
                Composer composer = (Composer) obj;
                // The low two bits of the incoming int decide skipping. A result of 2 (for example
                // 6 & 3) marks the call as skippable, and the group is jumped only if the composer
                // also reports skipping. Results of 0 or 3 fall through and compose.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Chainable materialIntrinsicHeight = androidx.compose.foundation.layout.o.ooo(Identity.INSTANCE, LayoutDefaults.insets);
                    // A null appName picks the alignment for a bar without a title. The chosen
                    // alignment is then added to the modifier chain.
                    HorizontalAlignment alignment = appName == null ? Alignment3.alignWithoutTitle : Alignment3.alignWithTitle;
                    Chainable fillMaxWidth = materialIntrinsicHeight.Oo(new HorizontalAlignElement(alignment));
                    BoxPolicy rememberBox = BoxFactory.boxPolicy(Alignment3.boxAlignment, false);
                    // The key hash and locals are captured before the node is opened. Both are
                    // written into the node through ComposeUpdater.set below.
                    int compositeKeyHash = composer.compoundKeyHash;
                    CompositionLocals applier = composer.getCurrentCompositionLocalMap();
                    Chainable modifier = Preconditions.II1(composer, fillMaxWidth);
                    BoxFactory.Companion.getClass();
                    DefaultLocal factory = NodeKeys.factory;
                    composer.startReusableNode();
                    // While inserting, a fresh node comes from NodeKeys.factory. Otherwise the
                    // existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, NodeKeys.setPolicy, rememberBox);
                    ComposeUpdater.set(composer, NodeKeys.setLocals, applier);
                    ApplierBlock hasReachedRequiredCodeLength = NodeKeys.setKeyHash;
                    // The key hash is written only on insert or when the remembered value differs,
                    // so an unchanged hash causes no update on recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        ComposeRemember.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, hasReachedRequiredCodeLength);
                    }
                    ComposeUpdater.set(composer, NodeKeys.setModifier, modifier);
                    onNavigateHome.Oo(composer, 0);
                    // Closes the node opened by startReusableNode, after its child content has
                    // been composed.
                    composer.end(true);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The conditional appName call sits in its own replace group, closed by
                    // end(false), so the group exists at this position whether or not appName is
                    // null.
                    composer.startReplaceGroup(1497073862);
                    if (appName != null) {
                        appName.Oo(composer, 0);
                    }
                    composer.end(false);
                    onNavigateHome.Oo(composer, 0);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Wraps a new instance in mode 1 under a fixed lambda key, so topAppBar
                    // composes the appName and onNavigateHome slots instead of this body.
                    LayoutDefaults.topAppBar(Composables.composableLambda(1887135077, new ContentLambda18(appName, onNavigateHome, 1), composer), composer, 438);
                }
                return unit;
            }
        }
    }
}
