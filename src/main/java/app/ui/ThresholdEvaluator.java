/*
 * Two coroutine lambdas share this class and are chosen by caseId. Each takes an edit mode, an
 * index and three more values, and uses BandsScreen.isOutsideInterpolation to test values at the
 * index against the other entries of a map. invoke copies its arguments into the fields of a fresh
 * instance and at once runs invokeSuspend, which reads them back. Case 0 tests four numeric fields
 * of a keyframe built from a ProfileConfig and returns a DapVirtualBassKeyframeStatus. Case 1
 * tests each band gain of an equalizer preset and returns the set of band positions that fail.
 */
package app.ui;

import kotlin.Unit;
import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ThresholdEvaluator extends ArityLambda implements FiveArgCallback {
    /**
     * In case 0, a pair of two index-to-keyframe maps; in case 1, a pair of a Boolean flag and an
     * optional Integer index.
     */
    public AppLabel bestState;
    /**
     * In case 0, a pair of a Boolean flag and an optional Integer index; in case 1, a pair of two
     * EqualizerPreset values.
     */
    public AppLabel bestThreshold;
    public final int caseId;
    public int index;
    public EditMode mode;
    /**
     * In case 0, the ProfileConfig being edited; in case 1, a map from index to EqualizerPreset.
     */
    public Object values;

    public ThresholdEvaluator(int i, ResultSink spVar) {
        super(6, spVar);
        this.caseId = i;
    }

    @Override // app.ui.FiveArgCallback
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Serializable continuation) {
        EditMode editMode = (EditMode) obj;
        switch (this.caseId) {
            case 0:
                AppLabel effectInfo = (AppLabel) obj2;
                int intValue = ((Number) obj3).intValue();
                AppLabel effectInfo2 = (AppLabel) obj4;
                ProfileConfig profileConfig = (ProfileConfig) obj5;
                ThresholdEvaluator y = new ThresholdEvaluator(0, (ResultSink) continuation);
                y.mode = editMode;
                y.bestState = effectInfo;
                y.index = intValue;
                y.bestThreshold = effectInfo2;
                y.values = profileConfig;
                return y.invokeSuspend(Unit.INSTANCE);
            default:
                Map map = (Map) obj2;
                int intValue2 = ((Number) obj3).intValue();
                AppLabel effectInfo3 = (AppLabel) obj4;
                AppLabel effectInfo4 = (AppLabel) obj5;
                ThresholdEvaluator y2 = new ThresholdEvaluator(1, (ResultSink) continuation);
                y2.mode = editMode;
                y2.values = map;
                y2.index = intValue2;
                y2.bestState = effectInfo3;
                y2.bestThreshold = effectInfo4;
                return y2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseId) {
            case 0:
                ComposeSupport.throwIfError(obj);
                EditMode editMode = this.mode;
                AppLabel effectInfo = this.bestState;
                int i = this.index;
                AppLabel effectInfo2 = this.bestThreshold;
                ProfileConfig profileConfig = (ProfileConfig) this.values;
                Map map = (Map) effectInfo.first;
                Map map2 = (Map) effectInfo.second;
                boolean z = ((Boolean) effectInfo2.first).booleanValue();
                Integer num = (Integer) effectInfo2.second;
                int ordinal = editMode.ordinal();
                // Mode ordinal 0 uses the first map, ordinal 1 the second, and any other mode
                // throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new UnexpectedBranchException();
                    }
                } else {
                    map2 = map;
                }
                // When the flag is set and an override index is present, the override replaces the
                // index that was passed in.
                if (z && num != null) {
                    i = num.intValue();
                }
                LayoutSpec keyframe = ScopeProvider.toKeyframe(profileConfig);
                // With the flag set, the keyframe is put at the index in the map that copyMap
                // returns, so the index is present below. Without the flag, the chosen map must
                // already hold the index.
                if (z) {
                    map2 = MapUtils.copyMap(map2);
                    map2.put(new Integer(i), keyframe);
                }
                StringDecoders.decode(new byte[]{}, new byte[]{});
                Preconditions.requireEqual(map2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                DapVirtualBassKeyframeStatus status;
                // An index with no keyframe gives a status built with no arguments.
                if (!map2.containsKey(Integer.valueOf(i))) {
                    status = new DapVirtualBassKeyframeStatus();
                } else {
                    // Maps every keyframe to its startIndex, then sets the entry at the index to
                    // the new keyframe's value, so the test weighs that value against the others.
                    Map map3 = new LinkedHashMap(MapUtils.capacityFor(map2.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                        map3.put(entry.getKey(), Float.valueOf(((LayoutSpec) entry.getValue()).startIndex));
                    }
                    Map copy = MapUtils.copyMap(map3);
                    Integer valueOf = Integer.valueOf(i);
                    float f = keyframe.startIndex;
                    copy.put(valueOf, Float.valueOf(f));
                    // The same test is repeated for each field: startIndex and endIndex with 64,
                    // lineCount with 40, and flags with 160, each with 0.5.
                    boolean isOutsideInterpolation = BandsScreen.isOutsideInterpolation(i, f, copy, 64.0f, 0.5f);
                    Map map4 = new LinkedHashMap(MapUtils.capacityFor(map2.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                        map4.put(entry.getKey(), Float.valueOf(((LayoutSpec) entry.getValue()).endIndex));
                    }
                    Map copy2 = MapUtils.copyMap(map4);
                    Integer valueOf2 = Integer.valueOf(i);
                    float f2 = keyframe.endIndex;
                    copy2.put(valueOf2, Float.valueOf(f2));
                    boolean isOutsideInterpolation2 = BandsScreen.isOutsideInterpolation(i, f2, copy2, 64.0f, 0.5f);
                    Map map5 = new LinkedHashMap(MapUtils.capacityFor(map2.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                        map5.put(entry.getKey(), Float.valueOf(((LayoutSpec) entry.getValue()).lineCount));
                    }
                    Map copy3 = MapUtils.copyMap(map5);
                    Integer valueOf3 = Integer.valueOf(i);
                    float f3 = keyframe.lineCount;
                    copy3.put(valueOf3, Float.valueOf(f3));
                    boolean isOutsideInterpolation3 = BandsScreen.isOutsideInterpolation(i, f3, copy3, 40.0f, 0.5f);
                    Map map6 = new LinkedHashMap(MapUtils.capacityFor(map2.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                        map6.put(entry.getKey(), Float.valueOf(((LayoutSpec) entry.getValue()).flags));
                    }
                    Map copy4 = MapUtils.copyMap(map6);
                    Integer valueOf4 = Integer.valueOf(i);
                    float f4 = keyframe.flags;
                    copy4.put(valueOf4, Float.valueOf(f4));
                    boolean isOutsideInterpolation4 = BandsScreen.isOutsideInterpolation(i, f4, copy4, 160.0f, 0.5f);
                    // The four results go into the status in the order startIndex, endIndex,
                    // lineCount, flags, followed by a list of four false values.
                    status = new DapVirtualBassKeyframeStatus(isOutsideInterpolation, isOutsideInterpolation2, isOutsideInterpolation3, isOutsideInterpolation4, Lists.asList(new Boolean[]{
                            Boolean.FALSE,
                            Boolean.FALSE,
                            Boolean.FALSE,
                            Boolean.FALSE
                    }));
                }
                return status;
            default:
                ComposeSupport.throwIfError(obj);
                EditMode editMode2 = this.mode;
                Map map7 = (Map) this.values;
                int i2 = this.index;
                AppLabel effectInfo3 = this.bestState;
                AppLabel effectInfo4 = this.bestThreshold;
                boolean booleanValue = ((Boolean) effectInfo3.first).booleanValue();
                Integer num2 = (Integer) effectInfo3.second;
                EqualizerPreset equalizerPreset = (EqualizerPreset) effectInfo4.first;
                EqualizerPreset equalizerPreset2 = (EqualizerPreset) effectInfo4.second;
                // Stays the empty set, and is returned unchanged, in any mode but DEFAULT, or when
                // the band list is empty or the map has no preset at the index.
                Set result = EmptySet.EMPTY;
                if (editMode2 == EditMode.DEFAULT) {
                    if (booleanValue && num2 != null) {
                        i2 = num2.intValue();
                    }
                    // With the flag set, the first preset supplies the bands and is also put at
                    // the index. Otherwise the bands come from the second preset and the map is
                    // used as passed.
                    List list = booleanValue ? equalizerPreset.bands : equalizerPreset2.bands;
                    if (booleanValue) {
                        map7 = MapUtils.copyMap(map7);
                        map7.put(new Integer(i2), equalizerPreset);
                    }
                    Preconditions.requireEqual(list, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    Preconditions.requireEqual(map7, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    if (!list.isEmpty() && map7.containsKey(Integer.valueOf(i2))) {
                        result = new LinkedHashSet();
                        int size = list.size();
                        // Each band position i4 is tested on its own; a preset for which getOrNull
                        // gives no band at i4 adds no entry for that position.
                        for (int i4 = 0; i4 < size; i4++) {
                            float f5 = ((ParametricEqBand) list.get(i4)).gain;
                            HashMap hashMap = new HashMap();
                            for (Map.Entry entry : (Set<Map.Entry>) map7.entrySet()) {
                                int intValue3 = ((Number) entry.getKey()).intValue();
                                ParametricEqBand parametricEqBand = (ParametricEqBand) ListUtils.getOrNull(i4, ((EqualizerPreset) entry.getValue()).bands);
                                Float valueOf5 = parametricEqBand != null ? Float.valueOf(parametricEqBand.gain) : null;
                                if (valueOf5 != null) {
                                    hashMap.put(Integer.valueOf(intValue3), Float.valueOf(valueOf5.floatValue()));
                                }
                            }
                            // The entry at the index is overwritten with this list's gain, so when
                            // the flag is false the second preset's gain replaces the map's own
                            // entry. Example: three bands give tests for positions 0, 1 and 2, and
                            // each that fails is added.
                            hashMap.put(Integer.valueOf(i2), Float.valueOf(f5));
                            // This test passes 0 and 0.08 as its last two arguments, in place of
                            // the keyframe limits used in case 0.
                            if (BandsScreen.isOutsideInterpolation(i2, f5, hashMap, 0.0f, 0.08f)) {
                                result.add(Integer.valueOf(i4));
                            }
                        }
                    }
                }
                return result;
        }
    }
}
