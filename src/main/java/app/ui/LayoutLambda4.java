/*
 * Composes one of three equalizer-style rows, chosen by kind. Kind 0 draws ten bands from the
 * config's bands list and kind 1 draws ten from its balanceBands list. Any other kind draws one
 * ten-entry page of a frequency list as a row of meters whose values come from stateA. In every
 * form a missing value reads as 0. Each control's callbacks are remembered in the composer and
 * rebuilt only when the states or position they capture change. The same three state objects are
 * handed to every callback built here.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

/**
 * data holds a PostEqConfig for kinds 0 and 1 and a List of Integer frequencies otherwise; a
 * mismatch fails at the cast with ClassCastException.
 */
public final class LayoutLambda4 implements FourArgFunction {

    /**
     * Selects the branch in invoke: 0 and 1 are the two config forms, and every other value
     * selects the paged form.
     */
    public final int kind;
    public final Object data;
    public final MutableValue stateA;
    public final MutableValue stateB;
    public final MutableValue stateC;
    public final boolean enabled;

    public LayoutLambda4(
            Object data,
            MutableValue stateA,
            MutableValue stateB,
            MutableValue stateC,
            boolean enabled,
            int kind) {
        this.kind = kind;
        this.data = data;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                ComposeScope4 scope = (ComposeScope4) p0;
                float padding = ((BoxedDp) p1).I;
                Composer composer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, StringDecoders.decode(new byte[] {}, new byte[] {}));

