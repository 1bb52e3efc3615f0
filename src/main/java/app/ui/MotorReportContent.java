/*
 * Supplies two composable bodies for a hardware vibration report, chosen by kind when apply2 runs
 * with a Composer and its change bits. Kind 0 draws a button whose content is a ComposeContent
 * built from the color and language flag. Kind 1 lays out a scrollable column of report lines.
 * These lines cover the OS version, several HalInfo capabilities and their probe details, the
 * active mode and a closing warning. Each capability line is colored by whether that capability is
 * present. The localized flag picks Chinese or English labels throughout.
 */
package app.ui;

import kotlin.Unit;
import android.os.Build;

public final class MotorReportContent implements TwoArgFunction {
    // 0: button wrapping the report content, 1: the report body itself
    public final int kind;
    /**
     * Holds a ValueProvider4 for kind 0 and a HalInfo for kind 1; each branch casts it to the type
     * its constructor stored.
     */
    public final Object payload;
    public final boolean localized;
    /**
     * A color value: kind 0 hands it to the button content, and kind 1 uses it as the active-mode
     * line's text color.
     */
    public final long flags;

    public MotorReportContent(long flags, ValueProvider4 provider, boolean localized) {
        this.kind = 0;
        this.payload = provider;
        this.localized = localized;
        this.flags = flags;
    }

    public MotorReportContent(boolean localized, HalInfo halInfo, long flags) {
        this.kind = 1;
        this.localized = localized;
        this.payload = halInfo;
        this.flags = flags;
    }

    @Override
    public final Object apply2(Object a, Object b) {
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) a;
                // The low two change bits equal to 2 while the composer is skipping means nothing
                // needs redrawing, so the group is skipped.
                if ((((Number) b).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    boolean localized = this.localized;
                    long color = this.flags;
                    ContentSlot contentSlot = Composables.composableLambda(1903367375, new ComposeContent(color, localized), $composer);
                    // Passes the provider and the wrapped content slot to the button; the trailing
                    // ints are fixed flags handed through unchanged.
                    AudioAttributesFactory.button((ValueProvider4) this.payload, null, false, null, null, null, null, contentSlot, $composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) a;
                renderReport(((Number) b).intValue(), $composer2);
                return Unit.INSTANCE;
        }
    }

