/*
 * Renders Jetpack Compose text and layout for several audio screens from one function object, with
 * `slot` choosing which screen is drawn. `apply2` receives a `Composer` and a change-flags
 * integer, then casts `payload` to the type that slot expects. Slots 0, 3, 4 and the default draw
 * one `Text`. Slot 2 builds a row holding a two-line column and a button. Slot 1 delegates to
 * `renderRoomInfo`, which lays out a scrollable report of an impulse-response analysis. The
 * `compact` flag picks between two label sets throughout, and in slot 0 it also sets the font
 * weight.
 */
package app.ui;

import kotlin.Unit;
import android.content.Context;

import java.util.List;
import java.util.Locale;

/**
 * Stateless after construction: every field is final, so the same instance draws the same content
 * on each recomposition. Only the composer passed into `apply2` carries state between calls.
 */
public final class ReverbInfoPanel implements TwoArgFunction {
    /**
     * Selects the `apply2` branch. Values 0 to 4 have their own cases; any other value, negative
     * ones included, falls to the default branch.
     */
    public final int slot;
    /**
     * Its runtime type must match the slot, or the cast in `apply2` throws `ClassCastException`:
     * slot 0 expects `PlaybackSession`, 1 `IrAnalysisResult`, 2 `Context`, 3 `ThemeMode`, 4
     * `DisplayMode`, and the default branch `ChannelMode`.
     */
    public final Object payload;
    /**
     * Picks the alternate string in every branch that has two labels. In slot 0 it switches the
     * text weight between Bold and Normal.
     */
    public final boolean compact;

    /**
     * General form: the caller must pair `slot` with a payload of the matching type, because
     * nothing here checks it.
     */
    public ReverbInfoPanel(int slot, Object payload, boolean compact) {
        this.slot = slot;
        this.payload = payload;
        this.compact = compact;
    }

    /**
     * Fixes `slot` at 1, so this instance always renders through `renderRoomInfo`, and the
     * parameter type ensures the payload cast there succeeds.
     */
    public ReverbInfoPanel(boolean compact, IrAnalysisResult payload) {
        this.slot = 1;
        this.compact = compact;
        this.payload = payload;
    }

