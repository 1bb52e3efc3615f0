/*
 * A three-argument composable body that renders one picker section together with its selection
 * flag and toggle callback. invoke hands off to oO, which receives the PickerItem's section, the
 * Composer and the change bits. oO either skips to the group end, or maps the section's ordinal to
 * a key and tests that key against the Set in valuesState. It then remembers a ToggleCallback for
 * the key and provides a ContentSlotHolder of flag and callback to the content. The content is a
 * ScreenContent3 built from the section and every captured field, all of which are set once by the
 * constructor.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import java.util.Set;

public final class WidgetNode implements Function3, TripleFunction {
    /**
     * No field is written after construction. oO reads valuesState for the selection test and
     * callback, and passes every field on to ScreenContent3.
     */
    public final MutableValue valuesState;
    public final PlaybackController scope;
    public final ContentSlot callbacks;
    public final boolean showLabel;
    public final MutableValue labelState;
    public final ContentSlot actions;
    public final MutableValue focusState;
    public final MutableValue contentState;
    public final MutableValue hoverState;
    public final MutableValue pressedState;
    public final MutableValue selectedState;
    public final MutableValue errorState;
    public final MutableValue enabledState;
    public final MutableValue iconState;
    public final MutableValue textState;
    public final MutableValue sizeState;
    public final MutableValue colorState;
    public final MutableValue shapeState;
    public final boolean expanded;
    public final CodeTable layoutSpec;
    public final MutableValue offsetState;
    public final MutableValue alphaState;
    public final boolean visible;
    public final MutableValue widthState;
    public final MutableValue heightState;
    public final MutableValue paddingState;
    public final MutableValue borderState;
    public final MutableValue cornerState;
    public final MutableValue shadowState;
    public final MutableValue strokeState;
    public final MutableValue fillState;
    public final MutableValue gradientState;
    public final MutableValue rippleState;
    public final MutableValue tintState;
    public final MutableValue scaleState;
    public final MutableValue rotationState;
    public final MutableValue blurState;
    public final MutableValue dimState;
    public final MutableValue clipState;
    public final MutableValue anchorState;
    public final MutableValue marginState;
    public final MutableValue weightState;
    public final MutableValue trailingState;
    public final MutableValue leadingState;
    public final MutableValue topState;
    public final MutableValue bottomState;
    public final MutableValue extraState;
    public final MutableValue endState;

    /**
     * Arguments map to fields in declaration order: z, z2 and z3 become showLabel, expanded and
     * visible, and the CodeTable becomes layoutSpec.
     */
    public WidgetNode(MutableValue mutableValue, PlaybackController coroutineScope, ContentSlot screenEvents, boolean z, MutableValue mutableValue2, ContentSlot immutableList, MutableValue mutableValue3, MutableValue mutableValue4, MutableValue mutableValue5, MutableValue mutableValue6, MutableValue mutableValue7, MutableValue mutableValue8, MutableValue mutableValue9, MutableValue mutableValue10, MutableValue mutableValue11, MutableValue mutableValue12, MutableValue mutableValue13, MutableValue mutableValue14, boolean z2, CodeTable indexEntry, MutableValue mutableValue15, MutableValue mutableValue16, boolean z3, MutableValue mutableValue17, MutableValue mutableValue18, MutableValue mutableValue19, MutableValue mutableValue20, MutableValue mutableValue21, MutableValue mutableValue22, MutableValue mutableValue23, MutableValue mutableValue24, MutableValue mutableValue25, MutableValue mutableValue26, MutableValue mutableValue27, MutableValue mutableValue28, MutableValue mutableValue29, MutableValue mutableValue30, MutableValue mutableValue31, MutableValue mutableValue32, MutableValue mutableValue33, MutableValue mutableValue34, MutableValue mutableValue35, MutableValue mutableValue36, MutableValue mutableValue37, MutableValue mutableValue38, MutableValue mutableValue39, MutableValue mutableValue40, MutableValue mutableValue41) {
        this.valuesState = mutableValue;
        this.scope = coroutineScope;
        this.callbacks = screenEvents;
        this.showLabel = z;
        this.labelState = mutableValue2;
        this.actions = immutableList;
        this.focusState = mutableValue3;
        this.contentState = mutableValue4;
        this.hoverState = mutableValue5;
        this.pressedState = mutableValue6;
        this.selectedState = mutableValue7;
        this.errorState = mutableValue8;
        this.enabledState = mutableValue9;
        this.iconState = mutableValue10;
        this.textState = mutableValue11;
        this.sizeState = mutableValue12;
        this.colorState = mutableValue13;
        this.shapeState = mutableValue14;
        this.expanded = z2;
        this.layoutSpec = indexEntry;
        this.offsetState = mutableValue15;
        this.alphaState = mutableValue16;
        this.visible = z3;
        this.widthState = mutableValue17;
        this.heightState = mutableValue18;
        this.paddingState = mutableValue19;
        this.borderState = mutableValue20;
        this.cornerState = mutableValue21;
        this.shadowState = mutableValue22;
        this.strokeState = mutableValue23;
        this.fillState = mutableValue24;
        this.gradientState = mutableValue25;
        this.rippleState = mutableValue26;
        this.tintState = mutableValue27;
        this.scaleState = mutableValue28;
        this.rotationState = mutableValue29;
        this.blurState = mutableValue30;
        this.dimState = mutableValue31;
        this.clipState = mutableValue32;
        this.anchorState = mutableValue33;
        this.marginState = mutableValue34;
        this.weightState = mutableValue35;
        this.trailingState = mutableValue36;
        this.leadingState = mutableValue37;
        this.topState = mutableValue38;
        this.bottomState = mutableValue39;
        this.extraState = mutableValue40;
        this.endState = mutableValue41;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both interfaces share one body: invoke only forwards its three arguments to oO.
        return oO(obj, obj2, obj3);
    }

    @Override
    public final Object oO(Object obj, Object obj2, Object obj3) {
        // The arguments must be a PickerItem, a Composer and a Number of change bits; other types
        // throw ClassCastException.
        ScreenState effectComposable = ((PickerItem) obj).section;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(effectComposable, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Bits 2 and 4 record whether the section changed. When neither is set, composer.oo is
        // asked about the ordinal: true adds 4 and false adds 2. Worked example: incoming 16 with
        // oo false becomes 18, and 18 & 19 is 18, so the body may skip. With oo true it becomes
        // 20, and 20 & 19 is 16, so it recomposes.
        if ((intValue & 6) == 0) {
            intValue |= composer.oo(effectComposable.ordinal()) ? 4 : 2;
        }
        // Skip recomposition when nothing changed.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int ordinal = effectComposable.ordinal();
            Callback callback = null;
            String str = null;
            // Ordinals 0 and 1 share one decode call, and 2 to 6 and 10 to 13 each have their own.
            // Any other ordinal leaves str null, so no callback is remembered and callback stays
            // null.
            if (ordinal == 0 || ordinal == 1) {
                str = StringDecoders.decode(new byte[]{}, new byte[]{});
            } else if (ordinal == 2) {
                str = StringDecoders.decode(new byte[]{}, new byte[]{});
            } else if (ordinal == 3) {
                str = StringDecoders.decode(new byte[]{}, new byte[]{});
            } else if (ordinal == 4) {
                str = StringDecoders.decode(new byte[]{}, new byte[]{});
            } else if (ordinal == 5) {
                str = StringDecoders.decode(new byte[]{}, new byte[]{});
            } else if (ordinal == 6) {
                str = StringDecoders.decode(new byte[]{}, new byte[]{});
            } else if (ordinal == 10) {
                str = StringDecoders.decode(new byte[]{}, new byte[]{});
            } else if (ordinal == 11) {
                str = StringDecoders.decode(new byte[]{}, new byte[]{});
            } else if (ordinal == 12) {
                str = StringDecoders.decode(new byte[]{}, new byte[]{});
            } else if (ordinal == 13) {
                str = StringDecoders.decode(new byte[]{}, new byte[]{});
            }
            // valuesState must hold a Set, or the cast throws. The membership test runs even when
            // str is null.
            boolean selected = CollectionUtils.contains((Set) this.valuesState.getValue(), str);
            // Every group started here is ended in reverse order: the inner group opened only for
            // a non-null key closes first, then the outer group closes on both paths.
            composer.startReplaceGroup(1631309971);
            if (str != null) {
                composer.startReplaceGroup(-1746271574);
                // The bitwise | makes all three changed checks run on every pass rather than
                // stopping at the first true one.
                boolean changed = composer.changedInstance(this.scope) | composer.changed(str) | composer.changed(this.valuesState);
                // Reuse the remembered callback unless one of its inputs changed.
                Object remembered = composer.rememberedValue();
                // A callback is also built when the slot still holds SharedHolder.sharedInstance
                // rather than a stored callback. updateRememberedValue then stores it for the next
                // pass.
                if (changed || remembered == SharedHolder.sharedInstance) {
                    remembered = new ToggleCallback(this.scope, str, this.valuesState, 3);
                    composer.updateRememberedValue(remembered);
                }
                callback = (Callback) remembered;
                composer.end(false);
            }
            composer.end(false);
            // The provided holder pairs the selection flag with the callback, which is null for
            // ordinals with no key.
            ProvidedValue provides = ComposeSectionsKt.localCompositionState.createRequest(new ContentSlotHolder(selected, callback));
            // ScreenContent3 takes the section and then every captured field, but valuesState is
            // passed after enabledState rather than first. A change to either constructor must
            // keep these positions aligned.
            UiHelpers.ProvideLocals(provides, Composables.composableLambda(-520062298, new ScreenContent3(effectComposable, this.callbacks, this.showLabel, this.scope, this.labelState, this.actions, this.focusState, this.contentState, this.hoverState, this.pressedState, this.selectedState, this.errorState, this.enabledState, this.valuesState, this.iconState, this.textState, this.sizeState, this.colorState, this.shapeState, this.expanded, this.layoutSpec, this.offsetState, this.alphaState, this.visible, this.widthState, this.heightState, this.paddingState, this.borderState, this.cornerState, this.shadowState, this.strokeState, this.fillState, this.gradientState, this.rippleState, this.tintState, this.scaleState, this.rotationState, this.blurState, this.dimState, this.clipState, this.anchorState, this.marginState, this.weightState, this.trailingState, this.leadingState, this.topState, this.bottomState, this.extraState, this.endState), composer), composer, 56);
        }
        // Both the skip path and the render path return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
