/*
 * Renders one settings row inside an animated-visibility scope and then animates a nested panel in
 * or out. `invoke` picks a description text from the config, clickability, label, count and icon
 * flags, and remembers a click handler built from three mutable values. It shows the label when
 * one is set, then hands every stored field to an `IrFilePanel` lambda under `AnimatedVisibility`.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

import androidx.compose.animation.AnimatedVisibilityKt;

public final class FilterChipContent implements TripleFunction {
    public final boolean selected;
    public final EnvironmentalReverbConfig config;
    public final boolean clickable;
    public final String label;
    public final boolean showCount;
    public final int count;
    public final String title;
    public final boolean hasIcon;

    public final MutableValue leadingIcon;
    public final MutableValue trailingIcon;
    public final MutableValue onClick;

    public final MutableValue content;

    public final TwoArgFunction overlay;
    public final List items;
    public final long duration;
    public final ActionHandler5 shape;
    public final MutableValue background;
    public final MutableValue border;
    public final Mode modifier;

    public FilterChipContent(boolean selected,
                             EnvironmentalReverbConfig config,
                             boolean clickable,
                             String label,
                             boolean showCount,
                             int count,
                             String title,
                             boolean hasIcon,
                             MutableValue leadingIcon,
                             MutableValue trailingIcon,
                             MutableValue onClick,
                             MutableValue content,
                             TwoArgFunction overlay,
                             List items,
                             long duration,
                             ActionHandler5 shape,
                             MutableValue background,
                             MutableValue border,
                             Mode modifier) {
        this.selected = selected;
        this.config = config;
        this.clickable = clickable;
        this.label = label;
        this.showCount = showCount;
        this.count = count;
        this.title = title;
        this.hasIcon = hasIcon;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onClick = onClick;
        this.content = content;
        this.overlay = overlay;
        this.items = items;
        this.duration = duration;
        this.shape = shape;
        this.background = background;
        this.border = border;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Preconditions.checkNotNullParameter(animatedVisibilityScope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // When the caller has not stated whether the scope changed (bits 2 and 4 both clear), the
        // composer is asked: bit 4 means changed, and bit 2 means unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(animatedVisibilityScope) ? 4 : 2;
        }
        // With flags 16 and an unchanged scope, the value becomes 18. Since 18 & 19 is 18, the
        // body is skipped if the composer is skipping. Any set bit 1 or a changed scope forces
        // drawing.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String str = this.selected ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            String str2 = this.selected ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            // The description is chosen in order: a disabled config, then a non-clickable row,
            // each giving selected-dependent text. A null or blank label with `showCount` and a
            // positive count gives `title + " (#" + count + ")"`; for example, "Reverb" with count
            // 3 gives "Reverb (#3)". Otherwise `showCount`, then a missing icon, then the icon
            // case each pick selected-dependent text, and a non-blank label also picks
            // selected-dependent text.
            String str3 = !this.config.enabled ? this.selected ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}) : !this.clickable ? this.selected ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}) : (this.label == null || StringFunctions.isBlank(this.label)) ? this.showCount && this.count > 0 ? this.title + " (#" + this.count + ")" : this.showCount ? this.selected ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}) : !this.hasIcon ? this.selected ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}) : this.selected ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}) : this.selected ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            HostState m = ComposeHelpers.getSurroundSoundIcon();
            // This flag, passed to `SettingsRow`, is true only when the config is enabled, the row
            // is clickable, counts are shown and the label is null or blank.
            boolean z = this.config.enabled && this.clickable && this.showCount && (this.label == null || StringFunctions.isBlank(this.label));
            composer.startReplaceableGroup(-1746271574);
            boolean changed = composer.changed(this.leadingIcon) | composer.changed(this.trailingIcon) | composer.changed(this.onClick);
            Object rememberedValue = composer.rememberedValue();
            // The click handler is rebuilt when any of the three mutable values changed or when
            // nothing is remembered yet, signalled by the `PlaybackEffect.INSTANCE` sentinel.
            // Otherwise the cached lambda is reused across recompositions.
            if (changed || rememberedValue == PlaybackEffect.INSTANCE) {
                rememberedValue = new ClickLambda(this.leadingIcon, this.trailingIcon, this.onClick, 15);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.end(false);
            UiComponents.SettingsRow(str, str2, str3, m, this.config.enabled, z, (Function1) rememberedValue, composer, 0);
            composer.startReplaceableGroup(1316304371);
            // The label text is drawn only for an enabled config with a non-null, non-blank label,
            // and uses size value 11 and the highlight color.
            if (this.config.enabled && this.label != null && !StringFunctions.isBlank(this.label)) {
                ComposeFunctions.Text(this.label, null, ComposeScopeProvider.getHighlight(composer), ComposeHelpers.intToLongBits(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            }
            composer.end(false);
            composer.startReplaceableGroup(1316309605);
            // The panel is visible whenever the config is enabled. When it is disabled, visibility
            // comes from the boolean held in the `paddingSmallLocal` composition local.
            boolean z3 = true;
            if (!this.config.enabled) {
                StringDecoders.decode(new byte[]{}, new byte[]{});
                z3 = ((Boolean) composer.consume(UiComponents.paddingSmallLocal)).booleanValue();
            }
            composer.end(false);
            MutableValue mutableValue = this.content;
            TwoArgFunction twoArgFunction = this.overlay;
            // `intValue & 14` forwards the scope's change bits to `AnimatedVisibility`. The panel
            // lambda receives the fields in a different order than this class stores them, with
            // `trailingIcon` before `leadingIcon`.
            AnimatedVisibilityKt.AnimatedVisibility(animatedVisibilityScope, z3, null, null, null, null, Composables.composableLambda(1604039212, new IrFilePanel(this.config, this.selected, this.trailingIcon, this.leadingIcon, this.onClick, mutableValue, twoArgFunction, this.items, this.duration, this.shape, this.background, this.border, this.modifier), composer), composer, (intValue & 14) | 1572864, 30);
        }
        return Unit.INSTANCE;
    }
}
