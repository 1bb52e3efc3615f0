/*
 * Draws one attachment row: an icon, the attachment name filling the free width, and a smaller
 * medium-weight trailing label, laid out by a row policy built from spacing value 6. caseIndex
 * picks one of three branches that differ only in icon and tint. Branch 0 uses the graphic-eq icon
 * in onBackground, 1 delegates to composeContent with the attachment icon in iconTint, and any
 * other value uses the default audio attributes in primary. Every branch reads the same attachment
 * and alternateLabels and builds its node in the same order: start, create or reuse, set
 * properties, emit children, end.
 */
package app.ui;

import kotlin.Unit;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class TextRowContent implements TwoArgFunction {
    /**
     * Chosen once at construction; apply2 switches on it, with 0 and 1 as explicit cases and every
     * other value going to the default branch.
     */
    public final int caseIndex;
    public final ChatAttachment attachment;
    /**
     * Picks between the two fallback strings for a blank name and between the two strings used for
     * the trailing label.
     */
    public final boolean alternateLabels;

    /**
     * The argument order differs from the field order, with the index passed last.
     */
    public TextRowContent(ChatAttachment chatAttachment, boolean alternateLabels, int caseIndex) {
        this.caseIndex = caseIndex;
        this.attachment = chatAttachment;
        this.alternateLabels = alternateLabels;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        int i_hash;
        MeasureBuilder rowMeasurePolicy;
        Object composer;
        switch (this.caseIndex) {
            case 0:
                Composer composer2 = (Composer) obj;
                // nothing changed since the last composition: skip the row
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    NoOpModifier factModifier = NoOpModifier.INSTANCE;
                    float spacingPx = 6;
                    ChainedElement rowModifier = androidx.compose.foundation.layout.o.oOo(factModifier, 8, spacingPx);
                    Alignment.Horizontal horizontalAlignment = Alignment3.CENTER_HORIZONTAL_BIAS;
                    Arrangement.Horizontal spaceBetween = Shapes.createDefaultCorner(spacingPx);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // Built from the arrangement and alignment above; this is the value later
                    // stored under Defaults8.colorPressed on the new or reused node.
                    MeasureBuilder rowMeasurePolicy2 = RememberCache.rememberState(spaceBetween, horizontalAlignment, composer2, 54);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // The hash and composition-local map are read before startReusableNode, so
                    // they come from the composer state before this row's node is opened.
                    int i_hash2 = composer2.compoundKeyHash;
                    Renderable applier2 = composer2.getCurrentCompositionLocalMap();
                    ChainedElement materialized = Preconditions.materialize(composer2, rowModifier);
                    ComposeNodeApplier.CONSTRUCTOR.getClass();
                    GenericFactory constructor = Defaults8.primary;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // startReusableNode must come before createNode or useNode and is closed by
                    // end(true) after the children. The ComposeUpdater.set calls below apply to
                    // the node opened here.
                    composer2.startReusableNode();
                    // A first insertion builds the node from the Defaults8.primary factory;
                    // otherwise the existing node is reused and only updated.
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUpdater.set(composer2, Defaults8.colorPressed, rowMeasurePolicy2);
                    ComposeUpdater.set(composer2, Defaults8.colorEnd, applier2);
                    ApplierBlock applierBlock = Defaults8.colorDisabled;
                    // The compound hash is written only on insertion or when the remembered value
                    // differs from it, so an unchanged position makes no reconcile call.
                    if (composer2.inserting || !Preconditions.areEqual(composer2.rememberedValue(), i_hash2)) {
                        StringFormatter.reconcile(i_hash2, composer2, i_hash2, applierBlock);
                    }
                    // The modifier is set last, after the measure policy, the local map and the
                    // hash.
                    ComposeUpdater.set(composer2, Defaults8.colorStart, materialized);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    ParagraphStyleKey graphicEqCompose = UiHelpers4.getGraphicEqIcon();
                    long onBackground = ColorSchemeKt.getOnBackground(composer2);
                    // The icon is emitted as the row's first child, tinted with onBackground in
                    // this branch.
                    ComposeUtils.Surface(graphicEqCompose, null, androidx.compose.foundation.layout.I.ooo(factModifier, 18), onBackground, composer2, 432, 0);
                    String str5 = this.attachment.name;
                    // A blank name is replaced by one of two strings chosen by alternateLabels
                    // before it is shown.
                    if (StringFunctions.isBlank(str5)) {
                        str5 = this.alternateLabels ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    }
                    long sp = ComposeHelpers.intToLongBits(11);
                    ValueWrapper contentColorKey = IconBuilder.contentColorKey;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // the row weight has to be positive
                    if (!(1.0f > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    // The name gets a LayoutWeightElement of 1 with fill true, so it takes the row
                    // width left after the icon and trailing label. Its color comes from the
                    // composer's current contentColorKey value, not from the color scheme.
                    ComposeFunctions.Text(str5, new LayoutWeightElement(1.0f, true), ((Color3) composer2.consume(contentColorKey)).value, sp, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer2, 3072, 3120, 120816);
                    String str7 = this.alternateLabels ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    long sp2 = ComposeHelpers.intToLongBits(10);
                    // The trailing label uses the same tint as the icon, with size 10 and
                    // FontWeight.Medium, and has no weight modifier, so it keeps its own width.
                    ComposeFunctions.Text(str7, null, ColorSchemeKt.getOnBackground(composer2), sp2, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131026);
                    // Closes the node opened by startReusableNode, balancing the open call made
                    // before the children.
                    composer2.end(true);
                }
                composer = Unit.INSTANCE;
                break;
            case 1:
                // Branch 1 is kept in its own method, which returns Unit in both the skip and the
                // draw path.
                composer = composeContent((Composer) obj, ((Number) obj2).intValue());
                break;
            default:
                // Any caseIndex other than 0 or 1 ends up here, including negative values.
                Composer composer3 = (Composer) obj;
                // nothing changed since the last composition: skip the row
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    NoOpModifier factModifier2 = NoOpModifier.INSTANCE;
                    float spacingPx2 = 6;
                    ChainedElement rowModifier2 = androidx.compose.foundation.layout.o.oOo(factModifier2, 8, spacingPx2);
                    Alignment.Horizontal horizontalAlignment2 = Alignment3.CENTER_HORIZONTAL_BIAS;
                    Arrangement.Horizontal spaceBetween2 = Shapes.createDefaultCorner(spacingPx2);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    rowMeasurePolicy = RememberCache.rememberState(spaceBetween2, horizontalAlignment2, composer3, 54);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    i_hash = composer3.compoundKeyHash;
                    Renderable applier3 = composer3.getCurrentCompositionLocalMap();
                    ChainedElement materialized2 = Preconditions.materialize(composer3, rowModifier2);
                    ComposeNodeApplier.CONSTRUCTOR.getClass();
                    GenericFactory constructor2 = Defaults8.primary;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor2);
                    } else {
                        composer3.useNode();
                    }
                    ComposeUpdater.set(composer3, Defaults8.colorPressed, rowMeasurePolicy);
                    ComposeUpdater.set(composer3, Defaults8.colorEnd, applier3);
                    ApplierBlock applierBlock2 = Defaults8.colorDisabled;
                    if (composer3.inserting || !Preconditions.areEqual(composer3.rememberedValue(), i_hash)) {
                        StringFormatter.reconcile(i_hash, composer3, i_hash, applierBlock2);
                    }
                    ComposeUpdater.set(composer3, Defaults8.colorStart, materialized2);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    HostState attributes = AudioAttributesFactory.defaultAttributes();
                    long primary = ColorSchemeKt.getPrimary(composer3);
                    // This branch uses the default audio attributes as the icon source, tinted
                    // with the scheme's primary color.
                    ComposeUtils.Surface(attributes, null, androidx.compose.foundation.layout.I.ooo(factModifier2, 18), primary, composer3, 432, 0);
                    String name3 = this.attachment.name;
                    if (StringFunctions.isBlank(name3)) {
                        name3 = this.alternateLabels ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    }
                    long fontSizeSp = ComposeHelpers.intToLongBits(11);
                    ValueWrapper contentColorKey2 = IconBuilder.contentColorKey;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // the row weight has to be positive
                    if (!(1.0f > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    ComposeFunctions.Text(name3, new LayoutWeightElement(1.0f, true), ((Color3) composer3.consume(contentColorKey2)).value, fontSizeSp, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer3, 3072, 3120, 120816);
                    String str13 = this.alternateLabels ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    long fontSizeSp2 = ComposeHelpers.intToLongBits(10);
                    // The trailing label's tint matches the primary-colored icon in this branch.
                    ComposeFunctions.Text(str13, null, ColorSchemeKt.getPrimary(composer3), fontSizeSp2, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 199680, 0, 131026);
                    composer3.end(true);
                }
                composer = Unit.INSTANCE;
                break;
        }
        return composer;
    }

    /**
     * Follows the same layout and node sequence as branch 0 of apply2. The icon comes from
     * AttachmentIcons, and both the icon and the trailing label use the scheme's iconTint. changed
     * is the raw mask taken from apply2's second argument.
     */
    private final Object composeContent(Composer composer, int changed) {
        Object composer2;
        // nothing changed since the last composition: skip the row
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NoOpModifier factModifier = NoOpModifier.INSTANCE;
            float spacingPx = 6;
            ChainedElement rowModifier = androidx.compose.foundation.layout.o.oOo(factModifier, 8, spacingPx);
            Alignment.Horizontal horizontalAlignment = Alignment3.CENTER_HORIZONTAL_BIAS;
            Arrangement.Horizontal spaceBetween = Shapes.createDefaultCorner(spacingPx);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            MeasureBuilder rowMeasurePolicy2 = RememberCache.rememberState(spaceBetween, horizontalAlignment, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int i_hash2 = composer.compoundKeyHash;
            Renderable applier2 = composer.getCurrentCompositionLocalMap();
            ChainedElement materialized = Preconditions.materialize(composer, rowModifier);
            ComposeNodeApplier.CONSTRUCTOR.getClass();
            GenericFactory constructor = Defaults8.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, Defaults8.colorPressed, rowMeasurePolicy2);
            ComposeUpdater.set(composer, Defaults8.colorEnd, applier2);
            ApplierBlock applierBlock = Defaults8.colorDisabled;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), i_hash2)) {
                StringFormatter.reconcile(i_hash2, composer, i_hash2, applierBlock);
            }
            ComposeUpdater.set(composer, Defaults8.colorStart, materialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ParagraphStyleKey icon = AttachmentIcons.getIcon();
            long iconTint = ColorSchemeKt.getIconTint(composer);
            // The attachment icon is drawn as the first child in iconTint.
            ComposeUtils.Surface(icon, null, androidx.compose.foundation.layout.I.ooo(factModifier, 18), iconTint, composer, 432, 0);
            String str5 = this.attachment.name;
            if (StringFunctions.isBlank(str5)) {
                str5 = this.alternateLabels ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            }
            long sp = ComposeHelpers.intToLongBits(11);
            ValueWrapper contentColorKey = IconBuilder.contentColorKey;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // the row weight has to be positive
            if (!(1.0f > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            ComposeFunctions.Text(str5, new LayoutWeightElement(1.0f, true), ((Color3) composer.consume(contentColorKey)).value, sp, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120816);
            String str7 = this.alternateLabels ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            long sp2 = ComposeHelpers.intToLongBits(10);
            // The label tint is read again from the composer and matches the icon's iconTint.
            ComposeFunctions.Text(str7, null, ColorSchemeKt.getIconTint(composer), sp2, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // Closes the reusable node started earlier in this method; it runs only on the drawing
            // path, never after skipToGroupEnd.
            composer.end(true);
        }
        composer2 = Unit.INSTANCE;
        return composer2;
    }
}