                // When the caller left the 48 bits unset, the padding's change state is filled in:
                // 32 if it changed, 16 if not. For example, flags 128 with unchanged padding
                // become 144, which the next check treats as skippable.
                int dirty = (flags & 48) == 0 ? flags | (composer.changed(padding) ? 32 : 16) : flags;
                int maskedFlags = dirty & 145;
                // Skips only when the masked flags are exactly 144 and the composer allows it; any
                // other combination redraws all ten bands.
                if (maskedFlags == 144 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PostEqConfig post = (PostEqConfig) this.data;
                    float[] frequencies = PostEqConfig.BAND_FREQUENCIES;
                    int index = 0;
                    // Exactly ten bands are drawn, so BAND_FREQUENCIES needs at least ten entries;
                    // index advances with count and picks the stored value.
                    for (int count = 0; count < 10; count++, index++) {
                        float frequency = frequencies[count];
                        List<Float> bands = post.bands;
                        // A bands list shorter than ten leaves the rest at 0; with 8 stored
                        // values, bands 9 and 10 show 0.
                        float value = index >= 0 && index < bands.size()
                                ? ((Number) bands.get(index)).floatValue()
                                : Float.valueOf(0.0f).floatValue();
                        String label = UiHelpers2.formatFrequency(frequency);
                        composer.startReplaceGroup(-1746271574);
                        // The change callback captures stateA, stateB and the band index, and is
                        // rebuilt when any of them changes.
                        boolean changedKey =
                                composer.changed(this.stateA) | composer.changed(index);
                        boolean changedOnChange = changedKey | composer.changed(this.stateB);
                        Object rememberedOnChange = composer.rememberedValue();
                        if (changedOnChange || rememberedOnChange == Composables.EMPTY) {
                            rememberedOnChange = new BandUpdater(index, this.stateA, this.stateB, 1);
                            composer.updateRememberedValue(rememberedOnChange);
                        }
                        Function1 onChange = (Function1) rememberedOnChange;
                        composer.end(false);
                        composer.startReplaceGroup(-1633490746);
                        boolean changedTap = composer.changed(this.stateC) | composer.changed(this.stateA);
                        Object rememberedOnTap = composer.rememberedValue();
                        if (changedTap || rememberedOnTap == Composables.EMPTY) {
                            // The tap callback depends only on stateC and stateA, not on the band,
                            // so every band compares the same two instances.
                            rememberedOnTap = new StateSetter(this.stateC, this.stateA, 3);
                            composer.updateRememberedValue(rememberedOnTap);
                        }
                        ValueProvider4 onTap = (ValueProvider4) rememberedOnTap;
                        composer.end(false);
                        // The modifier starts from the padding passed in as p1, which is why
                        // padding takes part in the skip check above.
                        UiHelpers2.drawEqBand(
                                label,
                                value,
                                onChange,
                                onTap,
                                androidx.compose.foundation.layout.o.oOO(
                                        androidx.compose.foundation.layout.I.Ooo(NoOpModifier.INSTANCE, padding),
                                        2,
                                        0.0f,
                                        2),
                                this.enabled,
                                composer,
                                113246208);
                    }
                }
                return Unit.INSTANCE;
            }
            // Same flow as kind 0, but it reads balanceBands and draws balance controls; the flag
            // handling and remember keys match.
            case 1: {
                ComposeScope4 scope = (ComposeScope4) p0;
                float padding = ((BoxedDp) p1).I;
                Composer composer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, StringDecoders.decode(new byte[] {}, new byte[] {}));

                int dirty = (flags & 48) == 0 ? flags | (composer.changed(padding) ? 32 : 16) : flags;
                int maskedFlags = dirty & 145;
                if (maskedFlags == 144 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PostEqConfig post = (PostEqConfig) this.data;
                    float[] frequencies = PostEqConfig.BAND_FREQUENCIES;
                    int index = 0;
                    for (int count = 0; count < 10; count++, index++) {
                        float frequency = frequencies[count];
                        // Missing balance values read as 0, as in kind 0.
                        List<Float> bands = post.balanceBands;
                        float value = index >= 0 && index < bands.size()
                                ? ((Number) bands.get(index)).floatValue()
                                : Float.valueOf(0.0f).floatValue();
                        String label = UiHelpers2.formatFrequency(frequency);
                        composer.startReplaceGroup(-1746271574);
                        boolean changedKey =
                                composer.changed(this.stateA) | composer.changed(index);
                        boolean changedOnChange = changedKey | composer.changed(this.stateB);
                        Object rememberedOnChange = composer.rememberedValue();
                        if (changedOnChange || rememberedOnChange == Composables.EMPTY) {
                            rememberedOnChange = new BandUpdater(index, this.stateA, this.stateB, 2);
                            composer.updateRememberedValue(rememberedOnChange);
                        }
                        Function1 onChange = (Function1) rememberedOnChange;
                        composer.end(false);
                        composer.startReplaceGroup(-1633490746);
                        boolean changedTap = composer.changed(this.stateC) | composer.changed(this.stateA);
                        Object rememberedOnTap = composer.rememberedValue();
                        if (changedTap || rememberedOnTap == Composables.EMPTY) {
                            rememberedOnTap = new StateSetter(this.stateC, this.stateA, 4);
                            composer.updateRememberedValue(rememberedOnTap);
                        }
                        ValueProvider4 onTap = (ValueProvider4) rememberedOnTap;
                        composer.end(false);
                        UiHelpers2.drawEqBalance(
                                label,
                                value,
                                onChange,
                                onTap,
                                androidx.compose.foundation.layout.o.oOO(
                                        androidx.compose.foundation.layout.I.Ooo(NoOpModifier.INSTANCE, padding),
                                        2,
                                        0.0f,
                                        2),
                                this.enabled,
                                composer,
                                14155776);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                EmptyHolder5 scope = (EmptyHolder5) p0;
                int page = ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, StringDecoders.decode(new byte[] {}, new byte[] {}));

                List<Integer> freqs = (List<Integer>) this.data;
                // Pages are ten entries wide, so page 2 covers entries 20 to 29.
                int offset = page * 10;
                // subList needs at least offset + 10 entries or it throws
                // IndexOutOfBoundsException; the chunk is a view over freqs.
                Iterable<Integer> chunk = freqs.subList(offset, offset + 10);

                ChainedElement modifier = androidx.compose.foundation.layout.o.oOo(
                        androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f),
                        2.0f,
                        2.0f);
                AlignmentModifier space = Shapes.DIST_AROUND;
                VerticalBias alignment = ChatHelper.BOTTOM;
                StringDecoders.decode(new byte[] {}, new byte[] {});
                // Builds the row's measure policy from the spacing and bottom alignment above.
                RowPolicy rowPolicy = RememberCache.rememberState(space, alignment, composer, 54);
                StringDecoders.decode(new byte[] {}, new byte[] {});
                int hash = composer.compoundKeyHash;
                Renderable applier = composer.getCurrentCompositionLocalMap();
                ChainedElement layoutModifier = Preconditions.II1(composer, modifier);
                ComposeNodeApplier.Companion.getClass();
                DefaultLocal nodeFactory = Defaults8.primary;
                StringDecoders.decode(new byte[] {}, new byte[] {});
                // Emits the row node: it is created while inserting and reused on later
                // compositions; the setters below then push the policy, locals and modifier into
                // it.
                composer.startReusableNode();
                if (composer.inserting) composer.createNode(nodeFactory);
                else composer.useNode();

                ComposeUpdater.set(composer, Defaults8.setMeasurePolicy, rowPolicy);
                ComposeUpdater.set(composer, Defaults8.setLocals, applier);

                ApplierBlock updateBlock = Defaults8.colorDisabled;
                // The key-hash block runs on insertion or when the stored hash differs from
                // compoundKeyHash; unchanged rows skip it.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                    StringFormatter.applyKeyHash(hash, composer, hash, updateBlock);
                }
                ComposeUpdater.set(composer, Defaults8.colorStart, layoutModifier);

                StringDecoders.decode(new byte[] {}, new byte[] {});
                // The meters are composed inside their own group, which closes before end(true)
                // closes the node.
                composer.startReplaceGroup(-1450635539);
                int idx = 0;
                for (Integer element : chunk) {
                    int next = idx + 1;
                    if (idx < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    int freq = element.intValue();
                    List<Float> bands = (List<Float>) this.stateA.getValue();
                    // Values are read at idx + offset in stateA's current list, so the third meter
                    // on page 1 reads entry 12; positions out of range show 0.
                    float value = idx + offset >= 0 && idx + offset < bands.size()
                            ? ((Number) bands.get(idx + offset)).floatValue()
                            : Float.valueOf(0.0f).floatValue();
                    String label;
                    // At 10000 and up the label is the frequency in thousands, rounded to a whole
                    // number (16000 gives 16); from 1000 it keeps one decimal (2500 gives 2.5);
                    // below 1000 it is the plain number (500 gives 500).
                    if (freq >= 10000) {
                        label = StringFormatter.numberWithSuffix(
                                UiHelpers.roundToIntClamped((double) freq / 1000.0), "");
                    } else if (freq >= 1000) {
                        double khzValue = UiHelpers.roundToIntClamped((double) freq / 1000.0 * 10.0)
                                / 10.0;
                        StringBuilder sb = new StringBuilder();
                        // Whole values are appended as a long so they print without a trailing
                        // fraction, making 4000 read as 4 rather than 4.0.
                        if (khzValue == (double) ((long) khzValue)) {
                            sb.append((long) khzValue);
                        } else {
                            sb.append(khzValue);
                        }
                        sb.append("");
                        label = sb.toString();
                    } else {
                        label = String.valueOf(freq);
                    }
                    composer.startReplaceGroup(-1746271574);
                    // Keys use the absolute position idx + offset, so the same slot on another
                    // page gets its own callback.
                    boolean changedKey =
                            composer.changed(this.stateA) | composer.changed(idx + offset);
                    boolean changedOnChange = changedKey | composer.changed(this.stateB);
                    Object rememberedOnChange = composer.rememberedValue();
                    if (changedOnChange || rememberedOnChange == Composables.EMPTY) {
                        rememberedOnChange = new BandUpdater(idx + offset, this.stateA, this.stateB, 0);
                        composer.updateRememberedValue(rememberedOnChange);
                    }
                    Function1 onChange = (Function1) rememberedOnChange;
                    composer.end(false);
                    composer.startReplaceGroup(-1633490746);
                    boolean changedTap = composer.changed(this.stateC) | composer.changed(this.stateA);
                    Object rememberedOnTap = composer.rememberedValue();
                    if (changedTap || rememberedOnTap == Composables.EMPTY) {
                        rememberedOnTap = new ActionCallback(this.stateC, this.stateA, 19);
                        composer.updateRememberedValue(rememberedOnTap);
                    }
                    ValueProvider4 onTap = (ValueProvider4) rememberedOnTap;
                    composer.end(false);
                    // The drag handler captures all three states and the absolute position, and is
                    // rebuilt if any of them changes.
                    composer.startReplaceGroup(-1224400529);
                    boolean changedDrag =
                            composer.changed(this.stateA) | composer.changed(idx + offset)
                                    | composer.changed(this.stateB)
                                    | composer.changed(this.stateC);
                    Object rememberedOnDrag = composer.rememberedValue();
                    if (changedDrag || rememberedOnDrag == Composables.EMPTY) {
                        rememberedOnDrag =
                                new BandDragHandler(idx + offset, this.stateA, this.stateB, this.stateC, 1);
                        composer.updateRememberedValue(rememberedOnDrag);
                    }
                    ValueProvider4 onDrag = (ValueProvider4) rememberedOnDrag;
                    composer.end(false);
                    float weight = 1.0f;
                    // Weight 1 with fill on every meter gives each of the ten meters an equal
                    // share of the row's width.
                    ChainedElement chainWeight = new LayoutWeightElement(weight, true);
                    if (!(weight > 0.0)) {
                        FailureChecks.failArgument("invalid weight; must be greater than zero");
                    }
                    UiHelpers.vibrationMeter(
                            label,
                            value,
                            onChange,
                            onTap,
                            onDrag,
                            androidx.compose.foundation.layout.o.oOO(
                                    chainWeight, 1, 0.0f, 2),
                            this.enabled,
                            composer,
                            0);
                    idx = next;
                }
                composer.end(false);
                composer.end(true);
                return Unit.INSTANCE;
            }
        }
    }
}
