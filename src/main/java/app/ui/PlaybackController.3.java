package app.ui;

import android.app.Application;

import com.zaldenex.app.service.BgSyncService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class PlaybackController extends BaseViewModel {
    public static final String logTag = StringDecoders.decode(new byte[]{}, new byte[]{});
    public Job bandAnimationJob;
    public Job enabledCollector;
    public boolean serviceBound;
    public Job pitchCollector;
    public BgSyncService bgSyncService;
    public final boolean isPlaying;
    public final Application application;
    public final SaveSlotStore settings;
    public final CardRepository repository;
    public final StateHolder5 selectedDevice;
    public final LinkedHashSet appliedDevices;
    public final StateHolder5 bandsMap;
    public final ModeState tempFlow;
    public final LinkedHashMap pendingUpdates;
    public final DeviceSelectionTracker deviceTracker;
    public final ModeState statusFlow;
    public final StateHolder5 isBusy;
    public final ModeState busyFlow;
    public final StateHolder5 activePreferences;
    public final StateHolder5 baseLabelState;
    public final ModeState languageState;
    public final StateHolder5 selectedSlot;
    public final ModeState commands;
    public final StateHolder5 slotInfos;
    public final ModeState updates;
    public final StateHolder5 editMode;
    public final StateHolder5 curveKeyframes;
    public final StateHolder5 bandKeyframes;
    public final StateHolder5 autoApplyState;
    public final StateHolder5 effectConfig;
    public final StateHolder5 bassBoostState;
    public final StateHolder5 reverbState;
    public final StateHolder5 selectedProfile;
    public final ModeState autoStartFlow;
    public final boolean enabledByDefault;
    public final ModeState clearSelectionFlow;
    public final ModeState doneFlow;
    public final ModeState playbackFlow;
    public final NotificationHelper notificationHelper;
    public final StateHolder5 bypassState;
    public final StateHolder5 position;
    public final StateHolder5 currentCurve;
    public final StateHolder5 bandWidth;
    public final StateHolder5 errorState;
    public final StateHolder5 errorMessageState;
    public final ModeState dialogFlow;
    public final ModeState bandGainsFlow;
    public final StateHolder5 syncEnabled;
    public final ModeState desiredSessionState;
    public final StateHolder5 autoStartState;
    public final StateHolder5 manualCurve;
    public final StateHolder5 manualOverride;
    public final StateHolder5 frequencyResponse;
    public final StateHolder5 currentBands;
    public final StateHolder5 selectedBandIndex;
    public final StateHolder5 targetLevels;
    public final StateHolder5 displayedLevels;
    public final float[] bandFrequencies;
    public final ArrayList bandFilters;
    public final ModeState sessionStartedFlow;

    public final void pushGainsToService() {
        if (!(Boolean) syncEnabled.getValue()) {
            BgSyncService service = this.bgSyncService;
            if (service == null) {
                return;
            }
            StateHolder5 active = service.isActive;
            if (active == null || !(Boolean) active.getValue()) {
                return;
            }
        }
        List curvePoints;
        if ((Boolean) manualOverride.getValue() && editMode.getValue() == EditMode.CURVE) {
            curvePoints = ((BandCurve) manualCurve.getValue()).points;
        } else if (editMode.getValue() == EditMode.CURVE) {
            curvePoints = ((BandCurve) currentCurve.getValue()).points;
        } else {
            curvePoints = NoItems.INSTANCE;
        }
        List bands;
        if ((Boolean) manualOverride.getValue() && editMode.getValue() == EditMode.BANDS) {
            bands = (List) currentBands.getValue();
        } else if (editMode.getValue() == EditMode.BANDS) {
            bands = (List) currentBands.getValue();
        } else {
            bands = NoItems.INSTANCE;
        }
        float[] previewGains = GainCurves.previewGains((EditMode) editMode.getValue(), curvePoints, bands);
        float[] deviceGains = GainCurves.deviceGains((EditMode) editMode.getValue(), curvePoints, bands);
        BgSyncService service = this.bgSyncService;
        if (service != null) {
            StringDecoders.decode(new byte[]{}, new byte[]{});
            if ((Boolean) service.isEnabled.getValue()) {
                if (service.hasSystemEffect()) {
                    service.applySystemGains(deviceGains, false);
                    if (service.isSystemEffectOnly()) {
                        return;
                    }
                }
                if (service.hasDeviceEqualizer()) {
                    service.output.setActive(true);
                    int length = deviceGains.length;
                    int[] gains = new int[length];
                    // Scale to device units (16 per step), limited to ±30 before scaling.
                    for (int i = 0; i < length; i++) {
                        gains[i] = MathUtils.clampInt(Util.roundToInt(MathUtils.clampFloat(deviceGains[i], -30.0F, 30.0F) * 16.0F), -480, 480);
                    }
                    DeviceEqualizer equalizer = service.deviceEqualizer();
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    synchronized (equalizer.lock) {
                        int[] copy = Arrays.copyOf(gains, length);
                        equalizer.pendingGains = copy;
                        EffectConfig config = equalizer.config;
                        if (config.enabled && config.active) {
                            equalizer.apply(config, false, gains);
                        }
                    }
                    return;
                }
                float[] levels = !Util.isOutputEnabled() ? new float[previewGains.length] : previewGains;
                service.output.setLevels(levels);
            }
        }
    }

    public final void updatePosition(boolean log, boolean immediate) {
        int intValue = ((Number) position.getValue()).intValue();
        Map keyframes = (Map) curveKeyframes.getValue();
        boolean empty = keyframes.isEmpty();
        float defaultGain = 0.0F;
        StateHolder5 widthState = bandWidth;
        BandCurve curve;
        if (!empty) {
            List positions = CollectionUtils.sorted((Iterable) keyframes.keySet());
            // Nearest keyframe at or below the position.
            ListIterator backward = positions.listIterator(positions.size());
            Object below;
            do {
                if (!backward.hasPrevious()) {
                    below = null;
                    break;
                }
                below = backward.previous();
            } while (((Number) below).intValue() > intValue);
            Integer lower = (Integer) below;
            // Nearest keyframe at or above the position.
            Iterator forward = positions.iterator();
            Object above;
            do {
                if (!forward.hasNext()) {
                    above = null;
                    break;
                }
                above = forward.next();
            } while (((Number) above).intValue() < intValue);
            Integer upper = (Integer) above;
            if (lower == null) {
                Object keyframe = keyframes.get(upper);
                Checks.checkNotNull(keyframe);
                curve = (BandCurve) keyframe;
            } else if (upper == null) {
                Object keyframe = keyframes.get(lower);
                Checks.checkNotNull(keyframe);
                curve = (BandCurve) keyframe;
            } else if (lower.equals(upper)) {
                Object keyframe = keyframes.get(lower);
                Checks.checkNotNull(keyframe);
                curve = (BandCurve) keyframe;
            } else {
                float fraction = (float) (intValue - lower.intValue()) / (upper.intValue() - lower.intValue());
                Object lowerKeyframe = keyframes.get(lower);
                Checks.checkNotNull(lowerKeyframe);
                BandCurve lowerCurve = (BandCurve) lowerKeyframe;
                Object upperKeyframe = keyframes.get(upper);
                Checks.checkNotNull(upperKeyframe);
                BandCurve upperCurve = (BandCurve) upperKeyframe;
                Iterable lowerPoints = lowerCurve.points;
                int capacity = MapUtils.mapCapacity(IterableUtils.sizeOrDefault(lowerPoints));
                int minCapacity = 16;
                int lowerCapacity = capacity < 16 ? 16 : capacity;
                LinkedHashMap lowerByFrequency = new LinkedHashMap<>(lowerCapacity);
                for (Object item : lowerPoints) {
                    lowerByFrequency.put(((BandPoint) item).frequency, item);
                }
                Iterable upperPoints = upperCurve.points;
                int capacity1 = MapUtils.mapCapacity(IterableUtils.sizeOrDefault(upperPoints));
                int upperCapacity = capacity1 >= 16 ? capacity1 : minCapacity;
                LinkedHashMap upperByFrequency = new LinkedHashMap<>(upperCapacity);
                for (Object item : upperPoints) {
                    upperByFrequency.put(((BandPoint) item).frequency, item);
                }
                Iterable frequencies = CollectionUtils.sorted(CollectionUtils.toList(SetUtils.plus(lowerByFrequency.keySet(), (Iterable) upperByFrequency.keySet())));
                ArrayList merged = new ArrayList<>(IterableUtils.sizeOrDefault(frequencies));
                for (Number number : (Iterable<Number>) frequencies) {
                    float floatValue = number.floatValue();
                    BandPoint lowerPoint = (BandPoint) lowerByFrequency.get(floatValue);
                    BandPoint upperPoint = (BandPoint) upperByFrequency.get(floatValue);
                    BandPoint point;
                    if (lowerPoint != null && upperPoint != null) {
                        float upperGain = upperPoint.gain;
                        float lowerGain = lowerPoint.gain;
                        point = BandPoint.copy(lowerPoint, 0.0F, MathUtils.clampFloat(Helpers.lerp(upperGain, lowerGain, fraction, lowerGain), -40.0F, 40.0F),
                                ((Number) widthState.getValue()).floatValue(), 25);
                    } else {
                        point = lowerPoint != null ? BandPoint.copy(lowerPoint, 0.0F, 0.0F, ((Number) widthState.getValue()).floatValue(), 27)
                                : upperPoint != null ? BandPoint.copy(upperPoint, 0.0F, 0.0F, ((Number) widthState.getValue()).floatValue(), 27)
                                : new BandPoint(floatValue, 0.0F, ((Number) widthState.getValue()).floatValue(), null, 24);
                    }
                    merged.add(point);
                }
                curve = new BandCurve(Strings.concat((int) (fraction * 100), "Interpolated ", "%"), merged);
            }
        } else {
            curve = CurveFactory.flat(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        Iterable points;
        ArrayList adjusted = new ArrayList<>(IterableUtils.sizeOrDefault(points = curve.points));
        for (BandPoint point : (Iterable<BandPoint>) points) {
            adjusted.add(BandPoint.copy(point, 0.0F, 0.0F, ((Number) widthState.getValue()).floatValue(), 27));
        }
        BandCurve updatedCurve = BandCurve.copy(curve, null, adjusted, 3);
        StateHolder5 currentCurve = this.currentCurve;
        currentCurve.updateState(null, updatedCurve);
        Map bandFrames = (Map) this.bandKeyframes.getValue();
        boolean bandFramesEmpty = bandFrames.isEmpty();
        StateHolder5 currentBands = this.currentBands;
        StateHolder5 manualOverride = this.manualOverride;
        if (!bandFramesEmpty) {
            List positions = CollectionUtils.sorted((Iterable) bandFrames.keySet());
            ListIterator backward = positions.listIterator(positions.size());
            Object below;
            do {
                if (!backward.hasPrevious()) {
                    below = null;
                    break;
                }
                below = backward.previous();
            } while (((Number) below).intValue() > intValue);
            Integer lower = (Integer) below;
            Iterator forward = positions.iterator();
            Object above;
            do {
                if (!forward.hasNext()) {
                    above = null;
                    break;
                }
                above = forward.next();
            } while (((Number) above).intValue() < intValue);
            Integer upper = (Integer) above;
            List bands;
            if (lower == null) {
                Object keyframe = bandFrames.get(upper);
                Checks.checkNotNull(keyframe);
                bands = Support.normalize(CollectionUtils.transformed((Iterable) keyframe, new BandTransform(19)));
            } else if (upper == null) {
                Object keyframe = bandFrames.get(lower);
                Checks.checkNotNull(keyframe);
                bands = Support.normalize(CollectionUtils.transformed((Iterable) keyframe, new BandTransform(20)));
            } else if (lower.equals(upper)) {
                Object keyframe = bandFrames.get(lower);
                Checks.checkNotNull(keyframe);
                bands = Support.normalize(CollectionUtils.transformed((Iterable) keyframe, new BandTransform(21)));
            } else {
                float fraction = (float) (intValue - lower.intValue()) / (upper.intValue() - lower.intValue());
                Object lowerKeyframe = bandFrames.get(lower);
                Checks.checkNotNull(lowerKeyframe);
                List lowerBands = (List) lowerKeyframe;
                Object upperKeyframe = bandFrames.get(upper);
                Checks.checkNotNull(upperKeyframe);
                bands = Support.interpolate(lowerBands, (List) upperKeyframe, fraction);
            }
            if (!(Boolean) manualOverride.getValue()) {
                currentBands.updateState(null, bands);
                StateHolder5 selectedBandIndex = this.selectedBandIndex;
                int selected = ((Number) selectedBandIndex.getValue()).intValue();
                int last = bands.size() - 1;
                Integer clampedIndex = MathUtils.clampInt(selected, 0, last < 0 ? 0 : last);
                selectedBandIndex.updateState(null, clampedIndex);
            }
        } else if (!(Boolean) manualOverride.getValue()) {
            ArrayList defaults = defaultBands();
            currentBands.updateState(null, defaults);
        }
        StateHolder5 editMode = this.editMode;
        if (log) {
            Object mode = editMode.getValue();
            EditMode curveMode = EditMode.CURVE;
            String tag = PlaybackController.logTag;
            if (mode == curveMode) {
                BandPoint first = (BandPoint) CollectionUtils.getOrNull(0, ((BandCurve) currentCurve.getValue()).points);
                float firstGain = first != null ? first.gain : defaultGain;
                String formatted = String.format(StringDecoders.decode(new byte[]{},
                        new byte[]{}),
                        Arrays.copyOf(new Object[]{Float.valueOf(firstGain)}, 1));
                StringDecoders.decode(new byte[]{},
                        new byte[]{});
                AppLog.debug(tag, "" + intValue + "" + formatted + "");
            } else {
                AppLog.debug(tag, Helpers.joinInts(intValue, ((List) currentBands.getValue()).size(), "", "", " bands"));
            }
        }
        StateHolder5 effectConfig = this.effectConfig;
        if (((EffectConfig) effectConfig.getValue()).enabled && !(Boolean) manualOverride.getValue()) {
            EffectConfig config = (EffectConfig) effectConfig.getValue();
            if (config.rangeEnabled) {
                int rangeStart = config.rangeStart;
                int rangeEnd = config.rangeEnd;
                int low = MathUtils.clampInt(Math.min(rangeStart, rangeEnd), 0, 100);
                if (intValue <= MathUtils.clampInt(Math.max(rangeStart, rangeEnd), 0, 100) && low <= intValue) {
                    LevelSnapshot snapshot = snapshotAt(intValue, (EditMode) editMode.getValue());
                    if (snapshot != null) {
                        EffectConfig merged = Extensions.mergeLevels((EffectConfig) effectConfig.getValue(), snapshot);
                        if (!merged.equals(effectConfig.getValue())) {
                            effectConfig.updateState(null, merged);
                            if ((Boolean) syncEnabled.getValue()) {
                                BgSyncService service = this.bgSyncService;
                                if (service != null) {
                                    service.applyEffectConfig(merged);
                                }
                            }
                        }
                    }
                }
            }
        }
        if (log) {
            refreshLevels(immediate);
        }
        refreshDerivedState();
        syncOutputs();
    }

    public final void refreshLevels(boolean immediate) {
        float[] levels = computeLevels();
        StateHolder5 targetLevels = this.targetLevels;
        targetLevels.updateState(null, levels);
        ArrayList bands = bandFilters;
        float[] frequencies = bandFrequencies;
        if (!immediate && editMode.getValue() != EditMode.BANDS) {
            float logMin = (float) Math.log10(20.0F);
            float logMax = (float) Math.log10(20000.0F);
            int index = 0;
            // Each band takes the level at its position on a log scale from 20 Hz to 20 kHz.
            for (Object item : bands) {
                ((AnimatedBand) item).target = levels[MathUtils.clampInt((int) (MathUtils.clampFloat(((float) Math.log10(frequencies[index]) - logMin) / (logMax - logMin), 0.0F, 1.0F)
                        * (levels.length - 1)), 0, levels.length - 1)];
                index++;
            }
            Cancellable job = bandAnimationJob;
            if (job != null) {
                job.cancel(null);
            }
            bandAnimationJob = Support.launch(Extensions.scopeOf(this), null, new AnimateBandsTask(this, logMin, logMax, levels, null), 3);
            return;
        }
        Cancellable job = bandAnimationJob;
        if (job != null) {
            job.cancel(null);
        }
        float logMin = (float) Math.log10(20.0F);
        float logMax = (float) Math.log10(20000.0F);
        int index = 0;
        for (Object item : bands) {
            AnimatedBand band = (AnimatedBand) item;
            band.target = band.current = levels[MathUtils.clampInt((int) (MathUtils.clampFloat(((float) Math.log10(frequencies[index]) - logMin) / (logMax - logMin), 0.0F, 1.0F)
                    * (levels.length - 1)), 0, levels.length - 1)];
            band.velocity = 0.0F;
            index++;
        }
        StateHolder5 displayedLevels = this.displayedLevels;
        displayedLevels.updateState(null, levels);
    }

    public final void rebuildSlotInfos() {
        int minCapacity = 16;
        CardRepository repository = this.repository;
        CardState state = repository.current();
        Map slots;
        Set keys;
        Collection customSlots;
        if (state != null && (slots = state.slots) != null && (keys = slots.keySet()) != null) {
            Iterable iterable = (Iterable) keys;
            ArrayList filtered = new ArrayList<>();
            customSlots = filtered;
            for (Object item : iterable) {
                if (((SlotKey) item).kind == SlotKind.CUSTOM) {
                    filtered.add(item);
                }
            }
        } else {
            customSlots = null;
        }
        if (customSlots == null) {
            customSlots = NoItems.INSTANCE;
        }
        SlotKey selected = (SlotKey) selectedSlot.getValue();
        ArrayList slotList = new ArrayList<>();
        slotList.add(SlotKey.DEFAULT);
        if (!customSlots.isEmpty()) {
            nextSlot: for (SlotKey slot : (Collection<SlotKey>) customSlots) {
                if (!slotList.isEmpty()) {
                    for (SlotKey existing : (ArrayList<SlotKey>) slotList) {
                        if (Checks.areEqual(existing.id, slot.id)) {
                            continue nextSlot;
                        }
                    }
                }
                slotList.add(slot);
            }
        }
        // Keep the selected custom slot even when the repository no longer lists it.
        addSelected: {
            if (selected.kind == SlotKind.CUSTOM) {
                searchSelected: {
                    if (!slotList.isEmpty()) {
                        Iterator iterator = slotList.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break searchSelected;
                            }
                        } while (!Checks.areEqual(((SlotKey) iterator.next()).id, selected.id));
                        break addSelected;
                    }
                }
                slotList.add(selected);
            }
        }
        // Offer an empty custom slot when there is none yet.
        hasCustom: {
            searchCustom: {
                if (!slotList.isEmpty()) {
                    Iterator iterator = slotList.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break searchCustom;
                        }
                    } while (((SlotKey) iterator.next()).kind != SlotKind.CUSTOM);
                    break hasCustom;
                }
            }
            slotList.add(SlotKey.EMPTY_CUSTOM);
        }
        slotList.add(SlotKey.EXTRA);
        int capacity;
        Map infos = new LinkedHashMap<>((capacity = MapUtils.mapCapacity(IterableUtils.sizeOrDefault(slotList))) >= 16 ? capacity : minCapacity);
        for (Object item : slotList) {
            SlotKey slot = (SlotKey) item;
            CardState current = repository.current();
            Map currentSlots;
            Card card;
            if (current != null && (currentSlots = current.slots) != null) {
                card = (Card) currentSlots.get(slot);
            } else {
                card = null;
            }
            SlotInfo info;
            if (card == null) {
                info = new SlotInfo(slot, false, null, null, 62);
            } else {
                String name = card.name;
                String title = !Texts.isBlank(name) ? name : null;
                int localized;
                if (((StateHolder5) languageState.source).getValue() == Language.LOCALIZED) {
                    localized = 1;
                } else {
                    localized = 0;
                }
                CardSource builtIn = CardSource.BUILT_IN;
                String sourceLabel;
                if (card.source == builtIn) {
                    if (localized != 0) {
                        sourceLabel = StringDecoders.decode(new byte[]{},
                                new byte[]{});
                    } else {
                        sourceLabel = StringDecoders.decode(new byte[]{},
                                new byte[]{});
                    }
                } else if (localized != 0) {
                    sourceLabel = StringDecoders.decode(new byte[]{},
                            new byte[]{});
                } else {
                    sourceLabel = StringDecoders.decode(new byte[]{}, new byte[]{});
                }
                PresetInfo preset = card.meta.preset;
                String presetName;
                presetLabel: {
                    if (preset != null) {
                        if (localized != 0) {
                            presetName = preset.localName;
                        } else {
                            presetName = preset.englishName;
                        }
                        if (presetName != null) {
                            break presetLabel;
                        }
                    }
                    if (localized != 0) {
                        presetName = StringDecoders.decode(new byte[]{},
                                new byte[]{});
                    } else {
                        presetName = StringDecoders.decode(new byte[]{},
                                new byte[]{});
                    }
                }
                Card base = card.base;
                if (base == null) {
                    base = card;
                }
                EditMode curveMode = EditMode.CURVE;
                int size = (base.mode == curveMode ? base.curveKeyframes : base.bandKeyframes).size();
                Set locked = card.lockedCards;
                String summary = localized != 0
                        ? sourceLabel + "" + presetName + "" + size
                        + "" + locked.size() + ""
                        : sourceLabel + " \u00b7 Easy: " + presetName + " \u00b7 Professional: " + size + " keyframes \u00b7 "
                        + locked.size() + " locked cards";
                info = new SlotInfo(slot, card.enabled, title, summary, 32);
            }
            infos.put(item, info);
        }
        StateHolder5 slotInfos = this.slotInfos;
        slotInfos.updateState(null, infos);
    }

    public final void selectProfile(Profile profile) {
        if (!beginAction(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        applyProfile(profile);
    }

    public final void applyProfile(Profile profile) {
        pendingUpdates.remove(StringDecoders.decode(new byte[]{},
                new byte[]{}));
        selectedProfile.emit(profile);
        dispatch(new SelectAction(profile, 0));
        BgSyncService service = this.bgSyncService;
        if (service != null) {
            service.applyProfile(profile);
        }
    }
}
