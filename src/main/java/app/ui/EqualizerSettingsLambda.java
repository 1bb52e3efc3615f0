/*
 * Composable body for equalizer settings rows, in two variants chosen by variant. Variant 0 runs
 * inside an animated-visibility scope. It shows a custom-text row, then a switch, and when
 * showAdvanced is set an orbit row and a haptics row. Their labels and subtitles are picked by
 * useAlternateLabels and by the current values of configState, statusState, flagState and the
 * model's resonator source. Any other variant wraps a new instance of this class, with variant 0
 * and the same fields, in a section. Click handlers are remembered across recompositions and
 * rebuilt only when their keys change.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EqualizerSettingsLambda implements TripleFunction {
    /**
     * 0 renders the rows; any other value renders the section wrapper around a variant-0 copy.
     */
    public final int variant;
    public final boolean useAlternateLabels;
    public final PlaybackController model;
    public final MutableValue configState;
    public final boolean disabled;
    public final boolean showAdvanced;
    public final MutableValue customTextState;
    public final MutableValue toggleState;
    public final MutableValue statusState;
    public final MutableValue flagState;

    /**
     * variant is the last parameter, unlike the field order.
     */
    public EqualizerSettingsLambda(boolean useAlternateLabels, PlaybackController model, MutableValue configState, boolean disabled, boolean showAdvanced, MutableValue customTextState, MutableValue toggleState, MutableValue statusState, MutableValue flagState, int variant) {
        this.variant = variant;
        this.useAlternateLabels = useAlternateLabels;
        this.model = model;
        this.configState = configState;
        this.disabled = disabled;
        this.showAdvanced = showAdvanced;
        this.customTextState = customTextState;
        this.toggleState = toggleState;
        this.statusState = statusState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Preconditions.checkNotNullParameter(animatedVisibilityScope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Skip check: with bit 0x10 set and bit 0x01 clear, nothing relevant changed, so
                // the composer reuses the previous output if it allows skipping. For example
                // changed 0x12 masks to 0x10 and may skip, while 0x11 stays 0x11 and recomposes.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean alternate = this.useAlternateLabels;
                    String customTitle = alternate
                            ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{});
                    String str = (String) this.customTextState.getValue();
                    MutableValue config = this.configState;
                    // str keeps the custom text only if it is non-null, the config has
                    // customEnabled and the text is not blank. For example, a text of spaces with
                    // customEnabled true counts as blank, becomes null and drops to the default
                    // subtitle.
                    resolved: {
                        if (str != null) {
                            if (!((BeginnerConfig) config.getValue()).customEnabled || StringUtils.isBlank(str)) {
                                str = null;
                            }
                            if (str != null) {
                                break resolved;
                            }
                        }
                        // Fall back to a default subtitle when no usable custom text is set
                        if (alternate) {
                            str = StringDecoders.decode(new byte[]{}, new byte[]{});
                        } else {
                            str = StringDecoders.decode(new byte[]{}, new byte[]{});
                        }
                    }
                    // The row's checked value comes from the config, not from whether custom text
                    // exists.
                    boolean customEnabled = ((BeginnerConfig) config.getValue()).customEnabled;
                    composer.startReplaceGroup(-1633490746);
                    PlaybackController model = this.model;
                    // Both changed calls run because of |, and the import action is rebuilt when
                    // the model instance or the config state changes.
                    boolean invalid = composer.changedInstance(model) | composer.changed(config);
                    Object rememberedValue = composer.rememberedValue();
                    EmptyMarker empty = ComposerDefaults.EMPTY;
                    if (invalid || rememberedValue == empty) {
                        rememberedValue = new ImportSkillAction(model, config, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onCustomClick = (Function1) rememberedValue;
                    composer.end(false);
                    ScopeProvider.textField(customTitle, str, customEnabled, false, onCustomClick, composer, 0, 8);
                    composer.startReplaceGroup(5004770);
                    Object rememberedValue2 = composer.rememberedValue();
                    MutableValue toggle = this.toggleState;
                    // Not keyed on anything, so the toggle action made on first composition is
                    // kept for the life of this composable.
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new StateAction2(toggle, 14);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ValueProvider4 onToggle = (ValueProvider4) rememberedValue2;
                    composer.end(false);
                    boolean disabled = this.disabled;
                    boolean advanced = this.showAdvanced;
                    // The switch is enabled only when disabled is false; its label lambda receives
                    // the advanced, disabled and alternate flags.
                    AudioAttributesFactory.create(onToggle, null, !disabled, null, null, null, null,
                            Composables.composableLambda(-500794674, new SwitchLabelLambda(advanced, disabled, alternate), composer), composer, 805306374, 506);
                    // The orbit and haptics rows exist only when showAdvanced is set.
                    if (advanced) {
                        String orbitTitle = alternate
                                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                : StringDecoders.decode(new byte[]{}, new byte[]{});
                        MutableValue status = this.statusState;
                        // Four possible subtitles: the outer choice is whether the status supports
                        // realtime orbit, the inner choice is alternate.
                        String orbitSubtitle = ((PostEqStatus) status.getValue()).supportsRealtimeOrbit
                                ? alternate
                                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                : StringDecoders.decode(new byte[]{}, new byte[]{})
                                : alternate
                                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                : StringDecoders.decode(new byte[]{}, new byte[]{});
                        boolean orbit = ((BeginnerConfig) config.getValue()).orbit;
                        // True when the status supports realtime orbit or orbit is already on in
                        // the config; passed as the fourth argument of the row.
                        boolean orbitLocked = ((PostEqStatus) status.getValue()).supportsRealtimeOrbit || ((BeginnerConfig) config.getValue()).orbit;
                        composer.startReplaceGroup(-1746271574);
                        boolean invalid2 = composer.changedInstance(model) | composer.changed(config);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (invalid2 || rememberedValue3 == empty) {
                            // The trailing 0 selects the orbit setting, while the haptics row
                            // below passes 1. The action captures the toggle state but is keyed
                            // only on model and config.
                            rememberedValue3 = new ToggleSettingAction(model, toggle, config, 0);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        Function1 onOrbitClick = (Function1) rememberedValue3;
                        composer.end(false);
                        ScopeProvider.textField(orbitTitle, orbitSubtitle, orbit, orbitLocked, onOrbitClick, composer, 0, 0);
                        // Reads the model's resonator source as derived state, so this body
                        // recomposes when it changes; its value is read as a Boolean below.
                        StateValue2 resonatorState = StateFactory.derivedState(model.resonatorSource, composer);
                        boolean hasHardwareEq = model.hasHardwareEq;
                        // Conditions are checked in order: no hardware EQ first, then haptics on
                        // with the resonator true, then haptics on with the flag false, then
                        // haptics on alone, else haptics off. For example hardware EQ present,
                        // haptics on, resonator false and flag false gives the third pair.
                        String hapticsSubtitle = !hasHardwareEq
                                ? alternate
                                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                : StringDecoders.decode(new byte[]{}, new byte[]{})
                                : ((BeginnerConfig) config.getValue()).audioHaptics && ((Boolean) resonatorState.getValue()).booleanValue()
                                ? alternate
                                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                : StringDecoders.decode(new byte[]{}, new byte[]{})
                                : ((BeginnerConfig) config.getValue()).audioHaptics && !((Boolean) this.flagState.getValue()).booleanValue()
                                ? alternate
                                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                : StringDecoders.decode(new byte[]{}, new byte[]{})
                                : ((BeginnerConfig) config.getValue()).audioHaptics
                                ? alternate
                                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                : StringDecoders.decode(new byte[]{}, new byte[]{})
                                : alternate
                                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                : StringDecoders.decode(new byte[]{}, new byte[]{});
                        String hapticsTitle = alternate
                                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                : StringDecoders.decode(new byte[]{}, new byte[]{});
                        boolean audioHaptics = ((BeginnerConfig) config.getValue()).audioHaptics;
                        // True when hardware EQ is present or haptics are already on in the
                        // config.
                        boolean hapticsLocked = hasHardwareEq || ((BeginnerConfig) config.getValue()).audioHaptics;
                        composer.startReplaceGroup(-1746271574);
                        boolean invalid3 = composer.changedInstance(model) | composer.changed(config);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (invalid3 || rememberedValue4 == empty) {
                            rememberedValue4 = new ToggleSettingAction(model, toggle, config, 1);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        Function1 onHapticsClick = (Function1) rememberedValue4;
                        composer.end(false);
                        ScopeProvider.textField(hapticsTitle, hapticsSubtitle, audioHaptics, hapticsLocked, onHapticsClick, composer, 0, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Section variant: it draws nothing itself and only hosts the rows.
                ComposeScope4 sectionScope = (ComposeScope4) obj;
                Composer composer2 = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Preconditions.checkNotNullParameter(sectionScope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((changed & 0x11) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    MutableValue toggle = this.toggleState;
                    MutableValue config = this.configState;
                    MutableValue status = this.statusState;
                    MutableValue flag = this.flagState;
                    // The nested instance gets every field and variant 0, so it renders the rows;
                    // each recomposition of this section passes the current state holders through.
                    ScopeProvider.section(Composables.composableLambda(1638721023, new EqualizerSettingsLambda(this.useAlternateLabels, this.model, config, this.disabled, this.showAdvanced, this.customTextState, toggle, status, flag, 0), composer2),
                            composer2, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
