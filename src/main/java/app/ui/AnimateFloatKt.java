/*
 * Turns a target float or Dp into an animated state inside a composition. animateFloat and
 * animateDp each pick a default spec and label, then hand off to animateValue. animateValue
 * remembers a state holder, a StateStore seeded with the first target, the latest spec and a
 * channel, and keys a launched AnimationEffect on that channel. Each composition pushes the
 * current target through a TaskDispatcher and returns the holder's value, or the store's own state
 * while the holder is still null.
 */
package app.ui;

public abstract class AnimateFloatKt {

    /**
     * Default spec for animateFloat, which compares against this exact instance to decide whether
     * to build its own remembered spec.
     */
    public static final ScaledKeyedSpec floatSpec = BandBuilder.createSpec(0.0f, 0.0f, null, 7);

    /**
     * Default spec for animateDp, keyed by a 0.1 Dp threshold.
     */
    public static final ScaledKeyedSpec dpSpec;

    static {
        Object obj = DefaultSettings.settings;
        dpSpec = BandBuilder.createSpec(0.0f, 0.0f, new Dp(0.1f), 3);
        Float.floatToRawIntBits(0.5f);
        Float.floatToRawIntBits(0.5f);
        Float.floatToRawIntBits(0.5f);
        Float.floatToRawIntBits(0.5f);
    }

    /**
     * Bit 2 of i2 swaps in the default spec and bit 8 the label "StateValue2". The bits of i carry
     * a change flag for each parameter.
     */
    public static final StateValue2 animateFloat(float f, VectorSpec spec, String str, Composer composer, int i, int i2) {
        ScaledKeyedSpec scaledKeyedSpec = floatSpec;
        if ((i2 & 2) != 0) {
            spec = scaledKeyedSpec;
        }
        String str2 = (i2 & 8) != 0 ? "StateValue2" : str;
        // The two branches use different group keys, so when a caller switches between the default
        // and a custom spec, neither branch reads the other's remembered slot.
        if (spec == scaledKeyedSpec) {
            composer.startReplaceGroup(1125558999);
            // The remembered spec is rebuilt when the caller marks this flag slot as changed or
            // the composer sees 0.01f as changed; otherwise the stored one is reused.
            boolean z = (((i & 896) ^ 384) > 256 && composer.changed(0.01f)) || (i & 384) == 256;
            Object icReadProfile = composer.rememberedValue();
            if (z || icReadProfile == Composables.empty) {
                icReadProfile = BandBuilder.createSpec(0.0f, 0.0f, Float.valueOf(0.01f), 3);
                composer.updateRememberedValue(icReadProfile);
            }
            spec = (ScaledKeyedSpec) icReadProfile;
            composer.end(false);
        } else {
            composer.startReplaceGroup(1125668925);
            composer.end(false);
        }
        // Shifting by 3 moves each flag slot one parameter along, which makes room for the
        // converter that animateValue takes second; for example a flag at 896 lands at 7168.
        int i3 = i << 3;
        return animateValue(f, StylePairs.floatPair, spec, Float.valueOf(0.01f), str2, composer, i & 14 | i3 & 7168 | 57344 & i3 | i3 & 458752, 0);
    }

    public static final StateValue2 animateValue(final Object obj, final LambdaPair n, VectorSpec p, Float f, String str, Composer composer, final int i, int i2) {
        final Object obj2 = Composables.empty;
        if ((i2 & 8) != 0) {
            f = null;
        }
        Object icReadProfile = composer.rememberedValue();
        if (icReadProfile == obj2) {
            icReadProfile = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(icReadProfile);
        }
        final StateValue2 poVar = (MutableValue) icReadProfile;
        Object icReadProfile2 = composer.rememberedValue();
        if (icReadProfile2 == obj2) {
            icReadProfile2 = new StateStore(obj, n, f);
            composer.updateRememberedValue(icReadProfile2);
        }
        final StateStore stateStore = (StateStore) icReadProfile2;
        final MutableValue rememberState = StateFactory.rememberState(null, composer);
        // A threshold that differs from the spec's key yields a copy with the same scale and
        // offset, so a custom ScaledKeyedSpec passed to animateFloat ends up keyed by 0.01f. On
        // animateFloat's default path the keys already match, so no copy is made.
        if (f != null && (p instanceof ScaledKeyedSpec) && !Preconditions.areEqual(((ScaledKeyedSpec) p).key, f)) {
            p = new ScaledKeyedSpec(((ScaledKeyedSpec) p).scale, ((ScaledKeyedSpec) p).offset, f);
        }
        final MutableValue rememberState2 = StateFactory.rememberState(p, composer);
        Object icReadProfile3 = composer.rememberedValue();
        if (icReadProfile3 == obj2) {
            icReadProfile3 = ScopeProvider.create(Tracker.CONFLATED, 6, null);
            composer.updateRememberedValue(icReadProfile3);
        }
        final Channel vbVar = (Channel) icReadProfile3;
        // The dispatcher is rebuilt whenever the channel instance changes or the target differs,
        // so each new target is pushed into the channel.
        boolean z = composer.changedInstance(vbVar) | ((((i & 14) ^ 6) > 4 && composer.changedInstance(obj)) || (i & 6) == 4);
        Object icReadProfile4 = composer.rememberedValue();
        if (z || icReadProfile4 == obj2) {
            icReadProfile4 = new TaskDispatcher(vbVar, 3, obj);
            composer.updateRememberedValue(icReadProfile4);
        }
        UiHelpers.applyLayoutState((ValueProvider4) icReadProfile4, composer);
        // The effect is recreated if the channel, the store or either remembered state changes.
        boolean changed = composer.changedInstance(vbVar) | composer.changedInstance(stateStore) | composer.changed(rememberState2) | composer.changed(rememberState);
        Object icReadProfile5 = composer.rememberedValue();
        if (changed || icReadProfile5 == obj2) {
            AnimationEffect animationEffect = new AnimationEffect(vbVar, stateStore, rememberState2, rememberState, null);
            composer.updateRememberedValue(animationEffect);
            icReadProfile5 = animationEffect;
        }
        UiHelpers.rememberEffect(composer, (TwoArgFunction) icReadProfile5, vbVar);
        StateValue2 value = (StateValue2) poVar.getValue();
        // poVar starts as null; once something writes it, its value takes precedence over the
        // store's.
        return value == null ? stateStore.store : value;
    }

    /** {@link #animateValue} under the name the colour animation calls it by. */
    public static final StateValue2 animateWithSpec(Object target, LambdaPair converter, VectorSpec spec, Float visibilityThreshold, String label, Composer composer, int changed, int defaults) {
        return animateValue(target, converter, spec, visibilityThreshold, label, composer, changed, defaults);
    }

    public static final StateValue2 animateDp(float f, TweenSpec tween, String str, Composer composer, int i, int i2) {
        VectorSpec spec = (i2 & 2) != 0 ? dpSpec : tween;
        String str2 = (i2 & 4) != 0 ? "DpAnimation" : str;
        // The target is boxed as Dp and its flag slot is left at zero. Defaults mask 8 makes
        // animateValue drop the threshold, so no copy is made and the Dp spec keeps its own key.
        return animateValue(new Dp(f), StylePairs.dpPair, spec, null, str2, composer, ((i << 3) & 896) | ((i << 6) & 57344), 8);
    }
}
