/*
 * Draws a vertical block from six fixed values: a header row and then a body that depends on the
 * ordinal of variant. The header row holds a tinted surface, two fixed small captions, a caption
 * chosen by variant and selection, and a down-arrow icon. All content comes from the constructor
 * fields, which never change after construction. Oo unboxes the change flags and hands them to
 * renderContent, which builds the whole tree through the passed Composer. Each layout node is
 * opened by the same sequence of composer calls and closed by a later OoO call, so nodes must stay
 * in nested order. Variant ordinals other than 0, 1 and 2 throw UnexpectedBranchException.
 */
package app.ui;

import app.ui.FontWeights;
import app.ui.ModifierCompanion;
import app.ui.FontWeight;
import app.ui.CompositionLocals;
import app.ui.Chainable;
import app.ui.LayoutNodeSetup;
import app.ui.ColumnPolicies;
import app.ui.VerticalAlignment;
import app.ui.ColumnPolicy;
import app.ui.ComposableBody;
import app.ui.ThemeSurfaces;
import app.ui.KeyHashSetter;
import app.ui.LayoutNodeCompanion;
import app.ui.UiConstants;
import app.ui.SolidBorder;
import app.ui.HorizontalArrangement;
import app.ui.BorderStrokes;
import kotlin.Unit;
import app.ui.SpacedArrangement;
import app.ui.Arrangements;
import kotlin.jvm.internal.Intrinsics;
import app.ui.SurfaceShape;
import app.ui.SurfaceShapes;
import app.ui.IconDrawer;
import app.ui.RowPolicies;
import app.ui.RowPolicy;
import app.ui.IconImage;
import app.ui.NodeConstructor;

/**
 * Every field is final and set once, so a render reads nothing that can change between calls
 * except what the composer supplies.
 */
public final class TextStyleContent implements ComposableBody {
    /**
     * Shown only in the summary line of the ordinal 2 body, directly followed by unit.
     */
    public final int count;
    /**
     * Read only by the ordinal 1 body, where it picks both the caption and the caption's color.
     */
    public final boolean expanded;
    public final String label;
    /**
     * Picks between two strings at every text choice below, and is passed to both button lambdas
     * in the ordinal 2 body.
     */
    public final boolean selected;
    public final String unit;
    /**
     * Only ordinals 0, 1 and 2 are handled by renderContent; any other ordinal throws during
     * rendering.
     */
    public final LanguageCode variant;

    /**
     * The parameter order (variant, selected, expanded, label, count, unit) differs from the field
     * order, so callers must follow this signature rather than the field list.
     */
    public TextStyleContent(LanguageCode languageCode, boolean selected, boolean expanded, String label, int count, String unit) {
        this.variant = languageCode;
        this.selected = selected;
        this.expanded = expanded;
        this.label = label;
        this.count = count;
        this.unit = unit;
    }

    @Override
    public final Object Oo(Object composer, Object changed) {
        renderContent(((Number) changed).intValue(), (Composer) composer);
        return Unit.INSTANCE;
    }

