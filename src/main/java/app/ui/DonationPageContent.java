/*
 * Composable body that emits a padded column with 12-unit spacing, holding a white rounded box
 * with the donation_wechat image and, below it, a row of two buttons that each take weight 1.
 * Every layout node follows the same order: materialize the modifier, start a reusable node,
 * create or reuse it, then set the measure policy, the composition local map, the key hash and the
 * modifier. The nodes nest by call order, so each end(true) must close the node most recently
 * started. The two click handlers are cached in remembered slots and rebuilt only when the values
 * they capture change.
 */
package app.ui;

import kotlin.Unit;
import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.zaldenex.app.R;

/**
 * Donation card content: a QR image in a rounded box above a row of two
 * equally weighted buttons.
 */
public final class DonationPageContent implements TripleFunction {

    public final Context context;
    public final boolean expanded;
    public final AppState onDonate;
    public final long backgroundColor;

    public DonationPageContent(Context context, boolean expanded, AppState onDonate, long backgroundColor) {
        this.context = context;
        this.expanded = expanded;
        this.onDonate = onDonate;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope4 scope = (ComposeScope4) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Preconditions.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Emission is skipped only when bit 0 of the flags is clear, bit 4 is set and the composer
        // allows skipping; flags 16 give 16 & 17 = 16 and skip, while flags 17 give 17 and emit
        // the whole tree.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NoOpModifier modifier = NoOpModifier.INSTANCE;
            ChainedElement padded = androidx.compose.foundation.layout.o.ooO(modifier, 12);
            HorizontalBias2 verticalBias = ChatHelper.ALIGN_CENTER_HORIZONTALLY;
            CornerSpec spacing = Shapes.spacedBy(12);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The column policy combines the 12-unit vertical spacing with horizontal centring.
            ColumnMeasurePolicy columnMeasurePolicy = Memo.remember(spacing, verticalBias, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int keyHash = composer.compoundKeyHash;
            Renderable localMap = composer.getCurrentCompositionLocalMap();
            // The key hash and local map are read before the node is started, so they belong to
            // the enclosing group.
            ChainedElement columnModifier = Preconditions.materializeModifier(composer, padded);
            ComposeNodeApplier.COMPANION.getClass();
            DefaultLocal defaultLocal = Defaults8.CONSTRUCTOR;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            // On first composition a new node is built with the shared constructor; on later
            // passes the existing node is reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(defaultLocal);
            } else {
                composer.useNode();
            }
            ApplierBlock applierBlock = Defaults8.SET_MEASURE_POLICY;
            ComposeUpdater.set(composer, applierBlock, columnMeasurePolicy);
            ApplierBlock applierBlock2 = Defaults8.SET_LOCAL_MAP;
            ComposeUpdater.set(composer, applierBlock2, localMap);
            ApplierBlock applierBlock3 = Defaults8.SET_KEY_HASH;
            // The key hash is written only on insertion or when the stored value differs, so
            // unchanged recompositions skip that update.
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                StringFormatter.applyKeyHash(keyHash, composer, keyHash, applierBlock3);
            }
            ApplierBlock applierBlock4 = Defaults8.SET_MODIFIER;
            ComposeUpdater.set(composer, applierBlock4, columnModifier);
            StringDecoders.decode(new byte[]{}, new byte[]{});

