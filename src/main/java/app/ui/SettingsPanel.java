/*
 * Builds a settings panel inside a composition: a column of three labeled toggle rows, then a
 * bordered card holding a heading, a detail line and a share button. The object is called as a
 * three-argument function, and invoke unpacks the composer and forwards to Content. Content emits
 * nested layout nodes and must close them in the reverse of the order it opened them. The click
 * handlers for each row and for the share button are cached in the composer's remembered values
 * and rebuilt only when the callbacks, context or isDark they capture change. Row and card strings
 * are chosen by isDark, and the row toggle states come from the shared DisplayOptions.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;

/**
 * Holds everything Content reads so the panel can be invoked later through the TripleFunction
 * interface. Every field is final and is set only by the constructor.
 */
public final class SettingsPanel implements TripleFunction {
    /**
     * Captured by the remembered ToastAction behind the share button. Passing a different instance
     * rebuilds that action.
     */
    public final ValueProvider4 shareLauncher;
    /**
     * Supplies the checked state of the three rows, in order visible, active and focused.
     */
    public final DisplayOptions state;
    public final Context context;
    /**
     * Color for the first row only. The second and third rows take primary and highlight from the
     * color scheme instead.
     */
    public final long backgroundColor;
    /**
     * The three callbacks are captured together by each row's ClickHandler and SliderContent. A
     * new instance of any one of them therefore rebuilds all three row handlers.
     */
    public final MutableValue onFirstClick;
    public final MutableValue onSecondClick;
    public final MutableValue onThirdClick;
    /**
     * Selects each row and card string, and is passed on to SliderContent, ToastAction and the
     * button's TextContent. It is also a key of the share action, so a change rebuilds it.
     */
    public final boolean isDark;

    public SettingsPanel(boolean isDark, DisplayOptions state, long backgroundColor, MutableValue onFirstClick, MutableValue onSecondClick, MutableValue onThirdClick, ValueProvider4 shareLauncher, Context context) {
        this.isDark = isDark;
        this.state = state;
        this.backgroundColor = backgroundColor;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.shareLauncher = shareLauncher;
        this.context = context;
    }