    public final void renderContent(int $changed, Composer $composer) {
        // III() is consulted only when the two low bits of $changed are exactly binary 10. With
        // $changed 2 or 6 (2 & 3 == 2) the call can end after O0(); with 0, 1 or 3 it always goes
        // on to draw.
        if (($changed & 3) == 2 && $composer.III()) {
            $composer.O0();
            return;
        }
        // The same base modifier is reused for every child below, so padding or sizing applied to
        // one child never carries over to another.
        ModifierCompanion modifier = ModifierCompanion.o;
        // Outer column
        Chainable paddedModifier = androidx.compose.foundation.layout.o.oOo(modifier, 14, 12);
        SpacedArrangement columnSpacing = Arrangements.ll(6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        ColumnPolicy columnPolicy = ColumnPolicies.o(columnSpacing, UiConstants.OoO, $composer, 6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The key hash and locals are read before the node is opened. Afterwards the key-hash
        // setter runs only when IIl() is true or the value from _lI() differs from the hash read
        // here.
        int currentCompositeKeyHash = $composer.compoundKeyHash;
        CompositionLocals currentCompositionLocalMap = $composer.lII();
        Chainable composedModifier = Preconditions.II1($composer, paddedModifier);
        LayoutNodeCompanion.O.getClass();
        NodeConstructor constructor = NodeKeys.CONSTRUCTOR;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        $composer.Il1();
        // IIl() chooses between building the node with II(constructor) and calling oo_(). Both
        // paths then get the same policy, key-hash and modifier setup.
        if ($composer.IIl()) {
            $composer.II(constructor);
        } else {
            $composer.oo_();
        }
        KeyHashSetter nodeSetter = LayoutNodeSetup.oO($composer, columnPolicy, $composer, currentCompositionLocalMap);
        if ($composer.IIl() || !Intrinsics.areEqual($composer._lI(), currentCompositeKeyHash)) {
            LayoutNodeSetup.llI(currentCompositeKeyHash, $composer, currentCompositeKeyHash, nodeSetter);
        }
        // The modifier is set last, after the policy and the key hash. The same order repeats for
        // the header row, the inner row and both body rows, so a change to one block should be
        // mirrored in the others.
        ComposeUpdater.set($composer, NodeKeys.SET_MODIFIER, composedModifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Header row
        Chainable modifier2 = androidx.compose.foundation.layout.I.Oo(modifier);
        
        VerticalAlignment centerHorizontal = UiConstants.oOO;
        
        HorizontalArrangement horizontalArrangement = Arrangements.O();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        
        RowPolicy rowPolicy = RowPolicies.o(horizontalArrangement, centerHorizontal, $composer, 54);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int currentCompositeKeyHash2 = $composer.compoundKeyHash;
        CompositionLocals currentCompositionLocalMap2 = $composer.lII();
        Chainable composedModifier2 = Preconditions.II1($composer, modifier2);
        
        NodeConstructor constructor2 = NodeKeys.CONSTRUCTOR;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        $composer.Il1();
        if ($composer.IIl()) {
            $composer.II(constructor2);
        } else {
            $composer.oo_();
        }
        KeyHashSetter nodeSetter2 = LayoutNodeSetup.OO($composer, rowPolicy, $composer, currentCompositionLocalMap2);
        if ($composer.IIl() || !Intrinsics.areEqual($composer._lI(), currentCompositeKeyHash2)) {
            LayoutNodeSetup.llI(currentCompositeKeyHash2, $composer, currentCompositeKeyHash2, nodeSetter2);
        }
        ComposeUpdater.set($composer, NodeKeys.SET_MODIFIER, composedModifier2);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        SpacedArrangement rowSpacing = Arrangements.ll(6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        RowPolicy rowPolicy2 = RowPolicies.o(rowSpacing, centerHorizontal, $composer, 54);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int currentCompositeKeyHash3 = $composer.compoundKeyHash;
        CompositionLocals currentCompositionLocalMap3 = $composer.lII();
        Chainable composedModifier3 = Preconditions.II1($composer, modifier);
        NodeConstructor constructor3 = NodeKeys.CONSTRUCTOR;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        $composer.Il1();
        if ($composer.IIl()) {
            $composer.II(constructor3);
        } else {
            $composer.oo_();
        }
        KeyHashSetter nodeSetter3 = LayoutNodeSetup.OO($composer, rowPolicy2, $composer, currentCompositionLocalMap3);
        if ($composer.IIl() || !Intrinsics.areEqual($composer._lI(), currentCompositeKeyHash3)) {
            LayoutNodeSetup.llI(currentCompositeKeyHash3, $composer, currentCompositeKeyHash3, nodeSetter3);
        }
        ComposeUpdater.set($composer, NodeKeys.SET_MODIFIER, composedModifier3);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        SurfaceShape shape = SurfaceShapes.oo();
        // The surface is filled with the ThemeSurfaces._lI color at alpha 0.2. The ordinal 1 body
        // uses the same base color, unchanged, for its label text.
        long tintedColor = ColorAlpha.withAlpha(0.2f, ThemeSurfaces._lI($composer));
        
        ThemeSurfaces._O(androidx.compose.foundation.layout.I.ooo(modifier, 16), shape, tintedColor, 0L, 0.0f, 0.0f, null, null, false, null, ComposableLambdas.iconSurfaceContent, $composer, 6, 6, 1016);
        long sp11 = TextUnit.sp(11);
        FontWeight weight = FontWeight.COMPANION;
        FontWeight fontWeight = FontWeights.k();
        long outline = ColorSchemeKt.getOutline($composer);
        // Two fixed 11 sp captions follow. The first uses the outline color and the weight from
        // FontWeights.k; the second uses the disabled color and the default weight.
        ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, outline, sp11, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199686, 0, 131026);
        long sp11b = TextUnit.sp(11);
        long onSurfaceDisabled = ColorSchemeKt.getOnSurfaceDisabled($composer);
        ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, onSurfaceDisabled, sp11b, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3078, 0, 131058);
        // The empty initial value never reaches a Text call. Ordinals 0, 1 and 2 all reassign str,
        // and any other ordinal throws before the caption is drawn.
        String str = "";
        // Each of the three ordinals picks one of two strings by selected, giving six possible
        // captions. For example, ordinal 1 with selected false takes the else branch of the middle
        // case.
        int i = this.variant.ordinal();
        if (i != 0) {
            if (i == 1) {
                if (this.selected) {
                    str = StringDecoders.decode(new byte[]{}, new byte[]{});
                } else {
                    str = StringDecoders.decode(new byte[]{}, new byte[]{});
                }
            } else if (i != 2) {
                throw new UnexpectedBranchException(2);
            } else {
                if (this.selected) {
                    str = StringDecoders.decode(new byte[]{}, new byte[]{});
                } else {
                    str = StringDecoders.decode(new byte[]{}, new byte[]{});
                }
            }
        } else {
            if (this.selected) {
                str = StringDecoders.decode(new byte[]{}, new byte[]{});
            } else {
                str = StringDecoders.decode(new byte[]{}, new byte[]{});
            }
        }

        long sp10 = TextUnit.sp(10);
        long outline2 = ColorSchemeKt.getOutline($composer);
        
        // The chosen caption is drawn at 10 sp in the outline color as the last child of the inner
        // row.
        ComposeFunctions.Text(str, null, outline2, sp10, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
        // This OoO matches the inner row, so the arrow icon that follows becomes a sibling of that
        // row inside the header row.
        $composer.OoO();
        IconImage keyboardArrowDown = new IconImage(IconCatalog.keyboardArrowDownIcon());
        long onSurfaceDisabled2 = ColorSchemeKt.getOnSurfaceDisabled($composer);
        
        IconDrawer.o(keyboardArrowDown, null, androidx.compose.foundation.layout.I.ooo(modifier, 16), onSurfaceDisabled2, $composer, 432, 0);
        // This OoO matches the header row, so the variant body below lands directly in the outer
        // column.
        $composer.OoO();
        // The ordinal is read again for the body. Each branch is wrapped by Oo0 with its own
        // integer key and a closing OOo. The unmatched case calls both before it throws.
        int i2 = this.variant.ordinal();
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    $composer.Oo0(1213396205);
                    $composer.OOo();
                    throw new UnexpectedBranchException(2);
                }
                $composer.Oo0(-1037534415);
                if (this.selected) {
                    str = StringDecoders.decode(new byte[]{}, new byte[]{});
                } else {
                    str = StringDecoders.decode(new byte[]{}, new byte[]{});
                }
                long sp13 = TextUnit.sp(13);
                FontWeight fontWeight2 = FontWeights.d();
                long onSurface = ColorSchemeKt.getOnSurface($composer);
                
                ComposeFunctions.Text(str, null, onSurface, sp13, fontWeight2, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
                // z holds selected for the three text choices below and for both button lambdas.
                boolean z = this.selected;
                if (z) {
                    str = StringDecoders.decode(new byte[]{}, new byte[]{});
                } else {
                    str = StringDecoders.decode(new byte[]{}, new byte[]{});
                }
                // The summary joins label, the selection-dependent piece, a space, count and unit.
                // For example, label "Size", count 12 and unit "pt" give "Size", then the piece,
                // then " 12pt".
                String str2 = this.label + str + " " + this.count + this.unit;
                long sp12 = TextUnit.sp(12);
                long onSurface2 = ColorSchemeKt.getOnSurface($composer);
                
                ComposeFunctions.Text(str2, null, onSurface2, sp12, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
                if (z) {
                    str = StringDecoders.decode(new byte[]{}, new byte[]{});
                } else {
                    str = StringDecoders.decode(new byte[]{}, new byte[]{});
                }

                long sp10b = TextUnit.sp(10);
                long outline3 = ColorSchemeKt.getOutline($composer);
                
                ComposeFunctions.Text(str, null, outline3, sp10b, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
                // A spacer built from 4 separates the three texts above from the button row.
                BandSetFactory.Spacer($composer, androidx.compose.foundation.layout.I.OO(modifier, 4));
                // Row of two bordered buttons
                SpacedArrangement buttonSpacing = Arrangements.ll(8);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                
                RowPolicy rowPolicy3 = RowPolicies.o(buttonSpacing, centerHorizontal, $composer, 54);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                int currentCompositeKeyHash4 = $composer.compoundKeyHash;
                CompositionLocals currentCompositionLocalMap4 = $composer.lII();
                Chainable composedModifier4 = Preconditions.II1($composer, modifier);
                NodeConstructor constructor4 = NodeKeys.CONSTRUCTOR;
                StringDecoders.decode(new byte[]{}, new byte[]{});
                $composer.Il1();
                if ($composer.IIl()) {
                    $composer.II(constructor4);
                } else {
                    $composer.oo_();
                }
                KeyHashSetter nodeSetter4 = LayoutNodeSetup.OO($composer, rowPolicy3, $composer, currentCompositionLocalMap4);
                if ($composer.IIl() || !Intrinsics.areEqual($composer._lI(), currentCompositeKeyHash4)) {
                    LayoutNodeSetup.llI(currentCompositeKeyHash4, $composer, currentCompositeKeyHash4, nodeSetter4);
                }
                ComposeUpdater.set($composer, NodeKeys.SET_MODIFIER, composedModifier4);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                // Each button is a surface with a shape built from 12f and an onError fill read
                // inside its own Oo0/oOO(false) pair. It gets a 0.6 border colored by
                // ThemeSurfaces.O_ and content from a remembered lambda.
                SurfaceShape buttonShape = SurfaceShapes.O(12f);
                $composer.Oo0(653779017);
                long onError = ColorSchemeKt.getOnError($composer);
                $composer.oOO(false);
                SolidBorder border = BorderStrokes.oo((float) 0.6, ThemeSurfaces.O_($composer));
                // The two lambdas get distinct keys (749881466 and -160395087) and
                // SettingsLabelsRenderer codes 16 and 17, and both receive z.
                ThemeSurfaces._O(androidx.compose.foundation.layout.I.OO(modifier, 26), buttonShape, onError, 0L, 0.0f, 0.0f, border, null, false, null, Composables.rememberComposableLambda(749881466, new SettingsLabelsRenderer(16, z), $composer), $composer, 6, 6, 952);
                SurfaceShape buttonShape2 = SurfaceShapes.O(12f);
                $composer.Oo0(653779017);
                long onError2 = ColorSchemeKt.getOnError($composer);
                $composer.oOO(false);
                SolidBorder border2 = BorderStrokes.oo((float) 0.6, ThemeSurfaces.O_($composer));
                ThemeSurfaces._O(androidx.compose.foundation.layout.I.OO(modifier, 26), buttonShape2, onError2, 0L, 0.0f, 0.0f, border2, null, false, null, Composables.rememberComposableLambda(-160395087, new SettingsLabelsRenderer(17, z), $composer), $composer, 6, 6, 952);
                // OoO matches the button row, and OOo then matches the Oo0 that opened the ordinal
                // 2 branch.
                $composer.OoO();
                $composer.OOo();
            } else {
                // Ordinal 1 body: a bold title, a row holding the prefixed label, then a caption
                // whose text and color depend on expanded.
                $composer.Oo0(-1038948728);
                long sp13b = TextUnit.sp(13);
                FontWeight fontWeight3 = FontWeights.d();
                long onSurface3 = ColorSchemeKt.getOnSurface($composer);
                
                ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, onSurface3, sp13b, fontWeight3, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199686, 0, 131026);
                SpacedArrangement rowSpacing2 = Arrangements.ll(6);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                
                RowPolicy rowPolicy4 = RowPolicies.o(rowSpacing2, centerHorizontal, $composer, 54);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                int currentCompositeKeyHash5 = $composer.compoundKeyHash;
                CompositionLocals currentCompositionLocalMap5 = $composer.lII();
                Chainable composedModifier5 = Preconditions.II1($composer, modifier);
                NodeConstructor constructor5 = NodeKeys.CONSTRUCTOR;
                StringDecoders.decode(new byte[]{}, new byte[]{});
                $composer.Il1();
                if ($composer.IIl()) {
                    $composer.II(constructor5);
                } else {
                    $composer.oo_();
                }
                KeyHashSetter nodeSetter5 = LayoutNodeSetup.OO($composer, rowPolicy4, $composer, currentCompositionLocalMap5);
                if ($composer.IIl() || !Intrinsics.areEqual($composer._lI(), currentCompositeKeyHash5)) {
                    LayoutNodeSetup.llI(currentCompositeKeyHash5, $composer, currentCompositeKeyHash5, nodeSetter5);
                }
                ComposeUpdater.set($composer, NodeKeys.SET_MODIFIER, composedModifier5);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                if (this.selected) {
                    str = StringDecoders.decode(new byte[]{}, new byte[]{});
                } else {
                    str = StringDecoders.decode(new byte[]{}, new byte[]{});
                }
                // No separator is inserted, so with label "Size" the text is the
                // selection-dependent prefix immediately followed by "Size".
                String str3 = str + this.label;
                long sp12c = TextUnit.sp(12);
                FontWeight fontWeight4 = FontWeights.e();
                long accentColor = ThemeSurfaces._lI($composer);
                
                ComposeFunctions.Text(str3, null, accentColor, sp12c, fontWeight4, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
                // This OoO matches the label row, so the caption below is drawn in the outer
                // column after the row.
                $composer.OoO();
                // Four captions are possible: expanded picks the pair, then selected picks within
                // it.
                if (this.expanded) {
                    str = this.selected ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                } else {
                    str = this.selected ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                }

                long sp11c = TextUnit.sp(11);
                long coloring;
                // The expanded color comes from LayoutNodeSetup.I, which is passed key 1213448252.
                // The other color is read inside its own Oo0/OOo group, keyed 1213449790.
                if (this.expanded) {
                    coloring = LayoutNodeSetup.I($composer, 1213448252, $composer);
                } else {
                    $composer.Oo0(1213449790);
                    coloring = ColorSchemeKt.getOutline($composer);
                    $composer.OOo();
                }
                ComposeFunctions.Text(str, null, coloring, sp11c, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
                // Closes the ordinal 1 branch group, after its row was already matched by OoO
                // above.
                $composer.OOo();
            }
        } else {
            // Ordinal 0 body: a bold 13 sp title, then a caption picked by selected, drawn at 12
            // sp in the outline color.
            $composer.Oo0(-1039536922);
            long sp13c = TextUnit.sp(13);
            FontWeight fontWeight5 = FontWeights.d();
            long onSurface4 = ColorSchemeKt.getOnSurface($composer);
            
            ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, onSurface4, sp13c, fontWeight5, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199686, 0, 131026);
            if (this.selected) {
                str = StringDecoders.decode(new byte[]{}, new byte[]{});
            } else {
                str = StringDecoders.decode(new byte[]{}, new byte[]{});
            }
            long sp12d = TextUnit.sp(12);
            long outline4 = ColorSchemeKt.getOutline($composer);
            
            ComposeFunctions.Text(str, null, outline4, sp12d, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
            $composer.OOo();
        }
        // This OoO matches the outer column opened at the start. It must stay the last call, so
        // that every child above belongs to that column.
        $composer.OoO();
    }
}
