/*
 * Holds the layout constants for a dialog (280 and 560 widths, 8 and 12 spacings, 16 and 24
 * paddings) and the composable functions that build it. Scaffold wraps its slots, shape, colors
 * and border width in a remembered TextLambda and hands it to ContentBox, which passes a
 * remembered ContentBoxLambda to UiHelpers.setupComposeView. Toolbar emits one layout node with a
 * remembered measure policy and runs its content inside it. Frame draws a SurfaceBox whose content
 * is an AudioRowContent. Each function packs its parameters' change state into bit masks, skips
 * its body when nothing changed, and registers a restart lambda that re-runs it with the same
 * arguments.
 */
package app.ui;

public abstract class LayoutDefaults {

    public static final float DialogMaxWidth;
    public static final float ExpandedMaxWidth;
    public static final float SmallSpacing;
    public static final float MediumSpacing;
    /** The dialog buttons' spacing along their row (8 dp) and between rows (12 dp). */
    public static final float ItemSpacing;
    public static final float EdgeSpacing;
    /** No alignment lines (the empty map a layout reports). */
    public static final Alignment EMPTY = Alignment.EMPTY;
    public static final Alignment ALIGNMENT_LINES = Alignment.EMPTY;
    /** A column's horizontal alignment when none is given (start). */
    public static final HorizontalBias2 alignment = ChatHelper.ALIGN_START;

    public static final Indication ContentPadding;
    public static final Indication ButtonPadding;
    public static final Indication IconPadding;
    public static final Indication TitlePadding;
    /** The title's padding, as the dialog's title box reads it (ContentLambda18 0). */
    public static final Indication insets;
    /** The buttons' main-axis spacing, as the dialog's button row reads it (ContentLambda18 2). */
    public static final float barHeight;
    public static final int DEFAULT_INDEX;
    public static final long DEFAULT_COLOR;

    static {

        // 24 is used for all four sides of ContentPadding and for TitlePadding; 16 is used for
        // ButtonPadding and IconPadding.
        float value = 24;


        float id = 16;
        DialogMaxWidth = 280;
        ExpandedMaxWidth = 560;
        SmallSpacing = 8;
        MediumSpacing = 12;
        ItemSpacing = 8;
        EdgeSpacing = 12;

        // Uses the same 24 for each of the four constructor values.
        ContentPadding = new Indication(value, value,value,value);

        ButtonPadding = androidx.compose.foundation.layout.o.I(0.0f, 0.0f, id, 7);
        IconPadding = androidx.compose.foundation.layout.o.I(0.0f, 0.0f, id, 7);
        TitlePadding = androidx.compose.foundation.layout.o.I(0.0f, 0.0f, value, 7);
        // Shares the TitlePadding object, and barHeight takes ItemSpacing's 8.
        insets = TitlePadding;
        barHeight = ItemSpacing;
        DEFAULT_INDEX = 0;
        // Packs four zero fields into one long.
        DEFAULT_COLOR = ComposeViewHelper.packFields(0, 0, 0, 0);

    }

