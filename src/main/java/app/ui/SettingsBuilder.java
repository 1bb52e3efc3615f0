/*
 * Fills a ScopedContainer with six tagged settings sections in a fixed order. They are a
 * MetricsPanel, an OptionPickerContent, two SettingsRowContent sections built with 1 and 3, an
 * EqualizerSettingsLambda, and a ToggleSection. Each is wrapped in a ContentSlot with its own
 * fixed integer key and true, and attached with 2. The constructor only captures the enabled flag,
 * title, controller, styles and actions. Invoking the builder reads those captured values and
 * hands them on to the sections.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SettingsBuilder implements Function1 {
    public final boolean enabled;
    public final MutableValue errorStyle;
    public final MutableValue hintStyle;
    public final MutableValue labelStyle;
    public final boolean showIcon;
    public final boolean showTrail;
    public final MutableValue tintStyle;
    public final String title;
    public final PlaybackController viewModel;
    public final MutableValue bodyStyle;
    public final MutableValue titleStyle;
    public final MutableValue iconStyle;
    public final MutableValue trailStyle;
    public final ValueProvider4 actions;

    public SettingsBuilder(boolean z, String str, PlaybackController playbackController, MutableValue scopedTextStyle, MutableValue scopedTextStyle2, MutableValue scopedTextStyle3, MutableValue scopedTextStyle4, MutableValue scopedTextStyle5, boolean showIcon, boolean showTrail, MutableValue scopedCustomStyle, MutableValue iconStyle, MutableValue trailStyle, ValueProvider4 valueProvider4) {
        this.enabled = z;
        this.title = str;
        this.viewModel = playbackController;
        this.titleStyle = scopedTextStyle;
        this.bodyStyle = scopedTextStyle2;
        this.labelStyle = scopedTextStyle3;
        this.hintStyle = scopedTextStyle4;
        this.errorStyle = scopedTextStyle5;
        this.showIcon = showIcon;
        this.showTrail = showTrail;
        tintStyle = scopedCustomStyle;
        this.iconStyle = iconStyle;
        this.trailStyle = trailStyle;
        actions = valueProvider4;
    }

    @Override
    public final Object invoke(Object obj) {
        ScopedContainer container = (ScopedContainer) obj;
        // Fails at once on a null container, before any section is attached.
        Preconditions.checkNotNullParameter(container, StringDecoders.decode(new byte[]{},
                new byte[]{}));
        // Only the MetricsPanel receives the title and the first four text styles.
        ScopedContainer.attachWithTag(container, StringDecoders.decode(new byte[]{}, new byte[]{}), new ContentSlot(-452950170, new MetricsPanel(this.enabled, this.title, this.viewModel, this.titleStyle, this.bodyStyle, this.labelStyle, this.hintStyle), true), 2);
        ScopedContainer.attachWithTag(container, StringDecoders.decode(new byte[]{}, new byte[]{}), new ContentSlot(1471743389, new OptionPickerContent(this.enabled, this.viewModel, this.errorStyle, this.labelStyle, 1), true), 2);
        // Passes the same enabled flag, controller and errorStyle as the next section; the two
        // differ only in their last argument and their key.
        ScopedContainer.attachWithTag(container, StringDecoders.decode(new byte[]{},
                new byte[]{}), new ContentSlot(-1557153122, new SettingsRowContent(this.enabled, this.viewModel, this.errorStyle, 1), true), 2);
        ScopedContainer.attachWithTag(container, StringDecoders.decode(new byte[]{},
                new byte[]{}), new ContentSlot(-291082337, new SettingsRowContent(this.enabled, this.viewModel, this.errorStyle, 3), true), 2);
        // tintStyle, iconStyle, trailStyle and the showIcon and showTrail flags are used only by
        // this section.
        ScopedContainer.attachWithTag(container, StringDecoders.decode(new byte[]{}, new byte[]{}), new ContentSlot(974988448, new EqualizerSettingsLambda(this.enabled, this.viewModel, this.errorStyle, this.showIcon, this.showTrail, this.tintStyle, this.iconStyle, this.trailStyle, this.bodyStyle, 1), true), 2);
        // The actions provider is passed only to this last section.
        ScopedContainer.attachWithTag(container, StringDecoders.decode(new byte[]{},
                new byte[]{}), new ContentSlot(-2053908063, new ToggleSection(this.enabled, this.actions, 1), true), 2);
        return Unit.INSTANCE;
    }
}