    public void renderReport(int $changed, Composer composer) {
        String supportDesc;
        // Same skip rule as in apply2: low change bits of 2 while skipping leaves the existing
        // output in place.
        if (($changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The column's modifier is made vertically scrollable with a scroll state remembered in
        // this composition.
        ChainedElement scrollModifier = UiHelpers2.withScroll(NoOpModifier.INSTANCE, UiHelpers2.rememberScrollState(composer));
        CornerSpec spacing = Shapes.createDefaultCorner(8);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // A column measure policy is remembered from the spacing and start alignment, so it is
        // reused across recompositions.
        ColumnMeasurePolicy measurePolicy = Memo.remember(spacing, ChatHelper.ALIGN_START, composer, 6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int keyHash = CompositeKeyHash.current(composer);
        Renderable localMap = composer.getCurrentCompositionLocalMap();
        ChainedElement modifier = Preconditions.materialize(composer, scrollModifier);
        ComposeNodeApplier.Companion.getClass();
        DefaultLocal nodeFactory = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Opens a reusable layout node that must be closed by the endNode call at the end. The
        // node is created on first insertion and reused afterwards.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ApplierBlock updater = StringFormatter.updateNode(composer, measurePolicy, composer, localMap);
        // The composite key hash is rewritten only on insertion or when the remembered value
        // differs from the current one.
        if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
            StringFormatter.updateKeyHash(keyHash, composer, keyHash, updater);
        }
        ComposeUpdater.set(composer, Defaults8.getColorStart(), modifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        boolean localized = this.localized;
        long color;
        // The OS line is built from Build.VERSION.RELEASE and SDK_INT. The localized form drops
        // the English label prefix.
        if (localized) {
            supportDesc = "" + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
        } else {
            supportDesc = "• OS Version: Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
        }
        TextStyle osStyle = AudioBridge.typography(composer).body();
        ComposeFunctions.Text(supportDesc, null, ThemeColors.getOnSurface(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, osStyle, composer, 0, 0, 65530);
        HalInfo halInfo = (HalInfo) this.payload;
        // The HAL line's status wording depends on isHalAvailable, with a Chinese or English label
        // per the localized flag.
        String halStatusDesc = localized ? StringFormatter.concat("• Google HAL 状态: ", halInfo.isHalAvailable() ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{})) : StringFormatter.concat("• Google HAL: ", halInfo.isHalAvailable() ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}));
        TextStyle halStyle = AudioBridge.typography(composer).body();
        // An available HAL takes a color from groupColor. Otherwise the highlight color is read
        // inside its own replace group, so each branch keeps a distinct group key.
        if (halInfo.isHalAvailable()) {
            color = StringFormatter.groupColor(composer, -593528698, composer);
        } else {
            composer.startReplaceGroup(-593528153);
            color = ThemeColors.getHighlight(composer);
            composer.endReplaceGroup();
        }
        ComposeFunctions.Text(halStatusDesc, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, halStyle, composer, 0, 0, 65530);
        String physicalMotorDesc = localized ? StringFormatter.concat("• 物理震动马达: ", halInfo.hasPhysicalMotor ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{})) : StringFormatter.concat("• Physical Motor: ", halInfo.hasPhysicalMotor ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}));
        TextStyle motorStyle = AudioBridge.typography(composer).body();
        // Same pattern for the physical motor: a present motor uses groupColor, and a missing one
        // uses the theme's secondary color.
        if (halInfo.hasPhysicalMotor) {
            color = StringFormatter.groupColor(composer, -593513338, composer);
        } else {
            composer.startReplaceGroup(-593512796);
            color = ThemeColors.getSecondary(composer);
            composer.endReplaceGroup();
        }
        ComposeFunctions.Text(physicalMotorDesc, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, motorStyle, composer, 0, 0, 65530);
        String hyperOsDesc = localized ? StringFormatter.concat("• 小米 HyperOS 专属马达驱动: ", halInfo.hasHyperOsDriver ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{})) : StringFormatter.concat("• Xiaomi HyperOS Motor Driver: ", halInfo.hasHyperOsDriver ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}));
        TextStyle hyperOsStyle = AudioBridge.typography(composer).body();
        // A present HyperOS driver uses groupColor, and its absence falls back to the outline
        // color.
        if (halInfo.hasHyperOsDriver) {
            color = StringFormatter.groupColor(composer, -593496026, composer);
        } else {
            composer.startReplaceGroup(-593495480);
            color = ThemeColors.getOutline(composer);
            composer.endReplaceGroup();
        }
        ComposeFunctions.Text(hyperOsDesc, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hyperOsStyle, composer, 0, 0, 65530);
        String hapticTrackDesc = localized ? StringFormatter.concat("• AudioTrack 触感通道实验: ", halInfo.hasHapticChannel ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{})) : StringFormatter.concat("• AudioTrack Haptic Channel: ", halInfo.hasHapticChannel ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}));
        TextStyle hapticStyle = AudioBridge.typography(composer).body();
        // A present haptic channel uses groupColor, and a missing one is shown in the highlight
        // color.
        if (halInfo.hasHapticChannel) {
            color = StringFormatter.groupColor(composer, -593479098, composer);
        } else {
            composer.startReplaceGroup(-593478553);
            color = ThemeColors.getHighlight(composer);
            composer.endReplaceGroup();
        }
        ComposeFunctions.Text(hapticTrackDesc, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hapticStyle, composer, 0, 0, 65530);
        // The raw probe details follow in the small style and the disabled color, with an English
        // prefix only when not localized.
        String probeDetailsDesc = localized ? StringFormatter.concat("", halInfo.probeDetails) : StringFormatter.concat("  -> Probe Details: ", halInfo.probeDetails);
        TextStyle probeStyle = AudioBridge.typography(composer).small();
        ComposeFunctions.Text(probeDetailsDesc, null, ThemeColors.getOnSurfaceDisabled(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, probeStyle, composer, 0, 0, 65530);
        // The active-mode text is again chosen by isHalAvailable, so it follows the HAL line
        // rather than the other capabilities.
        String activeModeDesc = localized ? StringFormatter.concat("• 当前运行模式: ", halInfo.isHalAvailable() ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{})) : StringFormatter.concat("• Active Mode: ", halInfo.isHalAvailable() ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}));
        TextStyle modeStyle = AudioBridge.typography(composer).body();
        FontWeight semiBold = FontWeight.SemiBold;
        FontWeight weight = BandSetFactory.fontWeight();
        // Unlike the other lines, this one is drawn in this.flags' color with a weight from
        // BandSetFactory. The extra int arguments mark those supplied parameters.
        ComposeFunctions.Text(activeModeDesc, null, this.flags, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, modeStyle, composer, 196608, 0, 65498);
        String bypassWarningDesc = localized ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        TextStyle warningStyle = AudioBridge.typography(composer).small();
        ComposeFunctions.Text(bypassWarningDesc, null, ThemeColors.getOnSurfaceDisabled(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, warningStyle, composer, 0, 0, 65530);
        // Closes the node opened by startReusableNode; every line above becomes a child of this
        // column.
        composer.endNode();
    }
}
