/*
 * Renders one of four Jetpack Compose content bodies through the three-argument invoke, which
 * receives a scope, the Composer and a change bitmask; the integer kind stored at construction
 * picks the body. Kind 0 draws a row with a leading icon, a weighted two-line text column and a
 * trailing icon. Kind 1 draws a row with a two-line text column and a button whose click action is
 * remembered across recompositions. Kind 2 emits a single status label picked from two observable
 * states, and every other kind draws a column of rule lines, a mode-dependent description and an
 * exemplar count. The fields first and second are untyped, and each branch casts them to the types
 * it expects, so the constructor used must match the kind.
 */
package app.ui;

import kotlin.Unit;
import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * All four fields are final and set once in a constructor; invoke only reads them and writes UI
 * through the Composer.
 */
public final class ComposeContentLambda implements TripleFunction {
    /**
     * Branch selector for invoke: 0, 1 and 2 each pick their own case, and any other value,
     * including the 3 set by the Endpoint constructor, falls through to the default case.
     */
    public final int kind;
    /**
     * Chooses between the paired strings in each branch: when true the first operand of every
     * ternary is shown, otherwise the second. Kind 1 also forwards it to its button content
     * lambda.
     */
    public final boolean chinese;
    /**
     * Type depends on kind: LanguageCode for 0, ContextProvider for 1, a MutableValue holding a
     * ShizukuPermissionState for 2, and Endpoint for the default branch. A mismatched type fails
     * with ClassCastException when invoke runs, not at construction.
     */
    public final Object first;
    /**
     * Type depends on kind: Mode for 0 and the default branch, Context for 1, and a MutableValue
     * holding a Boolean for 2.
     */
    public final Object second;

