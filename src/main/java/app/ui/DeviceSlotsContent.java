/*
 * Compose content lambda that draws one device row. A padded row holds a 46-unit box with the
 * slot's icon on a background, a weighted column of three text lines, and a trailing 20-unit icon.
 * invoke receives the visibility scope, the composer and a change mask, and either skips the group
 * or emits the nodes in order. Each node follows the same steps: read the compound key hash and
 * composition locals, materialize the modifier, start the node, create or reuse it, then set its
 * measure policy, locals, key hash and modifier. Each composer.end(true) closes the most recently
 * started node.
 */
package app.ui;

import kotlin.Unit;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class DeviceSlotsContent implements TripleFunction {
    public final AudioDeviceSlot deviceRow;
    public final String title;
    public final Mode slotKey;
    public final boolean hasSlots;
    public final int slotCount;
    public final boolean isChinese;

    public DeviceSlotsContent(AudioDeviceSlot deviceRow, String title, Mode slotKey, boolean hasSlots, int slotCount, boolean isChinese) {
        this.deviceRow = deviceRow;
        this.title = title;
        this.slotKey = slotKey;
        this.hasSlots = hasSlots;
        this.slotCount = slotCount;
        this.isChinese = isChinese;
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        ComposeScope4 visibilityScope = (ComposeScope4) o1;
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        RuntimeChecks.checkNotNullParameter(visibilityScope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // The group is skipped only when bit 4 of the mask is set, bit 0 is clear and the composer
        // allows skipping. Otherwise the whole row is emitted again.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ChainedElement modifier2 = NoOpModifier.INSTANCE;
            ChainedElement fillWidth = androidx.compose.foundation.layout.I.oO(modifier2, 1.0f);
            float padding = 16;
            ChainedElement paddingAll = androidx.compose.foundation.layout.o.ooO(fillWidth, padding);
            VerticalBias arrangement2 = Alignment3.CENTER_HORIZONTAL_BIAS;
            CornerSpec shapesCorner2 = Shapes.createDefaultCorner(12);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            RowMeasurePolicy rowPolicy = RememberCache.rememberState(shapesCorner2, arrangement2, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});

            // Row node
            int rowKeyHash = composer.compoundKeyHash;
            Renderable rowApplier = composer.getCurrentCompositionLocalMap();
            ChainedElement materializeModifier = RuntimeChecks.materialize(composer, paddingAll);
            DefaultLocal constructor = Defaults8.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startNode();
            // A new node is built with the shared constructor only while inserting. On
            // recomposition the existing node is reused, so the order of startNode calls must stay
            // the same between passes.
            if (!composer.inserting) composer.useNode();
            else composer.createNode(constructor);
            ApplierBlock setMeasurePolicy = Defaults8.colorPressed;
            ComposeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            ApplierBlock setApplier = Defaults8.colorEnd;
            ComposeUpdater.set(composer, setApplier, rowApplier);
            ApplierBlock setKeyHash = Defaults8.colorDisabled;
            // The key hash is written when inserting, or when the stored slot differs from the
            // current hash. This avoids rewriting it on every pass.
            if (composer.inserting || !RuntimeChecks.areEqual(composer.nextSlot(), rowKeyHash)) {
                StringFormatter.updateNode(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ApplierBlock setModifier = Defaults8.colorStart;
            ComposeUpdater.set(composer, setModifier, materializeModifier);
            StringDecoders.decode(new byte[]{}, new byte[]{});

            // Icon box node
            ChainedElement then = AudioAttributesFactory.backgroundModifier(androidx.compose.foundation.layout.I.ooo(modifier2, 46), AudioAttributesFactory.rowScope(composer), Shapes.dp(padding), false, composer, 6, 4);
            BiasAlignment2 center2 = Alignment3.CENTER;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            IntrinsicMeasurePolicy boxPolicy = BoxFactory.createMeasurePolicy(center2, false);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int boxKeyHash = composer.compoundKeyHash;
            Renderable boxApplier = composer.getCurrentCompositionLocalMap();
            ChainedElement materializeModifier2 = RuntimeChecks.materialize(composer, then);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startNode();
            if (!composer.inserting) composer.useNode();
            else composer.createNode(constructor);
            ComposeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            ComposeUpdater.set(composer, setApplier, boxApplier);
            if (composer.inserting || !RuntimeChecks.areEqual(composer.nextSlot(), boxKeyHash)) {
                StringFormatter.updateNode(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, setModifier, materializeModifier2);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The leading icon comes from the slot and is drawn at 24 units with the current
            // content color.
            AudioDeviceSlot slot = deviceRow;
            HostState icon = slot.icon();
            long iconTint = AudioAttributesFactory.contentColor(composer);
            ComposeUtils.renderIcon(icon, null, androidx.compose.foundation.layout.I.ooo(modifier2, 24), iconTint, composer, 432, 0);
            // Closes the icon box node.
            composer.end(true);

            // Text column node
            if (!(1.0F > 0.0)) {
                Requires.fail("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill true gives the text column the space left over after the two
            // fixed-size icons.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
            CornerSpec shapesCorner3 = Shapes.createDefaultCorner(4);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The column's policy is remembered from a 4-unit corner spec and top alignment.
            ColumnMeasurePolicy columnPolicy = Memo.remember(shapesCorner3, Alignment3.TOP_BIAS, composer, 6);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int columnKeyHash = composer.compoundKeyHash;
            Renderable columnApplier = composer.getCurrentCompositionLocalMap();
            ChainedElement materializeModifier3 = RuntimeChecks.materialize(composer, weightModifier);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startNode();
            if (!composer.inserting) composer.useNode();
            else composer.createNode(constructor);
            ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            ComposeUpdater.set(composer, setApplier, columnApplier);
            if (composer.inserting || !RuntimeChecks.areEqual(composer.nextSlot(), columnKeyHash)) {
                StringFormatter.updateNode(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, setModifier, materializeModifier3);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            long onSurface = ThemeColors.getOnSurface(composer);
            FontWeight semiBold = FontWeight.SemiBoldValue;
            long titleSize = ComposeHelpers.intToLongBits(15);
            // The title uses the onSurface color at size 15 in semi-bold. The slot label below it
            // uses the secondary color at size 12.
            TextComposables.Text(this.title, null, onSurface, titleSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199680, 0, 131026);
            TextComposables.Text(slot.label(this.slotKey), null, ThemeColors.getSecondary(composer), ComposeHelpers.intToLongBits(12), null, null, 0L, null, 0L,
                    2, false, 2, 0, null, composer, 3072, 3120, 120818);
            // The status line starts with slotCount and one of two fixed labels chosen by
            // hasSlots, then a suffix chosen by isChinese. It is drawn in the disabled color at
            // size 11.
            TextComposables.Text(hasSlots
                            ? slotCount + " \u4e2a\u8bbe\u5907\u69fd\u4f4d \u00b7 " + (isChinese
                                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                    : StringDecoders.decode(new byte[]{}, new byte[]{}))
                            : slotCount + " device slots \u00b7 " + (isChinese
                                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                    : StringDecoders.decode(new byte[]{}, new byte[]{})),
                    null, ThemeColors.getOnSurfaceDisabled(composer), ComposeHelpers.intToLongBits(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    3072, 0, 131058);
            // Closes the text column, so the trailing icon becomes the row's last child.
            composer.end(true);

            // The trailing icon is drawn at 20 units with the secondary color.
            HostState trailingIcon = CompositeKeyHash.currentHost();
            long trailingTint = ThemeColors.getSecondary(composer);
            ComposeUtils.renderIcon(trailingIcon, null, androidx.compose.foundation.layout.I.ooo(modifier2, 20), trailingTint, composer, 432, 0);
            // Closes the row node that was opened first.
            composer.end(true);
        }
        // Unit is returned on both the skip path and the emit path.
        return Unit.INSTANCE;
    }
}