    /**
     * Casts the first argument to Marker6 and the second to Composer, so other types throw
     * ClassCastException. The third argument is unboxed to int and discarded, and the result is
     * always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Marker6 marker = (Marker6) p1;
        Composer composer = (Composer) p2;
        ((Number) p3).intValue();
        Content(marker, composer);
        return Unit.INSTANCE;
    }

    /**
     * Must run inside an active composition. It starts three reusable nodes (panel, card and inner
     * text column) and ends them with three endNode calls: the text column first, then the card,
     * then the panel.
     */
    public final void Content(Marker6 marker, Composer composer) {
        // A null marker throws here, before any node or group is started, so nothing is left open
        // on the composer.
        Preconditions.checkNotNullParameter(marker, StringDecoders.decode(new byte[]{}, new byte[]{}));
        ChainedElement panelModifier = androidx.compose.foundation.layout.I.Oo(NoOpModifier.INSTANCE);
        CornerSpec panelShape = Shapes.createDefaultCorner(12);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        HorizontalBias2 panelAlignment = ChatHelper.ALIGN_START;
        // Panel column policy, remembered from the 12-valued corner spec and start alignment. The
        // card later reuses the same alignment with an 8-valued spec.
        ColumnMeasurePolicy panelBoxPolicy = Memo.remember(panelShape, panelAlignment, composer, 6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int panelComposerKeyHash = CompositeKeyHash.current(composer);
        Renderable panelApplier = composer.getCurrentCompositionLocalMap();
        ChainedElement panelSurfaceModifier = Preconditions.materialize(composer, panelModifier);
        DefaultLocal panelSurfaceGroup = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Every node in this method follows the same sequence. It creates the node on first
        // composition and reuses the existing one otherwise, then applies the measure policy, the
        // locals, the key hash and the modifier.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(panelSurfaceGroup);
        } else {
            composer.useNode();
        }
        ApplierBlock panelSetter = StringFormatter.createSetter(composer, panelBoxPolicy, composer, panelApplier);
        // The key hash is written only when the node is new or the remembered value differs from
        // the current hash. For example, a stored 5 against a current 7 triggers an update, while
        // equal values skip it.
        if (composer.getInserting() || !Preconditions.equal(composer.rememberedValue(), panelComposerKeyHash)) {
            StringFormatter.updateCompositeKeyHash(panelComposerKeyHash, composer, panelComposerKeyHash, panelSetter);
        }
        ComposeUpdater.setModifier(composer, Defaults8.getColorStart(), panelSurfaceModifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Each title and subtitle picks one of two decoded strings by isDark. The same choice
        // repeats for the second and third rows.
        String firstTitle = this.isDark ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        String firstSubtitle = this.isDark ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        DisplayOptions panelState = this.state;
        boolean overlayVisible = panelState.visible;
        // All four handler groups use the same group key. Each one is wrapped in its own
        // startReplaceGroup and endReplaceGroup, so the rememberedValue read inside belongs to
        // that row alone.
        composer.startReplaceGroup(-1746271574);
        MutableValue onToggle = this.onFirstClick;
        boolean firstChanged = composer.changedInstance(onToggle);
        MutableValue onOverlayToggle = this.onSecondClick;
        firstChanged |= composer.changedInstance(onOverlayToggle);
        MutableValue onKeyboardToggle = this.onThirdClick;
        firstChanged |= composer.changedInstance(onKeyboardToggle);
        // Remembered change handler, rebuilt when one of the callbacks changes
        Object firstHandler = composer.rememberedValue();
        // A new ClickHandler is built when any callback instance changed or nothing has been
        // remembered yet. Otherwise the cached one is reused, so the row does not receive a fresh
        // lambda on every recomposition.
        if (firstChanged || firstHandler == SharedHolder.sharedInstance) {
            // The three row handlers are identical except for the last argument, which is 20, 21
            // or 22.
            firstHandler = new ClickHandler(onToggle, onOverlayToggle, onKeyboardToggle, 20);
            composer.updateRememberedValue(firstHandler);
        }
        Function1 firstOnChange = (Function1) firstHandler;
        composer.endReplaceGroup();
        ContentSlot firstContent = Composables.composableLambda(2022909160, new SliderContent(this.isDark, panelState, onOverlayToggle, onToggle, onKeyboardToggle, 0), composer);
        // The first row reflects state.visible and is drawn with the constructor's
        // backgroundColor.
        UiHelpers3.LabeledToggleRow(firstTitle, firstSubtitle, overlayVisible, this.backgroundColor, firstOnChange, firstContent, composer, 199680);
        String secondTitle = this.isDark ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        String secondSubtitle = this.isDark ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        long secondColor = ColorSchemeKt.getPrimary(composer);
        composer.startReplaceGroup(-1746271574);
        // Same change check as the first row, but it reads its own remembered slot inside a fresh
        // replace group.
        boolean secondChanged = composer.changedInstance(onToggle);
        secondChanged |= composer.changedInstance(onOverlayToggle);
        secondChanged |= composer.changedInstance(onKeyboardToggle);
        Object secondHandler = composer.rememberedValue();
        if (secondChanged || secondHandler == SharedHolder.sharedInstance) {
            secondHandler = new ClickHandler(onToggle, onOverlayToggle, onKeyboardToggle, 21);
            composer.updateRememberedValue(secondHandler);
        }
        Function1 secondOnChange = (Function1) secondHandler;
        composer.endReplaceGroup();
        ContentSlot secondContent = Composables.composableLambda(-502775585, new SliderContent(this.isDark, panelState, onToggle, onOverlayToggle, onKeyboardToggle, 1), composer);
        // The second row reflects state.active and uses the scheme's primary color.
        UiHelpers3.LabeledToggleRow(secondTitle, secondSubtitle, panelState.active, secondColor, secondOnChange, secondContent, composer, 196608);
        String thirdTitle = this.isDark ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        String thirdSubtitle = this.isDark ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        long thirdColor = ColorSchemeKt.getHighlight(composer);
        composer.startReplaceGroup(-1746271574);
        boolean thirdChanged = composer.changedInstance(onToggle);
        thirdChanged |= composer.changedInstance(onOverlayToggle);
        thirdChanged |= composer.changedInstance(onKeyboardToggle);
        Object thirdHandler = composer.rememberedValue();
        if (thirdChanged || thirdHandler == SharedHolder.sharedInstance) {
            thirdHandler = new ClickHandler(onToggle, onOverlayToggle, onKeyboardToggle, 22);
            composer.updateRememberedValue(thirdHandler);
        }
        Function1 thirdOnChange = (Function1) thirdHandler;
        composer.endReplaceGroup();
        ContentSlot thirdContent = Composables.composableLambda(1599052960, new SliderContent(this.isDark, panelState, onOverlayToggle, onToggle, onKeyboardToggle, 2), composer);
        // The third row reflects state.focused and uses the scheme's highlight color.
        UiHelpers3.LabeledToggleRow(thirdTitle, thirdSubtitle, panelState.focused, thirdColor, thirdOnChange, thirdContent, composer, 196608);
        // Bordered card below the toggle rows
        ChainedElement cardModifier = androidx.compose.foundation.layout.o.ooO(AudioAttributesFactory.border(androidx.compose.foundation.layout.I.Oo(NoOpModifier.INSTANCE), ColorSchemeKt.getOnSecondary(composer), Shapes.dp(12), false, composer, 6, 4), 12);
        CornerSpec cardSpacing = Shapes.createDefaultCorner(8);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The card column keeps the panel's start alignment but takes the 8-valued spec instead of
        // the panel's 12.
        ColumnMeasurePolicy cardPolicy = Memo.remember(cardSpacing, panelAlignment, composer, 6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int cardComposerKeyHash = CompositeKeyHash.current(composer);
        Renderable cardApplier = composer.getCurrentCompositionLocalMap();
        ChainedElement cardSurfaceModifier = Preconditions.materialize(composer, cardModifier);
        DefaultLocal cardSurfaceGroup = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(cardSurfaceGroup);
        } else {
            composer.useNode();
        }
        ApplierBlock cardSetter = StringFormatter.createSetter(composer, cardPolicy, composer, cardApplier);
        if (composer.getInserting() || !Preconditions.equal(composer.rememberedValue(), cardComposerKeyHash)) {
            StringFormatter.updateCompositeKeyHash(cardComposerKeyHash, composer, cardComposerKeyHash, cardSetter);
        }
        ComposeUpdater.setModifier(composer, Defaults8.getColorStart(), cardSurfaceModifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The inner text column is built with Shapes.ALIGN_CENTER and a plain modifier. It closes
        // at the first endNode after the detail text.
        ColumnMeasurePolicy textPolicy = Memo.remember(Shapes.ALIGN_CENTER, panelAlignment, composer, 0);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int textComposerKeyHash = CompositeKeyHash.current(composer);
        Renderable textApplier = composer.getCurrentCompositionLocalMap();
        ChainedElement textSurfaceModifier = Preconditions.materialize(composer, NoOpModifier.INSTANCE);
        DefaultLocal textSurfaceGroup = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(textSurfaceGroup);
        } else {
            composer.useNode();
        }
        ApplierBlock textSetter = StringFormatter.createSetter(composer, textPolicy, composer, textApplier);
        if (composer.getInserting() || !Preconditions.equal(composer.rememberedValue(), textComposerKeyHash)) {
            StringFormatter.updateCompositeKeyHash(textComposerKeyHash, composer, textComposerKeyHash, textSetter);
        }
        ComposeUpdater.setModifier(composer, Defaults8.getColorStart(), textSurfaceModifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // A single 53-byte array is filled from one of two tables depending on isDark, then passed
        // to StringDecoders.decode to give the heading.
        byte[] headingBytes = new byte[53];
        String headingText;
        if (this.isDark) {
            headingBytes[0] = -49;
            headingBytes[1] = 92;
            headingBytes[2] = -93;
            headingBytes[3] = 24;
            headingBytes[4] = 31;
            headingBytes[5] = 16;
            headingBytes[6] = -15;
            headingBytes[7] = 102;
            headingBytes[8] = -38;
            headingBytes[9] = 121;
            headingBytes[10] = -83;
            headingBytes[11] = 93;
            headingBytes[12] = 65;
            headingBytes[13] = 42;
            headingBytes[14] = -103;
            headingBytes[15] = -49;
            headingBytes[16] = -122;
            headingBytes[17] = 37;
            headingBytes[18] = -72;
            headingBytes[19] = 31;
            headingBytes[20] = 24;
            headingBytes[21] = 7;
            headingBytes[22] = -12;
            headingBytes[23] = -96;
            headingBytes[24] = -87;
            headingBytes[25] = 110;
            headingBytes[26] = -36;
            headingBytes[27] = 0;
            headingBytes[28] = 126;
            headingBytes[29] = 76;
            headingBytes[30] = -60;
            headingBytes[31] = -46;
            headingBytes[32] = -40;
            headingBytes[33] = 120;
            headingBytes[34] = -116;
            headingBytes[35] = 93;
            headingBytes[36] = 82;
            headingBytes[37] = 54;
            headingBytes[38] = -101;
            headingBytes[39] = -6;
            headingBytes[40] = -123;
            headingBytes[41] = 37;
            headingBytes[42] = -115;
            headingBytes[43] = 51;
            headingBytes[44] = 24;
            headingBytes[45] = 7;
            headingBytes[46] = -21;
            headingBytes[47] = -96;
            headingBytes[48] = -79;
            headingBytes[49] = 97;
            headingBytes[50] = -47;
            headingBytes[51] = 42;
            headingBytes[52] = 120;
            headingText = StringDecoders.decode(headingBytes, new byte[]{});
        } else {
            headingBytes[0] = -113;
            headingBytes[1] = -26;
            headingBytes[2] = 14;
            headingBytes[3] = 94;
            headingBytes[4] = 42;
            headingBytes[5] = 21;
            headingBytes[6] = 13;
            headingBytes[7] = -14;
            headingBytes[8] = 59;
            headingBytes[9] = 11;
            headingBytes[10] = -4;
            headingBytes[11] = -120;
            headingBytes[12] = -96;
            headingBytes[13] = -33;
            headingBytes[14] = -94;
            headingBytes[15] = -106;
            headingBytes[16] = 22;
            headingBytes[17] = 24;
            headingBytes[18] = -14;
            headingBytes[19] = -112;
            headingBytes[20] = -86;
            headingBytes[21] = -34;
            headingBytes[22] = -10;
            headingBytes[23] = -69;
            headingBytes[24] = 28;
            headingBytes[25] = 89;
            headingBytes[26] = -77;
            headingBytes[27] = -34;
            headingBytes[28] = -16;
            headingBytes[29] = -23;
            headingBytes[30] = -94;
            headingBytes[31] = -105;
            headingBytes[32] = 17;
            headingBytes[33] = 17;
            headingBytes[34] = -12;
            headingBytes[35] = -112;
            headingBytes[36] = -90;
            headingBytes[37] = -56;
            headingBytes[38] = -17;
            headingBytes[39] = -73;
            headingBytes[40] = 17;
            headingBytes[41] = 13;
            headingBytes[42] = -75;
            headingBytes[43] = -86;
            headingBytes[44] = -96;
            headingBytes[45] = -34;
            headingBytes[46] = -10;
            headingBytes[47] = -14;
            headingBytes[48] = 47;
            headingBytes[49] = 11;
            headingBytes[50] = -6;
            headingBytes[51] = -100;
            headingBytes[52] = -96;
            headingText = StringDecoders.decode(headingBytes, new byte[]{});
        }
        // The heading style starts from bodyMedium in the consumed typography and is copied with
        // font size 13 and the weight from BandSetFactory.
        TextStyle textStyle = ((Typography) composer.consume(TokenStyleLookup.TOKEN_STYLES)).getBodyMedium();
        FontWeight emphasisWeight = FontWeight.SemiBold;
        FontWeight headingWeight = BandSetFactory.createFontWeight();
        TextStyle headingStyle = TextStyle.copy(textStyle,
                0,
                ComposeHelpers.intToLongBits(13),
                headingWeight,
                null,
                null,
                0,
                0,
                null,
                16777209);
        // The heading is drawn in the scheme's onSurface color at 0.95 alpha.
        ComposeFunctions.Text(headingText, null, Color3.withAlpha(0.95f,
                ColorSchemeKt.getOnSurface(composer)),
                0,
                null,
                null,
                0,
                null,
                0,
                0,
                false,
                0,
                0,
                headingStyle,
                composer,
                0,
                0,
                65530);
        // A spacer separates the heading from the detail line.
        BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(NoOpModifier.INSTANCE, 2));
        // The detail line uses labelSmall in onSurfaceDisabled. Its size of 10 is passed as an
        // explicit font-size argument rather than through a copied style.
        String detailText = this.isDark ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        TextStyle detailStyle = ((Typography) composer.consume(TokenStyleLookup.TOKEN_STYLES)).getLabelSmall();
        long detailColor = ColorSchemeKt.getOnSurfaceDisabled(composer);
        long detailFontSize = ComposeHelpers.intToLongBits(10);
        ComposeFunctions.Text(detailText, null, detailColor, detailFontSize, null, null, 0, null, 0, 0, false, 0, 0, detailStyle, composer, 3072, 0, 65522);
        // Closes the inner text column. The share button that follows is a sibling of that column
        // inside the card.
        composer.endNode();
        composer.startReplaceGroup(-1746271574);
        ValueProvider4 shareLauncher = this.shareLauncher;
        // The share action is keyed on the launcher by instance and on context and isDark by
        // equality. Any change builds a new ToastAction and stores it in place of the old one.
        boolean shareChanged = composer.changedInstance(shareLauncher);
        Context context = this.context;
        shareChanged |= composer.changed(context);
        boolean isDark = this.isDark;
        shareChanged |= composer.changed(isDark);
        Object shareAction = composer.rememberedValue();
        if (shareChanged || shareAction == SharedHolder.sharedInstance) {
            shareAction = new ToastAction(shareLauncher, context, isDark, 1);
            composer.updateRememberedValue(shareAction);
        }
        ValueProvider4 onShareClick = (ValueProvider4) shareAction;
        composer.endReplaceGroup();
        ChainedElement buttonModifier = androidx.compose.foundation.layout.I.OO(androidx.compose.foundation.layout.I.Oo(NoOpModifier.INSTANCE), 38);
        RoundedShape buttonShape = Shapes.defaultShape();
        Indication defaultIndication = Buttons.DEFAULT_INDICATION;
        // A surface serves as the share button and runs onShareClick when clicked. Its container
        // color is a fixed color at 0.25 alpha, its content color is primary, and its label comes
        // from TextContent with isDark.
        AudioAttributesFactory.surface(onShareClick, buttonModifier, false, buttonShape,
                Buttons.buttonColors(Color3.withAlpha(0.25f,
                                Preconditions.colorOf(4280908287L)),
                        ColorSchemeKt.getPrimary(composer),
                        0,
                        0,
                        composer,
                        12),
                null,
                androidx.compose.foundation.layout.o.o(16, 6),
                null,
                Composables.composableLambda(218951433, new TextContent(15, this.isDark), composer),
                composer, 817889328, 356);
        // The two final endNode calls close the card and then the panel. Removing either one would
        // leave the node stack unbalanced for the enclosing composition.
        composer.endNode();
        composer.endNode();
    }
}