    /**
     * General constructor: the caller supplies kind directly and must pass first and second of the
     * types that kind's branch casts to.
     */
    public ComposeContentLambda(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.chinese = z;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind to 1, so invoke uses the provider and context to build the remembered click
     * action of the button row.
     */
    public ComposeContentLambda(ContextProvider contextProvider, Context context, boolean z) {
        this.kind = 1;
        this.first = contextProvider;
        this.second = context;
        this.chinese = z;
    }

    /**
     * Fixes kind to 3, which has no case of its own, so invoke runs the default branch that reads
     * the endpoint's rules, philosophy and exemplars.
     */
    public ComposeContentLambda(Endpoint sonicSkill, boolean z, Mode mode) {
        this.kind = 3;
        this.first = sonicSkill;
        this.chinese = z;
        this.second = mode;
    }

    // kind selects which composable body this lambda renders
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each branch emits its UI through the Composer passed as the second argument and returns
        // Unit.
        switch (this.kind) {
            case 0: {
                ComposeScope4 scope = (ComposeScope4) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                RuntimeChecks.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Skip check, repeated in kinds 1 and 2: the body is bypassed and the previous
                // output kept only when masking with 17 yields 16 and the composer reports it may
                // skip. For example, 16 & 17 = 16 skips, while 17 & 17 = 17 and 0 & 17 = 0 both
                // render.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The row modifier chains a size helper given the fraction 1.0 with a padding
                    // helper given 18.
                    ChainedElement rowModifier = PaddingKt.ooO(SizeKt.oO(BaseModifier.INSTANCE, 1.0f), 18);
                    VerticalBias centerVertically = Alignments.CENTER_VERTICALLY;
                    CombinedSource rowSpacing = Shapes.spacedBy(12);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // Children are laid out with 12 units between them and centered vertically; 54
                    // is the change-flag argument passed to the helper.
                    RowMeasurePolicy rowPolicy = BoxFactory.rowMeasurePolicy(rowSpacing, centerVertically, composer, 54);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // The compound key hash and composition locals are captured before the node
                    // starts, so they describe this position in the tree and can then be written
                    // onto the node.
                    int rowKeyHash = composer.compoundKeyHash;
                    Renderable rowLocals = composer.getCurrentCompositionLocalMap();
                    ChainedElement materializedRow = RuntimeChecks.materializeModifier(composer, rowModifier);
                    LayoutNode.COMPANION.getClass();
                    DefaultLocal nodeFactory = NodeKeys.CONSTRUCTOR;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // A node is created only while the composer is inserting new content. On
                    // recomposition the existing node at this position is reused, and only the
                    // properties set below are rewritten.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ApplierBlock setMeasurePolicy = NodeKeys.SET_MEASURE_POLICY;
                    Updaters.set(composer, setMeasurePolicy, rowPolicy);
                    ApplierBlock setLocals = NodeKeys.SET_LOCALS;
                    Updaters.set(composer, setLocals, rowLocals);
                    ApplierBlock setCompoundHash = NodeKeys.SET_COMPOUND_HASH;
                    // The compound hash is written on first insertion, or when the remembered
                    // value differs from the current hash, which avoids a redundant write on each
                    // recomposition.
                    if (composer.inserting || !RuntimeChecks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        Outlines.updateCompoundHash(rowKeyHash, composer, rowKeyHash, setCompoundHash);
                    }
                    ApplierBlock setModifier = NodeKeys.SET_MODIFIER;
                    Updaters.set(composer, setModifier, materializedRow);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // The leading icon is the row's first child and is tinted with the theme's
                    // primary color.
                    IconComposables.Icon(LeadingIcon.vector(), null, null, ThemeColors.primary(composer), composer, 48, 4);
                    if (!(1.0f > 0.0d)) {
                        FailureChecks.failArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true makes the text column take all row width left after
                    // both icons are measured, which pushes the trailing icon to the end of the
                    // row.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                    CombinedSource columnSpacing = Shapes.spacedBy(4);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // The column stacks its texts with 4 units between them, aligned to the start.
                    ColumnMeasurePolicy columnPolicy = BoxFactory.columnMeasurePolicy(columnSpacing, Alignments.START, composer, 6);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    int columnKeyHash = composer.compoundKeyHash;
                    Renderable columnLocals = composer.getCurrentCompositionLocalMap();
                    ChainedElement materializedColumn = RuntimeChecks.materializeModifier(composer, layoutWeightElement);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, setMeasurePolicy, columnPolicy);
                    Updaters.set(composer, setLocals, columnLocals);
                    if (composer.inserting || !RuntimeChecks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        Outlines.updateCompoundHash(columnKeyHash, composer, columnKeyHash, setCompoundHash);
                    }
                    Updaters.set(composer, setModifier, materializedColumn);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // The title is picked by the language flag and drawn semi-bold in the title
                    // text color.
                    String title = this.chinese
                            ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{});
                    FontWeight semiBold = FontWeight.SemiBold;
                    TextComposables.Text(title, null, ThemeColors.titleText(composer), 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                    // The second line is produced by the LanguageCode in first for the Mode in
                    // second, styled with the bodySmall typography read from the current theme.
                    TextComposables.Text(((LanguageCode) this.first).localize((Mode) this.second), null, ThemeColors.outline(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall, composer, 0, 0, 65530);
                    // Closes the column node, so the icon that follows is a sibling of the column
                    // inside the row, not a child of it.
                    composer.end(true);
                    IconComposables.Icon(TrailingIcon.vector(), null, null, ThemeColors.outline(composer), composer, 48, 4);
                    // Closes the row node, balancing the first startReusableNode of this branch.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            // Uses the same row and column emission sequence as kind 0, but ends the row with a
            // button instead of icons.
            case 1: {
                ComposeScope4 scope = (ComposeScope4) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                RuntimeChecks.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Full-width row; its padding helper is given two values, 16 and 14.
                    ChainedElement rowModifier = PaddingKt.oOo(SizeKt.oO(BaseModifier.INSTANCE, 1.0f), 16, 14);
                    CombinedSource spaceBetween = Shapes.SPACE_BETWEEN;
                    VerticalBias centerVertically = Alignments.CENTER_VERTICALLY;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // SPACE_BETWEEN places the weighted column at the start and the button at the
                    // far end.
                    RowMeasurePolicy rowPolicy = BoxFactory.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    int rowKeyHash = composer.compoundKeyHash;
                    Renderable rowLocals = composer.getCurrentCompositionLocalMap();
                    ChainedElement materializedRow = RuntimeChecks.materializeModifier(composer, rowModifier);
                    LayoutNode.COMPANION.getClass();
                    DefaultLocal nodeFactory = NodeKeys.CONSTRUCTOR;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ApplierBlock setMeasurePolicy = NodeKeys.SET_MEASURE_POLICY;
                    Updaters.set(composer, setMeasurePolicy, rowPolicy);
                    ApplierBlock setLocals = NodeKeys.SET_LOCALS;
                    Updaters.set(composer, setLocals, rowLocals);
                    ApplierBlock setCompoundHash = NodeKeys.SET_COMPOUND_HASH;
                    if (composer.inserting || !RuntimeChecks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        Outlines.updateCompoundHash(rowKeyHash, composer, rowKeyHash, setCompoundHash);
                    }
                    ApplierBlock setModifier = NodeKeys.SET_MODIFIER;
                    Updaters.set(composer, setModifier, materializedRow);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    if (!(1.0f > 0.0d)) {
                        FailureChecks.failArgument("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                    CombinedSource columnSpacing = Shapes.spacedBy(2);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    ColumnMeasurePolicy columnPolicy = BoxFactory.columnMeasurePolicy(columnSpacing, Alignments.START, composer, 6);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    int columnKeyHash = composer.compoundKeyHash;
                    Renderable columnLocals = composer.getCurrentCompositionLocalMap();
                    ChainedElement materializedColumn = RuntimeChecks.materializeModifier(composer, layoutWeightElement);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, setMeasurePolicy, columnPolicy);
                    Updaters.set(composer, setLocals, columnLocals);
                    if (composer.inserting || !RuntimeChecks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        Outlines.updateCompoundHash(columnKeyHash, composer, columnKeyHash, setCompoundHash);
                    }
                    Updaters.set(composer, setModifier, materializedColumn);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    boolean chinese = this.chinese;
                    // The title is 14 sp and semi-bold; the subtitle below it is 11 sp in the body
                    // text color.
                    String title = chinese
                            ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{});
                    long titleSize = TextUnit.sp(14);
                    FontWeight semiBold = FontWeight.SemiBold;
                    TextComposables.Text(title, null, ThemeColors.titleText(composer), titleSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    String subtitle = chinese
                            ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{});
                    long subtitleSize = TextUnit.sp(11);
                    TextComposables.Text(subtitle, null, ThemeColors.bodyText(composer), subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    // Closes the text column, so the button emitted next becomes the row's second
                    // child.
                    composer.end(true);
                    // A replace group wraps the remembered click action, so its slot stays at a
                    // stable place in the composition.
                    composer.startReplaceGroup(-1633490746);
                    ContextProvider contextProvider = (ContextProvider) this.first;
                    boolean providerChanged = composer.changed(contextProvider);
                    Context context = (Context) this.second;
                    boolean changed = providerChanged | composer.changed(context);
                    Object rememberedValue = composer.rememberedValue();
                    // The action is rebuilt when the provider or the context changed since the
                    // last composition, or when nothing has been stored yet, which the composer
                    // signals by returning the shared empty marker. Otherwise the stored instance
                    // is reused, so the button does not get a new click handler on every
                    // recomposition.
                    if (changed || rememberedValue == SharedHolder.sharedInstance) {
                        rememberedValue = new ActionRunner(7, contextProvider, context, false);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ValueProvider4 onClick = (ValueProvider4) rememberedValue;
                    // end(false) closes the replace group, which is not a node; the row stays
                    // open.
                    composer.end(false);
                    ShapeSpec shape = Shapes.rounded(10);
                    Indication defaultPadding = Buttons.CONTENT_PADDING;
                    // The first color is the theme's primary color at 18 percent alpha and the
                    // second is the full primary color.
                    LongQuad colors = Buttons.colors(Color3.withAlpha(0.18f, ThemeColors.primary(composer)), ThemeColors.primary(composer), 0L, 0L, composer, 12);
                    float horizontal = 12;
                    float vertical = 6;
                    // The button has corners rounded at 10 and inner padding of 12 on the sides
                    // and 6 on top and bottom. Its content is a separate composable lambda,
                    // created with a fixed key and given the same language flag.
                    ButtonComposables.Button(onClick, null, false, shape, colors, null, new Indication(horizontal, vertical, horizontal, vertical), null,
                            ComposableLambdas.create(1672126812, new ContentLambdas(16, chinese), composer), composer, 817889280, 358);
                    // Closes the row node opened at the start of this branch.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            // Emits only a text and no layout node, so it relies on the enclosing composable for
            // placement.
            case 2: {
                ComposeScope4 scope = (ComposeScope4) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                RuntimeChecks.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    StateValue2 permissionState = (MutableValue) this.first;
                    // The permission state is read through getValue, so Compose tracks it and
                    // recomposes this label when the phase changes.
                    PermissionPhase phase = ((ShizukuPermissionState) permissionState.getValue()).phase;
                    PermissionPhase pending = PermissionPhase.REQUESTING;
                    boolean chinese = this.chinese;
                    // Label precedence is REQUESTING first, then GRANTED, then the Boolean in
                    // second; the last pair is used only when none of these applies. For example,
                    // a GRANTED phase wins even if the Boolean is true, because the Boolean is
                    // never read in that case.
                    String label = phase == pending
                            ? chinese
                            ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{})
                            : ((ShizukuPermissionState) permissionState.getValue()).phase == PermissionPhase.GRANTED
                            ? chinese
                            ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{})
                            : ((Boolean) ((MutableValue) this.second).getValue()).booleanValue()
                            ? chinese
                            ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{})
                            : chinese
                            ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{});
                    long fontSize = TextUnit.sp(10);
                    LocalKey contentColorKey = ContentColorLocals.LOCAL_CONTENT_COLOR;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // The color comes from the content color provided by the enclosing composable
                    // rather than from the theme, so the label matches whatever surrounds it; the
                    // text is bold at 10 sp.
                    TextComposables.Text(label, null, ((Color3) composer.consume(contentColorKey)).value, fontSize, FontWeight.Bold, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120786);
                }
                return Unit.INSTANCE;
            }
            // Runs for kind 3 and any other unlisted kind. Unlike the other branches it has no
            // skip check, so it re-emits its content on every invocation.
            default: {
                ComposeScope4 scope = (ComposeScope4) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                RuntimeChecks.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                BaseModifier modifier = BaseModifier.INSTANCE;
                float topPadding = 4;
                // Column modifier from the padding helper with the value 4, which is reused below
                // as the spacer height after the rules header.
                ChainedElement columnModifier = PaddingKt.OoO(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                // Children are stacked from the top with no built-in spacing; explicit spacers
                // supply the gaps.
                ColumnMeasurePolicy columnPolicy = BoxFactory.columnMeasurePolicy(Shapes.TOP, Alignments.START, composer, 0);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                int columnKeyHash = composer.compoundKeyHash;
                Renderable columnLocals = composer.getCurrentCompositionLocalMap();
                ChainedElement materializedColumn = RuntimeChecks.materializeModifier(composer, columnModifier);
                LayoutNode.COMPANION.getClass();
                DefaultLocal nodeFactory = NodeKeys.CONSTRUCTOR;
                StringDecoders.decode(new byte[]{}, new byte[]{});
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, NodeKeys.SET_MEASURE_POLICY, columnPolicy);
                Updaters.set(composer, NodeKeys.SET_LOCALS, columnLocals);
                ApplierBlock setCompoundHash = NodeKeys.SET_COMPOUND_HASH;
                if (composer.inserting || !RuntimeChecks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    Outlines.updateCompoundHash(columnKeyHash, composer, columnKeyHash, setCompoundHash);
                }
                Updaters.set(composer, NodeKeys.SET_MODIFIER, materializedColumn);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                // The optional rules section sits in its own replace group, so it can appear or
                // disappear when the rule list changes without shifting the slots of the content
                // after it.
                composer.startReplaceGroup(-1369571009);
                Endpoint sonicSkill = (Endpoint) this.first;
                List list = sonicSkill.acousticRules;
                boolean empty = list.isEmpty();
                boolean chinese = this.chinese;
                // With an empty rule list neither the header nor its spacer is emitted, but the
                // group is still started and ended.
                if (!empty) {
                    String rulesHeader = chinese
                            ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{});
                    long headerSize = TextUnit.sp(11);
                    FontWeight bold = FontWeight.Bold;
                    TextComposables.Text(rulesHeader, null, ThemeColors.onBackground(composer), headerSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                            131026);
                    // A spacer of 4 separates the rules header from the first rule.
                    Spacers.add(composer, SizeKt.OO(modifier, topPadding));
                    Iterator it = list.iterator();
                    // One Text is emitted per rule, in list order, at 11 sp with a 15 sp line
                    // height in the outline color; a duplicate rule is shown once per occurrence.
                    while (it.hasNext()) {
                        String rule = Outlines.concat("", (String) it.next());
                        long ruleSize = TextUnit.sp(11);
                        long ruleColor = ThemeColors.outline(composer);
                        long lineHeight = TextUnit.sp(15);
                        TextComposables.Text(rule, PaddingKt.OoO(modifier, 0.0f, 0.0f, 0.0f, 2, 7), ruleColor, ruleSize,
                                null, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 3120, 6, 130032);
                    }
                }
                // Closes the rules replace group; the column stays open.
                composer.end(false);
                float gap = 6;
                // A gap of 6 separates the rules, or the top of the column if there are none, from
                // the description header. The same gap is reused before the exemplar count.
                Spacers.add(composer, SizeKt.OO(modifier, gap));
                String philosophyHeader = chinese
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{});
                long headerSize = TextUnit.sp(11);
                FontWeight bold = FontWeight.Bold;
                TextComposables.Text(philosophyHeader, null, ThemeColors.onSurface(composer), headerSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                        131026);
                Spacers.add(composer, SizeKt.OO(modifier, 2));
                Mode mode = (Mode) this.second;
                // getClass on the endpoint acts as a null check and throws NullPointerException
                // before the mode is validated.
                sonicSkill.getClass();
                RuntimeChecks.checkNotNullParameter(mode, StringDecoders.decode(new byte[]{}, new byte[]{}));
                Mode defaultMode = Mode.DEFAULT;
                String philosophy = sonicSkill.tuningPhilosophy;
                // In DEFAULT mode the endpoint's own tuningPhilosophy is shown; any other mode may
                // replace it with a fixed text chosen by the endpoint's id.
                if (mode != defaultMode) {
                    String id = sonicSkill.id;
                    // The id's hashCode selects a candidate case, and equals confirms the match
                    // because distinct strings can share a hash. When equals fails or no case
                    // matches, philosophy keeps its tuningPhilosophy value.
                    switch (id.hashCode()) {
                        case -1594115814:
                            if (!id.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            philosophy = StringDecoders.decode(new byte[]{}, new byte[]{});
                            break;
                        case -90638095:
                            if (!id.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            philosophy = StringDecoders.decode(new byte[]{}, new byte[]{});
                            break;
                        case 219489560:
                            if (!id.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            philosophy = StringDecoders.decode(new byte[]{}, new byte[]{});
                            break;
                        case 1812515662:
                            if (!id.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            philosophy = StringDecoders.decode(new byte[]{}, new byte[]{});
                            break;
                        default:
                            break;
                    }
                }
                long philosophySize = TextUnit.sp(11);
                // The description is 11 sp with a 15 sp line height in the outline color.
                TextComposables.Text(philosophy, null, ThemeColors.outline(composer), philosophySize, null, null, 0L, null, TextUnit.sp(15), 0, false, 0, 0, null, composer, 3072,
                        6, 130034);
                // A second replace group holds the optional exemplar line and is started and ended
                // whether or not the map is empty.
                composer.startReplaceGroup(-1369521840);
                Map map = sonicSkill.exemplars;
                if (!map.isEmpty()) {
                    Spacers.add(composer, SizeKt.OO(modifier, gap));
                    // The count shown is the number of map entries; an empty map skips both the
                    // spacer and the text.
                    int size = map.size();
                    String prefix;
                    String suffix;
                    // The Chinese text has its own prefix and an empty suffix, while the English
                    // text places the count between a prefix and a suffix.
                    if (chinese) {
                        prefix = "\u2b50 \u9ec4\u91d1\u5c11\u6837\u672c\u57fa\u51c6\u5bf9\uff1a\u5171\u5305\u542b ";
                        suffix = "";
                    } else {
                        prefix = "\u2b50 Golden Exemplars: contains ";
                        suffix = " volume keyframe pairs";
                    }
                    // Formats.surround combines the entry count with the chosen prefix and suffix
                    // into the single string that is displayed.
                    String exemplarsText = Formats.surround(size, prefix, suffix);
                    long exemplarsSize = TextUnit.sp(11);
                    FontWeight medium = FontWeight.Medium;
                    TextComposables.Text(exemplarsText, null, ThemeColors.primary(composer), exemplarsSize, medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                            131026);
                }
                // Closes the exemplar replace group.
                composer.end(false);
                // Closes the column node, balancing the startReusableNode at the top of this
                // branch.
                composer.end(true);
                return Unit.INSTANCE;
            }
        }
    }
}