    public static final void ContentBox(ValueProvider4 valueProvider, NoOpModifier modifier, PolicyFlags flags, ContentSlot content, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-1922902937);
        // Each argument's changed state is packed into the dirty bit mask.
        if ((changed & 6) == 0) {
            // Each parameter has three bits in the mask: 4 marks the value as changed and 2 as
            // unchanged. Bits the caller already set are kept and are not compared again.
            dirty = (composer.changedInstance(valueProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(flags) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // Mask 1171 covers bit 0 and the "unchanged" flags 2, 16, 128 and 1024 of the four
        // parameters. The body is skipped only when all four flags are set and bit 0 is clear. If
        // content changed, dirty gains 2048 instead of 1024, so the test fails and the body runs.
        if ((dirty & 1171) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // (dirty >> 3) & 112 moves flags' bits from 128–512 down to 16–64. dirty & 14 keeps
            // valueProvider's bits.
            UiHelpers.setupComposeView(valueProvider, flags, Composables.rememberLambda(905289008, new ContentBoxLambda(modifier, 0, content), composer), composer, (dirty >> 3) & 112 | (dirty & 14) | 384);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Lets the runtime re-run ContentBox with the same arguments and the original changed
            // mask when this scope is invalidated.
            scope.updateBlock = new ComposableLambda2(valueProvider, modifier, flags, content, changed, 0);
        }
    }

    public static final void Toolbar(ContentSlot content, Composer composer, int changed) {
        composer.startRestartGroup(586821353);
        if ((changed & 147) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // sharedInstance marks an empty slot, so LayoutKind(9) is created on the first
            // composition only and reused afterwards.
            Object cached = composer.rememberedValue();
            if (cached == SharedHolder.sharedInstance) {
                cached = new LayoutKind(9);
                composer.updateRememberedValue(cached);
            }
            IntrinsicMeasurePolicy measurePolicy = (IntrinsicMeasurePolicy) cached;
            NoOpModifier modifier = NoOpModifier.INSTANCE;
            int hash = composer.compoundKeyHash;
            Renderable renderable = composer.currentLocals();
            ChainedElement chained = CommonUtils.materializeModifier(composer, modifier);
            ComposeNodeApplier.INSTANCE.getClass();
            DefaultLocal primaryLocal = Defaults8.primary;
            composer.startReusableNode();
            ApplierBlock block;
            // A new node is created while inserting; otherwise the existing node is reused. The
            // calls that follow then set its measure policy, locals and modifier.
            if (composer.inserting) {
                composer.createNode(primaryLocal);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, Defaults8.colorPressed, measurePolicy);
            ComposeUpdater.set(composer, Defaults8.colorEnd, renderable);
            block = Defaults8.colorDisabled;
            // The key hash is written on insertion, or when it differs from the remembered value.
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), hash)) {
                StringFormatter.applyKeyHash(hash, composer, hash, block);
            }
            ComposeUpdater.set(composer, Defaults8.colorStart, chained);
            // Content is emitted between startReusableNode and end(true), so it is composed under
            // this node.
            content.invoke(composer, 6);
            composer.end(true);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SlotRestartLambda(content, changed, 2);
        }
    }

    /** The dialog's button row under the name its content lambda calls it (ContentLambda18 2): {@link #Toolbar}. */
    public static final void topAppBar(ContentSlot content, Composer composer, int changed) {
        Toolbar(content, composer, changed);
    }

    public static final void Scaffold(ValueProvider4 valueProvider, ContentSlot content, NoOpModifier modifier, ContentSlot slot1, ContentSlot slot2, ContentSlot slot3, ContentSlot slot4, ShapeSpec shape, long color1, long color2, long color3, long color4, float borderWidth, PolicyFlags flags, Composer composer, int changed, int changedExtra) {
        int dirty;
        int dirtyExtra;
        int dirtyMask;
        composer.startRestartGroup(-919826268);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(valueProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(slot1) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(slot2) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(slot3) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(slot4) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.changed(shape) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.changedLong(color1) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.changedLong(color2) ? 536870912 : 268435456;
        }
        // The first int holds ten parameters; changedExtra carries color3, color4, borderWidth and
        // flags in the same three-bit layout.
        if ((changedExtra & 6) == 0) {
            dirtyExtra = changedExtra | (composer.changedLong(color3) ? 4 : 2);
        } else {
            dirtyExtra = changedExtra;
        }
        if ((changedExtra & 48) == 0) {
            dirtyExtra |= composer.changedLong(color4) ? 32 : 16;
        }
        if ((changedExtra & 384) == 0) {
            dirtyExtra |= composer.changedFloat(borderWidth) ? 256 : 128;
        }
        if ((changedExtra & 3072) == 0) {
            dirtyMask = dirtyExtra | (composer.changed(flags) ? 2048 : 1024);
        } else {
            dirtyMask = dirtyExtra;
        }
        // Both masks must show every parameter as unchanged, with the low bit clear, before the
        // body can be skipped.
        if ((306783379 & dirty) == 306783378 && (dirtyMask & 1171) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty & 14 passes valueProvider's bits. dirty >> 3 & 112 moves modifier's bits from
            // 128–512 to 16–64. dirtyMask >> 3 & 896 moves flags' bits from 1024–4096 to 128–512,
            // matching ContentBox's parameter order.
            ContentBox(valueProvider, modifier, flags, Composables.rememberLambda(-1852840226, new TextLambda(slot2, slot3, slot4, shape, color1, borderWidth, color2, color3, color4, slot1, content), composer), composer, (dirty & 14) | (((dirtyMask >> 3) & 896) | (dirty >> 3 & 112)) | 3072);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeRenderer(valueProvider, content, modifier, slot1, slot2, slot3, slot4, shape, color1, color2, color3, color4, borderWidth, flags, changed, changedExtra, 0);
        }
    }

    public static final void Frame(ContentSlot content, NoOpModifier modifier, ContentSlot slot1, ContentSlot slot2, ContentSlot slot3, ShapeSpec shape, long color1, float borderWidth, long color2, long color3, long color4, long color5, Composer composer, int changed) {
        composer.startRestartGroup(1522575799);
        // Unlike ContentBox and Scaffold, this recompares every argument on every call. The
        // modifier is not compared; its slot is fixed at 48.
        int dirty = changed | 48 | (composer.changedInstance(slot1) ? 256 : 128) | (composer.changedInstance(slot2) ? 2048 : 1024)
                | (composer.changedInstance(slot3) ? 16384 : 8192) | (composer.changed(shape) ? 131072 : 65536)
                | (composer.changedLong(color1) ? 1048576 : 524288) | (composer.changedFloat(borderWidth) ? 8388608 : 4194304)
                | (composer.changedLong(color2) ? 67108864 : 33554432) | (composer.changedLong(color3) ? 536870912 : 268435456);
        int dirtyExtra = (composer.changedLong(color4) ? 4 : 2) | (composer.changedLong(color5) ? 32 : 16);

        if ((306783379 & dirty) == 306783378 && (dirtyExtra & 19) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Whatever modifier was passed, the surface is drawn with NoOpModifier.INSTANCE.
            modifier = NoOpModifier.INSTANCE;
            ContentSlot content4 = Composables.rememberLambda(-2126308228, new AudioRowContent(slot1, slot2, slot3, color3, color4, color5, color2, content), composer);
            int shifted = dirty >> 12;

            // shifted moves shape's bits from 65536–131072 to 16–32 and color1's bits from
            // 524288–1048576 to 128–256. dirty >> 9 moves borderWidth's bits into 8192–16384.
            // Together these match SurfaceBox's parameter slots.
            SurfaceBox.draw(modifier, shape, color1, 0L, borderWidth, 0.0f, null, content4, composer, (shifted & 896) | (shifted & 112) | 12582918 | ((dirty >> 9) & 57344), 104);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When the body ran, the captured modifier is NoOpModifier.INSTANCE rather than the
            // caller's argument.
            scope.updateBlock = new DrawLambda(content, modifier, slot1, slot2, slot3, shape, color1, borderWidth, color2, color3, color4, color5, changed);
        }
    }

}
