/*
 * Supplies fixed button sizes and padding, plus two composable renderers. content records which
 * arguments changed as bit slots and skips its body when nothing changed and the composer allows
 * it. Otherwise it resolves the default padding and container and passes everything to
 * ButtonTokens.drawField, with the bits rearranged into drawField's argument order. animatedIcon
 * picks a color from the enabled and pressed state, animates it and renders a box drawn with it.
 * Each method ends by giving the restart scope a callback that holds its current arguments.
 */
package app.ui;

public final class ButtonDefaults2 {
    public static final ButtonDefaults2 instance = new ButtonDefaults2();
    public static final ButtonDefaults2 INSTANCE = instance;
    public static final float minHeight;
    public static final float maxWidth;
    public static final float strokeWidth;
    public static final float elevation;

    static {
        minHeight = 56;
        maxWidth = 280;
        strokeWidth = 1;
        elevation = 2;
    }

    /**
     * Puts basePadding in the first and third positions, topPadding in the second and zero in the
     * fourth.
     */
    public static Indication defaultPadding() {
        float f = ButtonTokens.basePadding;
        return new Indication(f, ButtonTokens.topPadding, f, 0);
    }

    public final void content(String text, TwoArgFunction innerContent, boolean enabled, boolean compact, Interpolator2 transform, Interaction interaction, ContentSlot leading, ContentSlot trailing, ShapeSpec shape, Colors colors, Indication padding, ContentSlot container, Composer composer, int flags) {
        composer.startReplaceableGroup(289640444);
        // Bit flags recording which parameters changed since the last composition.
        int dirty;
        // Each parameter owns a small bit slot. When the caller's flags leave the slot empty, the
        // composer is asked, and the slot gets 4 if the value changed or 2 if it did not, shifted
        // into place. For example, an unchanged text gives dirty = flags | 2.
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(text) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(innerContent) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changed(compact) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composer.changedInstance(transform) ? 16384 : 8192;
        }
        if ((flags & 0x30000) == 0) {
            dirty |= composer.changedInstance(interaction) ? 131072 : 65536;
        }
        if ((flags & 0x180000) == 0) {
            dirty |= composer.changed(false) ? 1048576 : 524288;
        }
        if ((flags & 0xc00000) == 0) {
            dirty |= composer.changed(null) ? 8388608 : 4194304;
        }
        if ((flags & 0x6000000) == 0) {
            dirty |= composer.changed(leading) ? 67108864 : 33554432;
        }
        if ((flags & 0x30000000) == 0) {
            dirty |= composer.changed(null) ? 536870912 : 268435456;
        }
        // The second mask covers the remaining parameters. Unlike the first, it ignores the
        // caller's flags and always asks the composer, and some of its slots are fixed constants.
        int dirty1 = 0x6000000 | (composer.changed(trailing) ? 4 : 2) | (composer.changed(null) ? 32 : 16)
                | (composer.changed(null) ? 256 : 128) | (composer.changed(null) ? 2048 : 1024)
                | (composer.changedInstance(shape) ? 16384 : 8192) | (!composer.changedInstance(colors) ? 65536 : 131072)
                | 0xc80000;
        Indication padding2;
        ContentSlot container2;
        // Skipping needs the composer's consent and every checked slot holding its unchanged value
        // (2, 16, 128 and so on), with bit 0 of dirty clear. The mask is exactly the expected
        // value plus that bit 0. When the body is skipped, the passed padding and container are
        // kept.
        if ((0x12492493 & dirty) == 306783378 && (0x2492493 & dirty1) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            padding2 = padding;
            container2 = container;
        } else {
            composer.startDefaults();
            int masked;
            // If bit 0 of flags is set and the defaults are still valid, the passed padding and
            // container are kept. Otherwise padding becomes basePadding on all four sides, and a
            // container lambda is remembered from enabled, interaction, colors and shape.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                masked = dirty1 & ~0x380000;
                padding2 = padding;
                container2 = container;
            } else {
                float base = ButtonTokens.basePadding;
                padding2 = new Indication(base, base, base, base);
                masked = dirty1 & ~0x380000;
                container2 = Composables.rememberLambda(-435523791, new ToggleContent(enabled, interaction, colors, shape), composer);
            }
            composer.endDefaults();
            ButtonKind kind = ButtonKind.Filled;
            // The shifts move each slot to where drawField expects it. For example, text's slot at
            // bits 1 to 3 is shifted left by 3 to bits 4 to 6 (0x70), matching text as drawField's
            // second argument. The constant 6 fills the first slot, which belongs to kind.
            int dirtyShl3 = dirty << 3;
            int dirtyShr3 = dirty >> 3;
            int dirtyShr9 = dirty >> 9;
            int maskedShl21 = masked << 21;
            ButtonTokens.drawField(kind, text, innerContent, transform, null, leading, trailing, compact, enabled, false, interaction, padding2, colors, container2, composer,
                    dirtyShl3 & 0x70 | 6 | dirtyShl3 & 0x380 | dirtyShr3 & 0x1c00 | dirtyShr9 & 0xe000 | dirtyShr9 & 0x70000 | dirtyShr9 & 0x380000
                    | maskedShl21 & 0x1c00000 | maskedShl21 & 0xe000000 | maskedShl21 & 0x70000000,
                    dirtyShr9 & 0x1c00 | (masked >> 9 & 0xe | dirty >> 6 & 0x70 | dirty & 0x380) | dirtyShr3 & 0xe000 | masked << 3 & 0x380000
                    | 0xc00000);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The callback captures every argument together with the resolved padding and
            // container, so a rerun of this scope gets the same inputs.
            scope.block = new ContentDrawFunction(this, text, innerContent, enabled, compact, transform, interaction, leading, trailing, shape, colors, padding2, container2, flags);
        }
    }

    public final void animatedIcon(boolean enabled, Interaction interaction, Colors colors, ShapeSpec shape, Composer composer, int flags) {
        ChainedElement modifier = NoOpModifier.INSTANCE;
        composer.startReplaceableGroup(-818661242);
        int dirty = flags | (composer.changed(enabled) ? 4 : 2) | (composer.changed(false) ? 32 : 16)
                | (composer.changedInstance(interaction) ? 256 : 128) | (composer.changedInstance(colors) ? 16384 : 8192)
                | (composer.changedInstance(shape) ? 131072 : 65536);
        if ((0x2492493 & dirty) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // pressed is read from state remembered for the interaction. The mask dirty >> 6 & 0xe
            // moves interaction's slot, at 128 and 256, down into the first slot.
            boolean pressed = (Boolean) ComposeHelpers2.rememberLaunchedEffect(interaction, composer, dirty >> 6 & 0xe).getValue();
            // Disabled wins over pressed. With enabled false the result is disabledColor whatever
            // the press state; enabled and pressed gives activeColor; otherwise idleColor.
            long color = !enabled ? colors.disabledColor : pressed ? colors.activeColor : colors.idleColor;
            Class<StateValue2> stateClass = StateValue2.class;
            StateValue2 animatedColor = ColorAnimationKt.animateColorAsState(color, BandBuilder.animationSpec(150, 0, null, 6), null, composer, 48, 12);
            ClassInvoker valueGetter = new ClassInvoker(0, 6, stateClass, animatedColor, "value", "getValue()Ljava/lang/Object;");
            ValueWrapper2 colorValue = new ValueWrapper2(valueGetter);
            float padding = ButtonTokens.basePadding;
            BoxFactory.render(Preconditions.chain(androidx.compose.ui.draw.o.O(modifier, new SwitchLambda(shape, 14, colorValue)), new ModifierLambda(interaction, enabled, colors)), composer, 0);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopedRenderer(this, enabled, interaction, colors, shape, flags);
        }
    }
}