    /**
     * `o1` must be a `Composer` and `o2` a `Number` holding the change flags. Every branch returns
     * `Unit.INSTANCE`, because the result only signals completion.
     */
    @Override
    public final Object apply2(Object o1, Object o2) {
        // Each case applies the same skip test before emitting anything, except case 1, which
        // leaves that test to `renderRoomInfo`.
        switch (slot) {
            case 0: {
                Composer composer = (Composer) o1;
                // Skips only when the low two bits of the flags equal 2 and the composer allows
                // skipping. For example, flags 6 give 6 & 3 = 2 and may skip, while flags 1 give 1
                // and always render.
                if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    PlaybackSession session = (PlaybackSession) this.payload;
                    // Builds the label from the session name and id. For example, name "Hall" with
                    // id 7 renders "Hall (#7)" at size 10.
                    ComposeFunctions.Text("" + session.name + " (#" + session.sessionId + ")", null, 0L, HelpersKt.intAsULong(10),
                            this.compact ? FontWeight.Bold : FontWeight.Normal, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131030);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o1;
                int intValue = ((Number) o2).intValue();
                // Passes the flags first and the composer second, which is the reverse of
                // `apply2`'s argument order.
                renderRoomInfo(intValue, composer);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) o1;
                int intValue2 = ((Number) o2).intValue();
                if ((3 & intValue2) == 2 && composer.getSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    // Starts from the base modifier and chains a width call given 1.0 and a
                    // padding call given 14 and 10. The same 10 is reused below as the button
                    // corner radius.
                    NoOpModifier baseModifier = NoOpModifier.INSTANCE;
                    ChainedElement fullWidth = androidx.compose.foundation.layout.I.oO(baseModifier, 1.0F);
                    float padding = 10;
                    ChainedElement paddedModifier = androidx.compose.foundation.layout.o.oOo(fullWidth, 14, padding);
                    CombinedSource OnChange = Shapes.DIST_BETWEEN;
                    VerticalBias ContextItem2 = ChatHelper.CENTER_VERTICALLY;
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    // The row's measure policy is remembered from the spacing source and the
                    // vertical alignment. The column below gets its policy the same way, from
                    // `NESTED` and start alignment.
                    RowMeasurePolicy VM2 = RememberCache.rememberState(OnChange, ContextItem2, composer, 54);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // Read before the node is emitted. It is stored on the node only when the node
                    // is new or the remembered key differs.
                    int SuspendHandler = composer.compoundKeyHash;
                    Renderable modifierFactory = composer.getCurrentCompositionLocalMap();
                    ChainedElement linkedVile = Preconditions.materialize(composer, paddedModifier);
                    DefaultLocal smokeOperator = Defaults8.primary;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // Emits a layout node. It creates the node while inserting and reuses the
                    // existing one on recomposition, so the setters below always act on the
                    // current node.
                    composer.startDefaults();
                    if (composer.inserting) {
                        composer.createNode(smokeOperator);
                    } else {
                        composer.useNode();
                    }
                    ApplierBlock ensureTransportReady2 = Defaults8.colorPressed;
                    // Applies the measure policy and then the composition-local map to the node.
                    // The column reuses these same setter handles.
                    ComposeUpdater.set(composer, ensureTransportReady2, VM2);
                    ApplierBlock localMapSetter = Defaults8.colorEnd;
                    ComposeUpdater.set(composer, localMapSetter, modifierFactory);
                    ApplierBlock androidFatal = Defaults8.colorDisabled;
                    // On recomposition, an unchanged remembered key avoids rewriting the key hash.
                    // A new node always gets it.
                    if (composer.inserting || !Preconditions.isSameKey(composer.rememberedValue(), SuspendHandler)) {
                        StringFormatter.createOrUpdateNode(SuspendHandler, composer, SuspendHandler, androidFatal);
                    }
                    ApplierBlock linkButtonSelect2 = Defaults8.colorStart;
                    ComposeUpdater.set(composer, linkButtonSelect2, linkedVile);
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    // The inner column sits inside the row and has its own node, so it repeats the
                    // full emit-and-set sequence with its own key hash and local map.
                    ColumnMeasurePolicy VM5 = Memo.remember(Shapes.NESTED, ChatHelper.ALIGN_START, composer, 0);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    int PanelScreen = composer.compoundKeyHash;
                    Renderable pageOverlayState = composer.getCurrentCompositionLocalMap();
                    ChainedElement folderEndMarker = Preconditions.materialize(composer, baseModifier);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    composer.startDefaults();
                    if (composer.inserting) {
                        composer.createNode(smokeOperator);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, ensureTransportReady2, VM5);
                    ComposeUpdater.set(composer, localMapSetter, pageOverlayState);
                    if (composer.inserting || !Preconditions.isSameKey(composer.rememberedValue(), PanelScreen)) {
                        StringFormatter.createOrUpdateNode(PanelScreen, composer, PanelScreen, androidFatal);
                    }
                    ComposeUpdater.set(composer, linkButtonSelect2, folderEndMarker);
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    boolean compact2 = this.compact;
                    // `compact` selects which subtitle is shown, at size 11 in the disabled
                    // on-surface color.
                    String subtitle = compact2
                            ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{});
                    long subtitleSize = HelpersKt.intAsULong(11);
                    ComposeFunctions.Text(subtitle, null, ColorSchemeKt.getOnSurfaceDisabled(composer), subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                            131058);
                    long titleSize = HelpersKt.intAsULong(16);
                    FontWeight bold = FontWeight.Bold;
                    long onSurface = ColorSchemeKt.getOnSurface(composer);
                    FontFamilies monospace = FontFamilies.MONOSPACE;
                    // The headline is bold monospace at size 16 in the on-surface color.
                    ComposeFunctions.Text(StringDecoders.decode(new byte[]{},
                            new byte[]{}), null, onSurface, titleSize, bold, monospace, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 199686, 0, 130962);
                    // Closes the inner column, so the button that follows becomes the row's second
                    // child rather than a third line of text.
                    composer.end(true);
                    // Wraps the remembered click action in its own group, which `end(false)`
                    // closes before the button is drawn.
                    composer.startRestartGroup(-1633490746);
                    Context context3 = (Context) this.payload;
                    // Uses `|`, not `||`, so both `changed` calls run on every pass and the
                    // composer's record of both inputs stays in step.
                    boolean modifiers2 = composer.changed(context3) | composer.changed(compact2);
                    Object overlayAdapter = composer.rememberedValue();
                    // Builds a new `ContextAction` only when the context or `compact` changed, or
                    // when the slot still holds the shared empty marker. Otherwise the stored
                    // action is reused across recompositions.
                    if (modifiers2 || overlayAdapter == SharedHolder.sharedInstance) {
                        overlayAdapter = new ContextAction(context3, compact2, 2);
                        composer.updateRememberedValue(overlayAdapter);
                    }
                    ValueProvider4 onSurfaceVariant = (ValueProvider4) overlayAdapter;
                    composer.end(false);
                    // The 10 passed here is the same value used for the row padding.
                    RoundedShape roundOfTransition = Shapes.roundedShape(padding);
                    Indication defaultPadding = Buttons.contentPadding;
                    LongQuad conductorBalance = Buttons.buttonColors(ColorSchemeKt.getPrimary(composer), Preconditions.colorLong(4279179050L), 0L, 0L, composer, 12);
                    float horizontalPadding = 12;
                    float verticalPadding = 6;
                    // Wires the remembered action, the rounded shape, the button colors and
                    // padding of 12 horizontal and 6 vertical. The content lambda is remembered
                    // under a fixed key and captures `compact`.
                    AudioAttributesFactory.clickable(onSurfaceVariant, null, false, roundOfTransition, conductorBalance, null,
                            new PaddingValuesImpl(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), null,
                            Composables.rememberLambda(1265095323, new SlotLambda(15, compact2), composer), composer, 817889280, 358);
                    // Closes the row node opened at the start of this branch. This pairs with the
                    // column's `end(true)` above.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer it = (Composer) o1;
                if ((((Number) o2).intValue() & 3) == 2 && it.getSkipping()) {
                    it.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                // Chooses the label by enum ordinal, and each ordinal then splits on `compact`.
                int TREASURE_CHEST = ((ThemeMode) this.payload).ordinal();
                // Every branch below either assigns this or throws, so the cast passed to `Text`
                // never sees the initial null.
                Object dummyParam = null;
                if (TREASURE_CHEST == 0) {
                    String string14 = this.compact ? StringDecoders.decode(new byte[]{},
                            new byte[]{})
                            : StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    dummyParam = string14;
                } else if (TREASURE_CHEST == 1) {
                    String string14 = this.compact ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    dummyParam = string14;
                } else if (TREASURE_CHEST == 2) {
                    String string14 = this.compact ? StringDecoders.decode(new byte[]{},
                            new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{});
                    dummyParam = string14;
                } else {
                    // An ordinal beyond 3 means the enum has more constants than this branch
                    // handles, so it fails loudly instead of showing empty text.
                    if (TREASURE_CHEST != 3) {
                        throw new UnexpectedBranchException();
                    }
                    byte[] bytes = new byte[12];
                    String string14;
                    if (this.compact) {
                        bytes[0] = -61;
                        bytes[1] = -94;
                        bytes[2] = 95;
                        bytes[3] = 19;
                        bytes[4] = -41;
                        bytes[5] = -79;
                        bytes[6] = -107;
                        bytes[7] = -24;
                        bytes[8] = -98;
                        bytes[9] = -13;
                        bytes[10] = 127;
                        bytes[11] = 118;
                        string14 = StringDecoders.decode(bytes, new byte[]{});
                    } else {
                        bytes[0] = 3;
                        bytes[1] = 91;
                        bytes[2] = 83;
                        bytes[3] = -127;
                        bytes[4] = -13;
                        bytes[5] = -61;
                        bytes[6] = -120;
                        bytes[7] = -33;
                        bytes[8] = 35;
                        bytes[9] = 83;
                        bytes[10] = 81;
                        bytes[11] = -121;
                        string14 = StringDecoders.decode(bytes, new byte[]{});
                    }
                    dummyParam = string14;
                }
                // Drawn with all style parameters at their defaults, unlike the sized texts in
                // slots 0 and 2.
                ComposeFunctions.Text((String) dummyParam, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, it, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) o1;
                if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    Object p;
                    // `DisplayMode` has three handled ordinals, 0 to 2. Anything else throws,
                    // matching the `ThemeMode` branch.
                    int mediaLogsFlag = ((DisplayMode) this.payload).ordinal();
                    if (mediaLogsFlag == 0) {
                        p = compact ?
                            StringDecoders.decode(new byte[]{},
                                new byte[]{}) :
                            StringDecoders.decode(new byte[]{},
                                new byte[]{});
                    } else if (mediaLogsFlag == 1) {
                        p = compact ?
                            StringDecoders.decode(new byte[]{},
                                new byte[]{}) :
                            StringDecoders.decode(new byte[]{},
                                new byte[]{});
                    } else if (mediaLogsFlag == 2) {
                        p = compact ?
                            StringDecoders.decode(new byte[]{},
                                new byte[]{}) :
                            StringDecoders.decode(new byte[]{},
                                new byte[]{});
                    } else {
                        throw new UnexpectedBranchException();
                    }
                    ComposeFunctions.Text((String) p, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Reached for every slot other than 0 to 4, with the payload cast to `ChannelMode`.
            default: {
                Composer composer = (Composer) o1;
                int compareVal = ((Number) o2).intValue();
                if ((compareVal & 3) == 2 && composer.getSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    String value;
                    // Identity comparison is enough for an enum constant. Every non-`DEFAULT` mode
                    // shares the second label pair.
                    if ((ChannelMode) payload == ChannelMode.DEFAULT) {
                        value = compact ?
                            StringDecoders.decode(new byte[]{},
                                new byte[]{}) :
                            StringDecoders.decode(new byte[]{},
                                new byte[]{});
                    } else {
                        value = compact ?
                            StringDecoders.decode(new byte[]{},
                                new byte[]{}) :
                            StringDecoders.decode(new byte[]{}, new byte[]{});
                    }
                    ComposeFunctions.Text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Draws the analysis report: a scrollable outer column holding a file line, a format line, a
     * divider, a parameter box and an optional EQ section. The box and EQ section close their own
     * groups before the closing note. The argument order is flags first, then composer.
     */
    public void renderRoomInfo(int compareVal, Composer composer) {

        // Uses the same low-two-bits skip test as `apply2`. An early return emits nothing, so none
        // of the groups below are opened.
        if ((compareVal & 3) == 2 && composer.getSkipping()) {
            composer.skipCurrentGroup();
            return;
        }
        // ChainedElement
        NoOpModifier baseModifier3 = NoOpModifier.INSTANCE;
        // Wraps the sized base modifier in `verticalScroll` with a scroll state remembered in this
        // composition. The position therefore survives recomposition, and content past the
        // column's bounds can scroll.
        ChainedElement binding90 = UiHelpers2.verticalScroll(
            androidx.compose.foundation.layout.I.lI(
                androidx.compose.foundation.layout.I.Oo(baseModifier3), 0.0F, 480, 1
            ), UiHelpers2.rememberScrollState(composer)
        );

        // Arrangement / Alignment
        float spacing = 8;
        CombinedSource cornerChecker6 = Shapes.createDefaultCorner(spacing);
        StringDecoders.decode(new byte[]{},
            new byte[]{});
        HorizontalAlignment compose4 = ChatHelper.ALIGN_START;
        // The outer column is given spacing 8 and start alignment. The inner parameter column
        // later reuses the same alignment with spacing 4.
        ColumnMeasurePolicy columnProvider = Memo.remember(cornerChecker6, compose4, composer, 6);

        StringDecoders.decode(new byte[]{},
            new byte[]{});
        // The key hash is taken before the node is emitted and compared with the remembered key
        // below. It is rewritten only for a new node or a changed key.
        int mediaSource = CompositeKeyHash.currentKeyHash(composer);
        Renderable bindingMask = composer.getCurrentCompositionLocalMap();
        ChainedElement pendingBadge = Preconditions.materialize(composer, binding90);
        DefaultLocal location7 = Defaults8.getPrimary();

        StringDecoders.decode(new byte[]{},
            new byte[]{});
        composer.startDefaults();
        if (composer.getInserting()) {
            composer.createNode(location7);
        } else {
            composer.useNode();
        }
        // `createNodeSetter` applies the policy and local map, and its return value is then used
        // to update the key hash.
        ApplierBlock onPasskeyStore = StringFormatter.createNodeSetter(composer, columnProvider, composer, bindingMask);

        if (composer.getInserting() || !Preconditions.isSameKey(composer.rememberedValue(), mediaSource)) {
            StringFormatter.createOrUpdateNode(mediaSource, composer, mediaSource, onPasskeyStore);
        }
        ComposeUpdater.set(composer, Defaults8.modifierSetter(), pendingBadge);

        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Valid because only the slot-1 constructor route reaches here with a matching payload.
        IrAnalysisResult audioEffectManager = (IrAnalysisResult) payload;

        boolean hasEditorGate = compact;

        // The non-compact form prefixes "File: ", so a file named `hall.wav` shows as "File:
        // hall.wav" at size 12.
        String resolved6A = StringFormatter.formatPrefix(hasEditorGate ? "" : "File: ", audioEffectManager.fileName);
        long sz5 = HelpersKt.intAsULong(12);
        long key8 = ColorSchemeKt.getOnSurface(composer);
        FontWeight semiBold = FontWeight.SemiBold;
        ComposeFunctions.Text(resolved6A, null, key8, sz5, BandSetFactory.titleWeight(), null, 0L, null, 0L, 0, false, 0,
              0, null, composer, 199680, 0, 131026);

        int duration = audioEffectManager.duration;
        int bitDepth = audioEffectManager.bitDepth;
        int sampleRate = audioEffectManager.sampleRate;
        // The non-compact line labels sample rate and bit depth. For example, 48000, 24 and 12
        // give "Sample Rate: 4800024 Bit · Duration: 12".
        String formatLine = hasEditorGate ? "" + sampleRate + "" + bitDepth + "" + duration + ""
                : "Sample Rate: " + sampleRate + "" + bitDepth + " Bit \u00b7 Duration: " + duration + "";
        long szFormat = HelpersKt.intAsULong(11);
        ComposeFunctions.Text(formatLine, null, ColorSchemeKt.getOnSurfaceDisabled(composer), szFormat, null, null, 0L, null,
              0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);

        float gap = 4;
        // The gap of 4 is used for both spacers, so the divider sits evenly between the format
        // line and the section title.
        BandSetFactory.addSpacer(composer, androidx.compose.foundation.layout.I.OO(baseModifier3, gap));

        // The divider uses the on-surface color at 10% alpha, so it stays faint under both light
        // and dark schemes.
        Preconditions.Divider(
            null, 0.0f,
            Color3.withAlpha(0.1f, ColorSchemeKt.getOnSurface(composer)),
            composer, 0, 3
        );

        BandSetFactory.addSpacer(composer, androidx.compose.foundation.layout.I.OO(baseModifier3, gap));

        // 混响参数
        String reverbTitle = hasEditorGate
            ? StringDecoders.decode(new byte[]{},
            new byte[]{})
            : StringDecoders.decode(new byte[]{},
            new byte[]{});

        long sz6 = HelpersKt.intAsULong(12);
        FontWeight accentWeight = BandSetFactory.accentWeight();
        ComposeFunctions.Text(reverbTitle, null, ColorSchemeKt.getHighlight(composer), sz6, accentWeight, null, 0L, null,
              0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);

        // The parameter box has a 5% on-surface tint and corners rounded by the same 8 used for
        // outer spacing. The result is then passed through a padding-style call given 10.
        ChainedElement callbackRegistry = androidx.compose.foundation.layout.o.ooO(
            AudioAttributesFactory.surface(
                androidx.compose.foundation.layout.I.Oo(baseModifier3),
                Color3.withAlpha(0.05F, ColorSchemeKt.getOnSurface(composer)),
                Shapes.roundedShape(spacing),
                false, composer, 6, 4
            ), 10
        );

        CombinedSource cornerManager5 = Shapes.createDefaultCorner(gap);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The inner column gets its own measure policy, key hash and node, so its lines space 4
        // apart independently of the outer 8.
        ColumnMeasurePolicy layoutManager2 = Memo.remember(cornerManager5, compose4, composer, 6);

        StringDecoders.decode(new byte[]{}, new byte[]{});
        int layoutHash2 = CompositeKeyHash.currentKeyHash(composer);
        Renderable innerLocalMap = composer.getCurrentCompositionLocalMap();
        ChainedElement innerModifier = Preconditions.materialize(composer, callbackRegistry);
        DefaultLocal innerLocal = Defaults8.getPrimary();

        StringDecoders.decode(new byte[]{},
            new byte[]{});
        composer.startDefaults();
        if (composer.getInserting()) {
            composer.createNode(innerLocal);
        } else {
            composer.useNode();
        }
        ApplierBlock chainElement2 = StringFormatter.createNodeSetter(composer, layoutManager2, composer, innerLocalMap);
        if (composer.getInserting() || !Preconditions.isSameKey(composer.rememberedValue(), layoutHash2)) {
            StringFormatter.createOrUpdateNode(layoutHash2, composer, layoutHash2, chainElement2);
        }
        ComposeUpdater.set(composer, Defaults8.modifierSetter(), innerModifier);

        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Read from `sampleFormat` and treated as milliseconds. Dividing by 1000.0f keeps the
        // fraction: 1500 becomes 1.5, whereas integer division would give 1.
        int rt60Msec7 = audioEffectManager.sampleFormat;
        String resolved6I;
        if (hasEditorGate) {
            // `Locale.US` fixes the decimal separator as a point, so the number reads the same
            // whatever the device locale.
            String chainScope3X = String.format(Locale.US,
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                new Object[]{rt60Msec7 / 1000.0f});

            StringDecoders.decode(new byte[]{},
                new byte[]{});
            // Appends the raw millisecond value after " (". Continuing the example, 1500 follows
            // the formatted 1.5.
            resolved6I = "\u2022 \u6df7\u54cd\u8870\u51cf\u65f6\u95f4 RT60: " + chainScope3X + " (" + rt60Msec7 + "";
        } else {
            String chainScope3X = String.format(Locale.US,
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                new Object[]{rt60Msec7 / 1000.0f});

            StringDecoders.decode(new byte[]{},
                new byte[]{});
            resolved6I = "\u2022 RT60 Decay Time: " + chainScope3X + " (" + rt60Msec7 + "";
        }

        long sz7 = HelpersKt.intAsULong(11);
        long onSurface7 = ColorSchemeKt.getOnSurface(composer);
        ComposeFunctions.Text(resolved6I, null, onSurface7, sz7, null, null, 0L, null, 0L, 0, false, 0,
              0, null, composer, 3072, 0, 131058);

        // The room level is a float boxed for `String.format`. The compact form shows only the
        // formatted value, while the other prepends "• Room Level: ".
        float applyToken4 = audioEffectManager.roomLevelDb;
        String resolved6cA;
        if (hasEditorGate) {
            String format8 = String.format(
                Locale.US,
                StringDecoders.decode(new byte[]{},
                    new byte[]{}),
                new Object[]{Float.valueOf(applyToken4)}
            );
            StringDecoders.decode(new byte[]{},
                new byte[]{});
            resolved6cA = "".concat(format8);
        } else {
            String placeholderA5 = String.format(
                Locale.US,
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                new Object[]{Float.valueOf(applyToken4)}
            );
            StringDecoders.decode(new byte[]{},
                new byte[]{});
            resolved6cA = "\u2022 Room Level: ".concat(placeholderA5);
        }

        long sz9 = HelpersKt.intAsULong(11);
        long key11 = ColorSchemeKt.getOnSurface(composer);
        ComposeFunctions.Text(resolved6cA, null, key11, sz9, null, null, 0L, null, 0L, 0, false, 0, 0,
              null, composer, 3072, 0, 131058);

        float earlyReflectionDelay8 = audioEffectManager.reflectionsLevelDb;
        int preDelayUs2 = audioEffectManager.reflectionsDelayMs;
        String resolved6hX;
        if (hasEditorGate) {
            String formatId5 = String.format(Locale.US,
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                new Object[]{Float.valueOf(earlyReflectionDelay8)});
            StringDecoders.decode(new byte[]{},
                new byte[]{});
            // The label and delay are placed in the builder first, and `appendSuffix` receives the
            // formatted reflection level and ")" to complete the line.
            resolved6hX = StringFormatter.appendSuffix(
                new StringBuilder("").append(preDelayUs2).append(""),
                formatId5, ")"
            );
        } else {
            String mask8 = String.format(Locale.US,
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                new Object[]{Float.valueOf(earlyReflectionDelay8)});
            StringDecoders.decode(new byte[]{},
                new byte[]{});
            resolved6hX = StringFormatter.appendSuffix(
                new StringBuilder("\u2022 Early Reflections: ").append(preDelayUs2).append(""),
                mask8, ")"
            );
        }

        long sz10 = HelpersKt.intAsULong(11);
        long key12 = ColorSchemeKt.getOnSurface(composer);
        ComposeFunctions.Text(resolved6hX, null, key12, sz10, null, null, 0L, null, 0L, 0, false, 0,
              0, null, composer, 3072, 0, 131058);

        // Pre-delay follows the early-reflection pattern. Here both forms keep a label, each in
        // its own wording.
        float econRollingBudget2 = audioEffectManager.reverbLevelDb;
        int rejectCounter4 = audioEffectManager.reverbDelayMs;
        String versionSuffix7;
        if (hasEditorGate) {
            String formatId42 = String.format(
                Locale.US,
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                new Object[]{Float.valueOf(econRollingBudget2)}
            );
            StringDecoders.decode(new byte[]{},
                new byte[]{});
            versionSuffix7 = StringFormatter.appendSuffix(
                new StringBuilder("\u2022 \u540e\u671f\u6df7\u54cd\u524d\u7f6e\u5ef6\u65f6: ").append(rejectCounter4).append(""),
                formatId42, ")"
            );
        } else {
            String reverbLevelText = String.format(
                Locale.US,
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                new Object[]{Float.valueOf(econRollingBudget2)}
            );
            StringDecoders.decode(new byte[]{},
                new byte[]{});
            versionSuffix7 = StringFormatter.appendSuffix(
                new StringBuilder("\u2022 Reverb Pre-Delay: ").append(rejectCounter4).append(""),
                reverbLevelText, ")"
            );
        }

        long sz11 = HelpersKt.intAsULong(11);
        long key13 = ColorSchemeKt.getOnSurface(composer);
        ComposeFunctions.Text(versionSuffix7, null, key13, sz11, null, null, 0L, null, 0L, 0, false, 0,
              0, null, composer, 3072, 0, 131058);

        // The HF decay ratio is formatted like the room level: the compact form shows the value
        // alone, the other adds "• HF Decay Ratio: ".
        float time7 = audioEffectManager.decayHFRatio;
        String decayText;
        if (hasEditorGate) {
            String value7 = String.format(Locale.US,
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                new Object[]{Float.valueOf(time7)});
            StringDecoders.decode(new byte[]{},
                new byte[]{});
            decayText = "".concat(value7);
        } else {
            String ratioText = String.format(Locale.US,
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                new Object[]{Float.valueOf(time7)});
            StringDecoders.decode(new byte[]{},
                new byte[]{});
            decayText = "\u2022 HF Decay Ratio: ".concat(ratioText);
        }

        long sz12 = HelpersKt.intAsULong(11);
        long key14 = ColorSchemeKt.getOnSurface(composer);
        ComposeFunctions.Text(decayText, null, key14, sz12, null, null, 0L, null, 0L, 0, false, 0, 0,
              null, composer, 3072, 0, 131058);

        int densityAudit = audioEffectManager.densityPct;
        int diffAuditA = audioEffectManager.diffusionPct;
        // Diffusion is passed before density, with "% / " and "%" as separators. The non-compact
        // form also adds a bullet label.
        String base7 = hasEditorGate
            ? StringFormatter.formatDiffusionDensity(diffAuditA, densityAudit, "", "% / ", "%")
            : StringFormatter.formatDiffusionDensity(diffAuditA, densityAudit, "\u2022 Diffusion / Density: ", "% / ", "%");

        long sz13 = HelpersKt.intAsULong(11);
        long key15 = ColorSchemeKt.getOnSurface(composer);
        ComposeFunctions.Text(base7, null, key15, sz13, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);

        // Closes the inner parameter column, so the EQ section and closing note below become
        // children of the outer column.
        composer.endReplaceGroup();
        // Gives the optional EQ section its own group, so an empty band list emits nothing inside
        // it while the group structure stays the same.
        composer.startRestartGroup(1530738122);

        List audioFormatType4 = audioEffectManager.eqBands;
        // Only a non-empty band list shows the count line, the band graphic and the note below it.
        if (!audioFormatType4.isEmpty()) {
            String bandCountA5 = hasEditorGate
                ? CountFormatter.formatBandCount(audioFormatType4.size(), "", "")
                : CountFormatter.formatBandCount(
                    audioFormatType4.size(), "", "-band IR correction \u00b7 Adapts to PostEQ"
                );

            long textSizeA4 = HelpersKt.intAsULong(11);
            FontWeight accentWeight3 = BandSetFactory.accentWeight();
            long background2 = ColorSchemeKt.getOnBackground(composer);
            ComposeFunctions.Text(bandCountA5, null, background2, textSizeA4, accentWeight3, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);

            // The frequencies come from the analysis object and are drawn alongside the band list.
            Composables.EqualizerBands(
                audioEffectManager.getEqFrequencies(),
                audioFormatType4,
                composer
            );

            String encodingInfo4 = hasEditorGate ?
                StringDecoders.decode(new byte[]{}, new byte[]{}) :
                StringDecoders.decode(new byte[]{}, new byte[]{});

            long textSizeB4 = HelpersKt.intAsULong(10);
            long outline4 = ColorSchemeKt.getOutline(composer);
            long lineHeight8 = HelpersKt.intAsULong(14);
            ComposeFunctions.Text(encodingInfo4, null, outline4, textSizeB4, null, null, 0L, null, lineHeight8, 0, false, 0, 0, null, composer, 3072, 6, 130034);
        }

        // Ends the optional section whether or not it emitted anything, keeping it paired with the
        // group start above.
        composer.endRestartGroup();

        // The closing note is always shown, at size 10 with line height 14 in the disabled color.
        String kitSpec6 = hasEditorGate ?
            StringDecoders.decode(new byte[]{}, new byte[]{}) :
            StringDecoders.decode(new byte[]{},
                new byte[]{});

        long textSizeC4 = HelpersKt.intAsULong(10);
        long surfaceDisabled4 = ColorSchemeKt.getOnSurfaceDisabled(composer);
        long lineHeight9 = HelpersKt.intAsULong(14);
        ComposeFunctions.Text(kitSpec6, null, surfaceDisabled4, textSizeC4, null, null, 0L, null, lineHeight9, 0, false, 0, 0, null, composer, 3072, 6, 130034);
        // Closes the outer scrollable column opened at the start of this method.
        composer.endReplaceGroup();
    }

}
