/*
 * Runs as a two-state suspend function that gathers sample equalizer settings from the current
 * audio state, asks ChatHelper to turn them into a skill, then saves and reports the outcome. In
 * state 0 it sets a loading message, snapshots the controller and picks up to three keyframes for
 * the active edit mode. It builds a map from each key to an Exemplar and sets label to 1 before
 * the suspending request, so a later resume lands in state 1. Either way the request's value then
 * reaches shared code that clears the loading message, saves the returned Endpoint through the
 * player on success, and reports success or failure through onResult.
 */
package app.ui;

import java.util.Collections;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public final class SkillExtractCoroutine extends SuspendLambda implements TwoArgFunction {
    /**
     * Is 0 before the request and 1 while suspended in ChatHelper.requestCompletion; any other
     * value is rejected on resume.
     */
    public int label;
    public final PlaybackController controller;
    public final String skillId;
    public final String skillLabel;
    public final String token;
    public final boolean useChinese;
    public final ResultCallback onResult;

    public SkillExtractCoroutine(PlaybackController playbackController, boolean useChinese, String skillId, String skillLabel,
                                 String token, ResultCallback onResult, ResultSink resultSink) {
        super(2, resultSink);
        this.controller = playbackController;
        this.useChinese = useChinese;
        this.skillId = skillId;
        this.skillLabel = skillLabel;
        this.token = token;
        this.onResult = onResult;
    }

    @Override
    public final ResultSink create(ResultSink resultSink, Object obj) {
        return new SkillExtractCoroutine(this.controller, this.useChinese, this.skillId, this.skillLabel, this.token, this.onResult, resultSink);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        // Each application builds a fresh copy bound to the given sink and runs it from state 0;
        // create receives the first argument but does not use it.
        return ((SkillExtractCoroutine) create((ResultSink) obj2, (ContextProvider) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                // Reached only when label holds something other than 0 or 1.
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            ComposeSupport.throwIfError(obj);
            // On resume the awaited value arrives wrapped in Result, and its value field is either
            // the Endpoint or a Result.Failure.
            result = ((Result) obj).value;
        } else {
            ComposeSupport.throwIfError(obj);
            this.controller.loadingMessage.set(this.useChinese ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}));
            AudioSnapshot audioSnapshot = this.controller.snapshotState();
            String description = PlaybackDescriber.describe(this.controller);
            // Calling getClass on player makes a null player throw NullPointerException here,
            // before the request is built.
            this.controller.player.getClass();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // An insertion-ordered map, so the exemplars keep the low, middle, high order in which
            // their keys are selected.
            LinkedHashMap map = new LinkedHashMap();
            Map emptyMap = Collections.emptyMap();
            // Parametric mode reads the snapshot's gKeyframes map of EqualizerPreset; any other
            // mode reads pKeyframes, whose values are band lists. A null map is treated as empty.
            if (audioSnapshot.eqMode == EditMode.PARAMETRIC) {
                Map presets = audioSnapshot.gKeyframes;
                if (presets == null) {
                    presets = emptyMap;
                }
                if (!presets.isEmpty()) {
                    // The key set's iteration order is kept, and all three scans below depend on
                    // it.
                    List keys = ListUtils.toList(presets.keySet());
                    // Pick a low (<= 30), a middle (31..65) and a high (>= 70) keyframe.
                    Iterator lowIterator = keys.iterator();
                    // Keeps the first key at or below 30; when there is none, the first key
                    // overall is used.
                    Object lowFound = null;
                    while (true) {
                        if (!lowIterator.hasNext()) {
                            lowFound = null;
                            break;
                        }
                        lowFound = lowIterator.next();
                        if (((Number) lowFound).intValue() <= 30) {
                            break;
                        }
                    }
                    Integer lowKey = (Integer) lowFound;
                    int low = lowKey != null ? lowKey.intValue() : ((Number) ListUtils.first(keys)).intValue();
                    Iterator middleIterator = keys.iterator();
                    // Keeps the first key from 31 to 65, so keys 66 to 69 match no range. When
                    // none matches, the key at index size / 2 is used, for example index 1 of
                    // three keys.
                    Object middleFound = null;
                    while (true) {
                        if (!middleIterator.hasNext()) {
                            middleFound = null;
                            break;
                        }
                        middleFound = middleIterator.next();
                        int candidate = ((Number) middleFound).intValue();
                        if (31 <= candidate && candidate < 66) {
                            break;
                        }
                    }
                    Integer middleKey = (Integer) middleFound;
                    int middle = middleKey != null ? middleKey.intValue() : ((Number) ListUtils.elementAt(keys.size() / 2, keys)).intValue();
                    // Walks backward from the end, so the last key of 70 or more wins; when there
                    // is none, the last key is used.
                    ListIterator highIterator = keys.listIterator(keys.size());
                    Object highFound = null;
                    while (true) {
                        if (!highIterator.hasPrevious()) {
                            break;
                        }
                        Object previous = highIterator.previous();
                        if (((Number) previous).intValue() >= 70) {
                            highFound = previous;
                            break;
                        }
                    }
                    Integer highKey = (Integer) highFound;
                    int high = highKey != null ? highKey.intValue() : ((Number) ListUtils.last(keys)).intValue();
                    // One key can fill several roles, so distinct drops repeats: for keys [40,
                    // 90], low falls back to 40, middle is 40 and high is 90, which gives two
                    // exemplars.
                    Iterator selected = ListUtils.distinct(CollectionUtils.listOfNonNull(new Integer[]{Integer.valueOf(low), Integer.valueOf(middle), Integer.valueOf(high)})).iterator();
                    while (selected.hasNext()) {
                        int key = ((Number) selected.next()).intValue();
                        EqualizerPreset equalizerPreset = (EqualizerPreset) presets.get(key);
                        // A selected key with a null preset is skipped, so the map can end up with
                        // fewer than three entries.
                        if (equalizerPreset != null) {
                            Integer keyValue = Integer.valueOf(key);
                            EditMode mode = EditMode.PARAMETRIC;
                            // Copies only each band's gain, in band order, into a new list
                            // presized to the band count.
                            List gains = new ArrayList(CollectionsKt.collectionSizeOrDefault(equalizerPreset.bands, 10));
                            Iterator bandIterator = equalizerPreset.bands.iterator();
                            while (bandIterator.hasNext()) {
                                gains.add(Float.valueOf(((ParametricEqBand) bandIterator.next()).gain));
                            }
                            float f = audioSnapshot.limiterConfig.threshold;
                            // The limiter note depends on whether the ratio is 12 or more; the
                            // threshold itself is passed unchanged.
                            String limiterNote = audioSnapshot.limiterConfig.ratio >= 12.0f ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                            List compressorBands = audioSnapshot.mbcConfig.bands;
                            // Becomes true once any multiband compressor band is enabled; with no
                            // bands it stays false and the compressor note is null.
                            boolean z = false;
                            if (!compressorBands.isEmpty()) {
                                Iterator compressorIterator = compressorBands.iterator();
                                while (true) {
                                    if (!compressorIterator.hasNext()) {
                                        break;
                                    }
                                    if (((CompressorSettings) compressorIterator.next()).enabled) {
                                        z = true;
                                        break;
                                    }
                                }
                            }
                            String compressorNote = z ? StringDecoders.decode(new byte[]{}, new byte[]{}) : null;
                            map.put(keyValue, new Exemplar(mode, gains, null, limiterNote, Float.valueOf(f), compressorNote, 4));
                        }
                    }
                } else {
                    // With an empty parametric keyframe map, the request gets a single entry under
                    // the current key, built from the snapshot's biquad filters.
                    Integer currentKey = Integer.valueOf(audioSnapshot.currentKey);
                    EditMode mode = EditMode.PARAMETRIC;
                    List filters = audioSnapshot.biquadFilters;
                    Float threshold = Float.valueOf(audioSnapshot.limiterConfig.threshold);
                    map.put(currentKey, new Exemplar(mode, filters, null, null, threshold, null, 44));
                }
            } else {
                Map graphicKeyframes = audioSnapshot.pKeyframes;
                if (graphicKeyframes == null) {
                    graphicKeyframes = emptyMap;
                }
                if (!graphicKeyframes.isEmpty()) {
                    List keys = ListUtils.toList(graphicKeyframes.keySet());
                    // Pick a low (<= 30), a middle (31..65) and a high (>= 70) keyframe.
                    Iterator lowIterator = keys.iterator();
                    Object lowFound = null;
                    while (true) {
                        if (!lowIterator.hasNext()) {
                            lowFound = null;
                            break;
                        }
                        lowFound = lowIterator.next();
                        if (((Number) lowFound).intValue() <= 30) {
                            break;
                        }
                    }
                    Integer lowKey = (Integer) lowFound;
                    int low = lowKey != null ? lowKey.intValue() : ((Number) ListUtils.first(keys)).intValue();
                    Iterator middleIterator = keys.iterator();
                    Object middleFound = null;
                    while (true) {
                        if (!middleIterator.hasNext()) {
                            middleFound = null;
                            break;
                        }
                        middleFound = middleIterator.next();
                        int candidate = ((Number) middleFound).intValue();
                        if (31 <= candidate && candidate < 66) {
                            break;
                        }
                    }
                    Integer middleKey = (Integer) middleFound;
                    int middle = middleKey != null ? middleKey.intValue() : ((Number) ListUtils.elementAt(keys.size() / 2, keys)).intValue();
                    ListIterator highIterator = keys.listIterator(keys.size());
                    Object highFound = null;
                    while (true) {
                        if (!highIterator.hasPrevious()) {
                            break;
                        }
                        Object previous = highIterator.previous();
                        if (((Number) previous).intValue() >= 70) {
                            highFound = previous;
                            break;
                        }
                    }
                    Integer highKey = (Integer) highFound;
                    int high = highKey != null ? highKey.intValue() : ((Number) ListUtils.last(keys)).intValue();
                    Iterator selected = ListUtils.distinct(CollectionUtils.listOfNonNull(new Integer[]{Integer.valueOf(low), Integer.valueOf(middle), Integer.valueOf(high)})).iterator();
                    while (selected.hasNext()) {
                        int key = ((Number) selected.next()).intValue();
                        // The value stored for each key is used directly as the band list; gains
                        // and both notes stay null for graphic exemplars.
                        List bands = (List) graphicKeyframes.get(key);
                        if (bands != null) {
                            Integer keyValue = Integer.valueOf(key);
                            EditMode mode = EditMode.GRAPHIC;
                            Float threshold = Float.valueOf(audioSnapshot.limiterConfig.threshold);
                            map.put(keyValue, new Exemplar(mode, null, bands, null, threshold, null, 42));
                        }
                    }
                } else {
                    // As in the parametric branch, an empty keyframe map falls back to one entry
                    // under the current key with the live graphic bands.
                    Integer currentKey = Integer.valueOf(audioSnapshot.currentKey);
                    EditMode mode = EditMode.GRAPHIC;
                    Float threshold = Float.valueOf(audioSnapshot.limiterConfig.threshold);
                    List bands = audioSnapshot.graphicBands;
                    map.put(currentKey, new Exemplar(mode, null, bands, null, threshold, null, 42));
                }
            }
            ChatHelper chatHelper = ChatHelper.INSTANCE_0;
            AiSettings aiSettings = (AiSettings) this.controller.aiSettings.getValue();
            // Must be set before the call: if the call suspends, the resume re-enters
            // invokeSuspend with label 1 and skips the collection above.
            this.label = 1;
            result = chatHelper.requestCompletion(aiSettings, description, this.skillId, this.skillLabel, this.token, map, this);
            // A return that does not suspend carries its value straight to the shared code below.
            if (result == suspended) {
                return suspended;
            }
        }
        // Cleared on both success and failure once a value is in hand.
        this.controller.loadingMessage.set(null);
        // Any value that is not a Result.Failure counts as success; it is cast to Endpoint, saved,
        // and reported with its name in Chinese or English according to useChinese.
        if (!(result instanceof Result.Failure)) {
            Endpoint skill = (Endpoint) result;
            this.controller.player.save(skill);
            this.onResult.report(Boolean.TRUE, this.useChinese
                    ? StringFormatter.concat("\u5df2\u6210\u529f\u63d0\u70bc\u5e76\u6302\u8f7d\u8c03\u97f3 Skill: \u3010", skill.name, "")
                    : StringFormatter.concat("Successfully extracted and mounted Tuning Skill: \"", skill.name, "\"!"));
        }
        // A non-null throwable here is reported with FALSE and a message built from its getMessage
        // text.
        Throwable error = Result.O(result);
        if (error != null) {
            this.onResult.report(Boolean.FALSE, StringFormatter.format(this.useChinese ? "" : "Extraction failed: ", error.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