            ChainedElement modifierWeight = androidx.compose.foundation.layout.I.oO(modifier, 1.0f);
            long cardColor = Color3.WHITE;
            // The card is a weight-1 child of the column, filled white and clipped to a 12-unit
            // rounded shape.
            ChainedElement card = AudioAttributesFactory.background(modifierWeight, cardColor, Shapes.roundedCorner(12), false, composer, 54, 4);
            BiasAlignment2 biasAlignment = ChatHelper.CENTER;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The box centres its child, and the false flag means its minimum constraints are not
            // passed down.
            IntrinsicMeasurePolicy IntrinsicMeasurePolicy = BoxFactory.measurePolicy(biasAlignment, false);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int keyHash2 = composer.compoundKeyHash;
            Renderable localMap2 = composer.getCurrentCompositionLocalMap();
            ChainedElement boxModifier = Preconditions.materializeModifier(composer, card);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(defaultLocal);
            } else {
                composer.useNode();
            }
            // The same four setter blocks from the column are reused, so the box node receives its
            // properties in the same order.
            ComposeUpdater.set(composer, applierBlock, IntrinsicMeasurePolicy);
            ComposeUpdater.set(composer, applierBlock2, localMap2);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                StringFormatter.applyKeyHash(keyHash2, composer, keyHash2, applierBlock3);
            }
            ComposeUpdater.set(composer, applierBlock4, boxModifier);
            StringDecoders.decode(new byte[]{}, new byte[]{});

            AndroidImageBitmap painter = ComposeSupport.painterResource(R.drawable.donation_wechat, composer);
            // The image is clipped to the same 12-unit corner radius as its card, so its corners
            // match the background.
            AudioBridge.image(painter, StringDecoders.decode(new byte[]{}, new byte[]{}),
                    ClipModifiers.clip(androidx.compose.foundation.layout.o.oO(androidx.compose.foundation.layout.I.oO(modifier, 1.0f)),
                    Shapes.roundedCorner(12)), null, null, 0.0f, composer, 48, 120);
            // Closes the box, so the row that follows becomes the column's second child and does
            // not sit inside the card.
            composer.end(true);
            ChainedElement rowModifier = androidx.compose.foundation.layout.I.oO(modifier, 1.0f);
            CornerSpec rowSpacing = Shapes.spacedBy(10);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Children of the row are spaced 10 units apart and aligned to the top.
            RowMeasurePolicy rememberState = RememberCache.rememberState(rowSpacing, ChatHelper.TOP, composer, 6);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int keyHash3 = composer.compoundKeyHash;
            Renderable localMap3 = composer.getCurrentCompositionLocalMap();
            ChainedElement rowMaterialized = Preconditions.materializeModifier(composer, rowModifier);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(defaultLocal);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, applierBlock, rememberState);
            ComposeUpdater.set(composer, applierBlock2, localMap3);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash3))) {
                StringFormatter.applyKeyHash(keyHash3, composer, keyHash3, applierBlock3);
            }
            ComposeUpdater.set(composer, applierBlock4, rowMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});

            // The fixed group key keeps this remembered slot in the same position on every
            // recomposition.
            composer.startReplaceGroup(-1746271574);
            // The bitwise OR makes all three change checks run on every pass, so the composer
            // reads the same number of slots each time; a short-circuit would skip some of them.
            boolean changed = composer.changed(this.context) | composer.changed(this.expanded) | composer.changedInstance(this.onDonate);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Composables.sharedInstance;
            // The sentinel means the slot is empty, as on first composition, so the handler is
            // built then or when a captured value changes.
            if (changed || remembered == empty) {
                remembered = new SaveAndCopyAction(this.context, this.expanded, this.onDonate, 0);
                composer.updateRememberedValue(remembered);
            }
            ValueProvider4 valueProvider4 = (ValueProvider4) remembered;
            composer.end(false);
            // The weight must be positive; the literal 1.0 passes this check.
            if (!(1.0f > 0.0d)) {
                FailureChecks.failArgument("invalid weight; must be greater than zero");
            }
            // With equal weights of 1 and fill set to true, the two buttons split the row's width
            // evenly.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            RoundedShape shape = Shapes.roundedCorner(12);
            Indication indication = Buttons.INDICATION;
            // The first button takes its container and content colours from the theme's primary
            // pair.
            LongQuad colors = Buttons.buttonColors(ComposeScopeProvider.primaryColor(composer), ComposeScopeProvider.onPrimaryColor(composer), 0L, 0L, composer, 12);
            PaddingValuesImpl padding = androidx.compose.foundation.layout.o.O(0.0f, 11, 1);
            AudioAttributesFactory.button(valueProvider4, layoutWeightElement, false, shape, colors, null, padding, null, ComposableLambdas.composableLambda(1673413206, new SectionContent((CodeTable) this.onDonate, 8), composer), composer, 817889280, 356);

            composer.startReplaceGroup(-1633490746);
            // The second handler captures only context and expanded, so changes to onDonate do not
            // rebuild it.
            boolean changed2 = composer.changed(this.context) | composer.changed(this.expanded);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == empty) {
                remembered2 = new ActionHandler6(this.context, this.expanded, 0);
                composer.updateRememberedValue(remembered2);
            }
            ValueProvider4 valueProvider42 = (ValueProvider4) remembered2;
            composer.end(false);
            if (!(1.0f > 0.0d)) {
                FailureChecks.failArgument("invalid weight; must be greater than zero");
            }
            float weight = 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f;
            LayoutWeightElement layoutWeightElement2 = new LayoutWeightElement(weight, true);
            RoundedShape shape2 = Shapes.roundedCorner(12);
            // The second button uses the backgroundColor field as its container and the card's
            // white as its content colour.
            LongQuad colors2 = Buttons.buttonColors(this.backgroundColor, cardColor, 0L, 0L, composer, 12);
            PaddingValuesImpl padding2 = androidx.compose.foundation.layout.o.O(0.0f, 11, 1);
            AudioAttributesFactory.button(valueProvider42, layoutWeightElement2, false, shape2, colors2, null, padding2, null, ComposableLambdas.composableLambda(-1427380033, new ContentLambdas(11, this.expanded), composer), composer, 817889280, 356);
            // The first end closes the row and the second closes the column, matching the two
            // nodes still open.
            composer.end(true);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
