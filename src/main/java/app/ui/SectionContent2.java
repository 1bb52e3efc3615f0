/*
 * Composable row content that emits, in order, an icon button, a main button, an optional footer
 * button and an optional filled action button. Each button gets a remembered label or icon lambda
 * that captures the enabled flag. The footer appears only when the skill has exemplars, and the
 * filled button appears only when not compact. When the flags show no change and the composer is
 * skipping, the whole row is skipped.
 */
package app.ui;

import kotlin.Unit;

public final class SectionContent2 implements TripleFunction {
    public final ValueProvider4 $titleVisual;
    public final ValueProvider4 $mainAction;
    public final Endpoint $skill;
    public final ValueProvider4 $footer;
    public final boolean $compact;
    public final ValueProvider4 $action;
    public final boolean $enabled;

    public SectionContent2(ValueProvider4 titleVisual, ValueProvider4 mainAction, Endpoint skill, ValueProvider4 footer, boolean compact, ValueProvider4 action, boolean enabled) {
        this.$titleVisual = titleVisual;
        this.$mainAction = mainAction;
        this.$skill = skill;
        this.$footer = footer;
        this.$compact = compact;
        this.$action = action;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        WeightModifier scope = (WeightModifier) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Preconditions.checkNotNull(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // The row is skipped only when bit 4 of changed is set, bit 0 is clear and the composer is
        // skipping; any other combination composes the row.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NoOpModifier root = NoOpModifier.INSTANCE;
            float size = 28;
            ChainedElement iconModifier = androidx.compose.foundation.layout.I.ooo(root, size);
            boolean enabled = this.$enabled;
            // The integer keys passed to rememberLambda identify each remembered lambda; they must
            // stay distinct and unchanged between compositions.
            TripleFunction iconContent = Composables.rememberLambda(-28082379, new IconContent(0, enabled), composer);
            AudioAttributesFactory.iconButton(this.$titleVisual, iconModifier, false, null, null, iconContent, composer, 196656, 28);
            float spacing = 8;
            float vertical = 2;
            // The main and footer buttons use a horizontal padding of 8, a vertical padding of 2
            // and a rounded shape of 8; the filled action button widens horizontal padding to 10.
            Padding padding = new Padding(spacing, vertical, spacing, vertical);
            ChainedElement buttonModifier = androidx.compose.foundation.layout.I.OO(root, size);
            ShapeSpec shape = Shapes.roundedShape(spacing);
            TripleFunction label = Composables.rememberLambda(-635858702, new LabelContent(9, enabled), composer);
            AudioAttributesFactory.button(this.$mainAction, buttonModifier, false, shape, null, null, padding, null, label, composer, 817889328, 372);
            // The replace group wraps the conditional footer, so the group layout after it lines
            // up whether or not the footer is emitted; end(false) closes it.
            composer.startReplaceGroup(1099920851);
            if (!this.$skill.exemplars.isEmpty()) {
                Padding footerPadding = new Padding(spacing, vertical, spacing, vertical);
                ChainedElement footerModifier = androidx.compose.foundation.layout.I.OO(root, size);
                ShapeSpec footerShape = Shapes.roundedShape(spacing);
                TripleFunction footerLabel = Composables.rememberLambda(-1314651059, new LabelContent(10, enabled), composer);
                AudioAttributesFactory.button(this.$footer, footerModifier, false, footerShape, null, null, footerPadding, null, footerLabel, composer, 817889328, 372);
            }
            composer.end(false);
            if (!this.$compact) {
                float actionHorizontal = 10;
                Padding actionPadding = new Padding(actionHorizontal, vertical, actionHorizontal, vertical);
                ChainedElement actionModifier = androidx.compose.foundation.layout.I.OO(root, size);
                ShapeSpec actionShape = Shapes.roundedShape(spacing);
                Indication defaultPadding = Buttons.contentPadding;
                // Colors are built from the theme's primary color, with the other color arguments
                // passed as 0.
                LongQuad colors = Buttons.colors(ThemeColors.getPrimary(composer), 0L, 0L, 0L, composer, 14);
                TripleFunction actionLabel = Composables.rememberLambda(-2056030910, new LabelContent(11, enabled), composer);
                AudioAttributesFactory.filledButton(this.$action, actionModifier, false, actionShape, colors, null, actionPadding, null, actionLabel, composer, 817889328, 356);
            }
        }
        return Unit.INSTANCE;
    }
}
