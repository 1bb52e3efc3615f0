package app.ui;

import kotlin.collections.CollectionsKt;
import com.zaldenex.app.service.BgSyncService;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class PlaybackController extends BaseViewModel {
    public static final String logTag = StringDecoders.decode(new byte[]{}, new byte[]{});
    public SaveSlotStore eventLog;
    public TaskHandle primaryTask;
    public TaskHandle secondaryTask;
    public boolean serviceBound;
    public TaskHandle auxiliaryTask;
    public BgSyncService syncService;
    public ServiceConnectionHandler serviceConnection;
    public final boolean featureEnabled;
    public final StateStore2 audioRepository;
    public final EventHandler eventBus;
    public final ActionDispatcher actionDispatcher;
    public final LinkedHashSet pendingKeys;
    public final StateHolder5 activeKey;
    public final LayoutSpec bandController;
    public final ModeState chartFlow;
    public final ModeState lockFlow2;
    public final StateHolder5 bandFrequencyState;
    public final StateHolder5 editModeFlow;
    public final ModeState effectStateFlow;
    public final StateHolder5 bandsState;
    public final StateHolder5 bandGainsState1;
    public final StateHolder5 bandsFlow3;
    public final StateHolder5 bandQStateAlt;
    public final StateHolder5 multibandState;
    public final StateHolder5 activeProfileState;
    public final ModeState bandSetting;
    public final ModeState bandCountSetting;
    public final StateHolder5 clearSelectionFlow;
    public final ModeState bufferFlow;
    public final StateHolder5 errorState2;
    public final StateHolder5 bandIndexState;
    public final ModeState channelFlow;
    public final ModeState exportSetting;
    public final ModeState commands;
    public final StateHolder5 autoStartState;
    public final StateHolder5 currentItemState;
    public final ModeState busyFlow2;
    public final ModeState bandTypeSetting;
    public final StateHolder5 cacheState3;
    public final StateHolder5 autoApplyState;
    public final StateHolder5 errorMessageState;
    public final StateHolder5 currentPeqBandsState;
    public final StateHolder5 selectedIndexState;
    public final ModeState doneFlow;
    public final StateHolder5 bandGainsStateAlt;
    public final ModeState envelopeSetting;
    public final ModeState bandFrequencyStateAlt;

    /**
     * Aplica en lote los cambios de la accion.
     * Devuelve la instantanea tomada antes de aplicarlos.
     * Lanza IllegalStateException si la sesion no coincide o alguna accion no esta permitida.
     */
    public final AudioSnapshot applySettings(AudioAction action) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        final AudioSnapshot before = this.snapshotState();
        if (!this.matchesSession(((Number) this.activeKey.getValue()).longValue(), (Integer) null)) {
            final String msg = StringDecoders.decode(new byte[]{}, new byte[]{}).toString();
            throw new IllegalStateException(msg);
        } else {
            final KeyList flags = PresetFactory.buildFlags(action);
            if (!flags.isEmpty()) {
                final Iterator iterator = flags.iterator();
                while (iterator.hasNext()) {
                    if (!this.isActionAllowed((String) iterator.next())) {
                        final String msg = StringDecoders.decode(new byte[]{}, new byte[]{}).toString();
                        throw new IllegalStateException(msg);
                    }
                }
            }
            final Boolean clearAll = action.clearAllKeyframes;
            final Map multiResult = action.multiKeyframes;
            final ArrayList indices = action.deleteKeyframes;
            final Number deleteVol = action.deleteKeyframeVolume;
            final Map peqAll = action.multiKeyframesPeq;
            if (Preconditions.valuesEqual(clearAll, Boolean.TRUE) || deleteVol != null || (indices != null && !indices.isEmpty()) || (multiResult != null && !multiResult.isEmpty()) || (peqAll != null && !peqAll.isEmpty())) {
                this.resetKeyframes();
            }

            final List eqGains = action.eqBands;
            final ArrayList peqList = action.peqBands;
            // Si el lote trae un cambio de modo, me paro en ese (o uso el que ya estaba).
            final String eqMode = action.eqMode;
            final StateHolder5 modeFlow = this.editModeFlow;
            modeSwitch:
            {
                if (eqMode != null) {
                    final String upperMode = eqMode.toUpperCase(Locale.ROOT);
                    final String mode = StringHelpers.trim(upperMode).toString();
                    toAdvanced:
                    {
                        switch (mode.hashCode()) {
                            case 70451:
                                if (!mode.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                    break modeSwitch;
                                }
                                break toAdvanced;
                            case 79100:
                                if (mode.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                    break;
                                }
                                break modeSwitch;
                            case 943840656:
                                if (!mode.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                    break modeSwitch;
                                }
                                break;
                            case 998325960:
                                if (!mode.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                    break modeSwitch;
                                }
                                break toAdvanced;
                            default:
                                break modeSwitch;
                        }
                        if (modeFlow.getValue() != EditMode.SIMPLE) {
                            this.setPlaybackMode(EditMode.SIMPLE);
                        }
                        break modeSwitch;
                    }
                    if (modeFlow.getValue() != EditMode.ADVANCED) {
                        this.setPlaybackMode(EditMode.ADVANCED);
                    }
                } else {
                    if (peqList != null || peqAll != null) {
                        if (modeFlow.getValue() != EditMode.SIMPLE) {
                            this.setPlaybackMode(EditMode.SIMPLE);
                            break modeSwitch;
                        }
                    }
                    if (eqGains != null && peqList == null && modeFlow.getValue() == EditMode.SIMPLE) {
                        this.setPlaybackMode(EditMode.ADVANCED);
                    }
                }
            }

            // Limpiar todo el EQ.
            if (Preconditions.valuesEqual(clearAll, Boolean.TRUE)) {
                if (modeFlow.getValue() == EditMode.ADVANCED) {
                    this.bandsState.setValue(Alignment.START);
                    this.bandsFlow3.setValue(Alignment.START);
                } else {
                    this.bandGainsState1.setValue(Alignment.START);
                    this.bandQStateAlt.setValue(Alignment.START);
                }

                this.clearPendingEdits();
                this.autoApplyState.setValue(Boolean.FALSE);
                this.errorMessageState.setValue((Object) null);
                this.updateBands(true, true);
                this.restorePlayback();
            }

            // Borra keyframes por volumen.
            final LinkedHashSet indexSet = new LinkedHashSet();
            if (deleteVol != null) {
                indexSet.add(UiHelpers4.coerceInInt(deleteVol.intValue(), 0, 100));
            }
            if (indices != null) {
                final Iterator iterator = indices.iterator();
                while (iterator.hasNext()) {
                    indexSet.add(UiHelpers4.coerceInInt(((Number) iterator.next()).intValue(), 0, 100));
                }
            }
            if (!indexSet.isEmpty()) {
                if (modeFlow.getValue() == EditMode.ADVANCED) {
                    final Map advancedMap = MapUtils.mutableCopy((Map) this.bandsState.getValue());
                    final Map gainMap = MapUtils.mutableCopy((Map) this.bandsFlow3.getValue());
                    final Iterator iterator = indexSet.iterator();

                    while (iterator.hasNext()) {
                        final int idx = ((Number) iterator.next()).intValue();
                        advancedMap.remove(Integer.valueOf(idx));
                        gainMap.remove(Integer.valueOf(idx));
                    }

                    this.bandsState.setValue(advancedMap);
                    this.bandsFlow3.setValue(gainMap);
                } else {
                    final Map simpleMap = MapUtils.mutableCopy((Map) this.bandGainsState1.getValue());
                    final Map simpleQMap = MapUtils.mutableCopy((Map) this.bandQStateAlt.getValue());
                    final Iterator iterator = indexSet.iterator();

                    while (iterator.hasNext()) {
                        final int idx = ((Number) iterator.next()).intValue();
                        simpleMap.remove(Integer.valueOf(idx));
                        simpleQMap.remove(Integer.valueOf(idx));
                    }

                    this.bandGainsState1.setValue(simpleMap);
                    this.bandQStateAlt.setValue(simpleQMap);
                }

                this.clearPendingEdits();
                this.autoApplyState.setValue(Boolean.FALSE);
                this.errorMessageState.setValue((Object) null);
                this.updateBands(true, true);
                this.restorePlayback();
            }

            // Guarda keyframes en modo avanzado.
            if (multiResult != null) {
                final Map advancedMapx = multiResult.isEmpty() ? null : multiResult;
                if (advancedMapx != null) {
                    final Map freqMap = MapUtils.mutableCopy((Map) this.bandsState.getValue());

                    for (Map.Entry entry : (Set<Map.Entry>) advancedMapx.entrySet()) {
                        final int volume = ((Number) entry.getKey()).intValue();
                        final List values = (List) entry.getValue();
                        final int clampedVol = UiHelpers4.coerceInInt(volume, 0, 100);
                        final float[] frequencies = EqualizerPreset.BAND_FREQUENCIES;
                        final ArrayList defaults = EqualizerPreset.DEFAULT_BANDS;
                        final ArrayList newBands = new ArrayList(CollectionsKt.collectionSizeOrDefault(defaults, 10));
                        int id = 0;

                        for (Object item : defaults) {
                            final int nextId = id + 1;
                            if (id < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }

                            ParametricEqBand band = (ParametricEqBand) item;
                            if (id < values.size()) {
                                band = ParametricEqBand.copy(band,
                                    0.0F,
                                    UiHelpers4.coerceInFloat(((Number) values.get(id)).floatValue(), -40.0F, 40.0F),
                                    0.0F,
                                    29
                                );
                            }
                            newBands.add(band);
                            id = nextId;
                        }
                        freqMap.put(clampedVol, new EqualizerPreset(HashUtils.concatIntString(clampedVol, "", "%"), newBands));
                    }
                    this.bandsState.setValue(freqMap);
                    this.clearPendingEdits();
                    this.autoApplyState.setValue(Boolean.FALSE);
                    this.errorMessageState.setValue((Object) null);
                    this.updateBands(true, true);
                    this.restorePlayback();
                }
            }

            // Guarda keyframes en modo simple.
            if (peqAll != null) {
                final Map peqMap = peqAll.isEmpty() ? null : peqAll;
                if (peqMap != null) {
                    final LinkedHashMap freqMap = MapUtils.mutableCopy((Map) this.bandGainsState1.getValue());

                    for (Map.Entry entry : (Set<Map.Entry>) peqMap.entrySet()) {
                        final int volume = ((Number) entry.getKey()).intValue();
                        final List values = (List) entry.getValue();
                        final int clampedVol = UiHelpers4.coerceInInt(volume, 0, 100);
                        final List existing = (List) freqMap.get(clampedVol);
                        final ArrayList merged = buildBands(existing != null ? CoroutineBuilders.copyList(existing) : (List) this.currentPeqBandsState.getValue(), values);
                        freqMap.put(clampedVol, CoroutineBuilders.toUnmodifiable(ListUtils.filter(merged, new ComparatorKey(15))));
                    }
                    this.bandGainsState1.setValue(freqMap);
                    this.clearPendingEdits();
                    this.autoApplyState.setValue(Boolean.FALSE);
                    this.errorMessageState.setValue((Object) null);
                    this.updateBands(true, true);
                    this.restorePlayback();
                }
            }

            final String eqPreset = action.eqPreset;
            if (eqPreset != null) {
                final String lowerPreset = eqPreset.toLowerCase(Locale.ROOT);
                final String presetName = StringHelpers.trim(lowerPreset).toString();
                switch (presetName.hashCode()) {
                    case -950752701: {
                        if (!presetName.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        final float[] frequencies = EqualizerPreset.BAND_FREQUENCIES;
                        this.loadPlaylist(EmptyMarker.createFirst());
                        break;
                    }
                    case -865597868: {
                        if (!presetName.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        final float[] frequencies = EqualizerPreset.BAND_FREQUENCIES;
                        this.loadPlaylist(EmptyMarker.createSecond());
                        break;
                    }
                    case -849308104: {
                        if (!presetName.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        final float[] frequencies = EqualizerPreset.BAND_FREQUENCIES;
                        this.loadPlaylist(EmptyMarker.createThird());
                        break;
                    }
                    case -611635497: {
                        if (!presetName.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        final float[] frequencies = EqualizerPreset.BAND_FREQUENCIES;
                        this.loadPlaylist(EmptyMarker.createSecond());
                        break;
                    }
                    case 3016415: {
                        if (!presetName.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        final float[] frequencies = EqualizerPreset.BAND_FREQUENCIES;
                        this.loadPlaylist(EmptyMarker.createFirst());
                        break;
                    }
                    case 3145593: {
                        if (!presetName.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        final float[] frequencies = EqualizerPreset.BAND_FREQUENCIES;
                        this.loadPlaylist(EmptyMarker.createFourth());
                        break;
                    }
                    case 112380533: {
                        if (!presetName.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        final float[] frequencies = EqualizerPreset.BAND_FREQUENCIES;
                        this.loadPlaylist(EmptyMarker.createThird());
                        break;
                    }
                    case 954328409: {
                        if (!presetName.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        final float[] frequencies = EqualizerPreset.BAND_FREQUENCIES;
                        this.loadPlaylist(EmptyMarker.createThird());
                        break;
                    }
                    case 1192001016: {
                        if (!presetName.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        final float[] frequencies = EqualizerPreset.BAND_FREQUENCIES;
                        this.loadPlaylist(EmptyMarker.createSecond());
                        break;
                    }
                    case 1540578082: {
                        if (!presetName.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        final float[] frequencies = EqualizerPreset.BAND_FREQUENCIES;
                        this.loadPlaylist(EmptyMarker.createFirst());
                        break;
                    }
                    default:
                        break;
                }
            }

            final Boolean saveFlag = action.saveKeyframe;
            final StateHolder5 volumeFlow = this.bandIndexState;
            gainsBlock:
            {
                if (eqGains != null) {
                    final Integer newVolume = action.getKeyframeVolume();
                    final int targetVolume;
                    if (newVolume != null) {
                        targetVolume = UiHelpers4.coerceInInt(newVolume, 0, 100);
                    } else {
                        targetVolume = ((Number) volumeFlow.getValue()).intValue();
                    }
                    if (action.getKeyframeVolume() != null) {
                        final Integer requestedVolume = action.getKeyframeVolume();
                        final int currentVolume = ((Number) volumeFlow.getValue()).intValue();
                        if (requestedVolume == null || requestedVolume.intValue() != currentVolume) {
                            final float[] bandFrequencies = EqualizerPreset.BAND_FREQUENCIES;
                            final ArrayList defaultBands = EqualizerPreset.DEFAULT_BANDS;
                            final ArrayList gainBands = new ArrayList(CollectionsKt.collectionSizeOrDefault(defaultBands, 10));
                            int gainIndex = 0;
                            for (Object bandItem : defaultBands) {
                                final int nextGainIndex = gainIndex + 1;
                                if (gainIndex < 0) {
                                    CollectionUtils.throwIndexOverflow();
                                    throw null;
                                }
                                ParametricEqBand gainBand = (ParametricEqBand) bandItem;
                                if (gainIndex < eqGains.size()) {
                                    gainBand = ParametricEqBand.copy(gainBand, 0.0F, UiHelpers4.coerceInFloat(((Number) eqGains.get(gainIndex)).floatValue(), -40.0F, 40.0F), 0.0F, 29);
                                }
                                gainBands.add(gainBand);
                                gainIndex = nextGainIndex;
                            }
                            final Map keyframeMap = MapUtils.mutableCopy((Map) this.bandsState.getValue());
                            keyframeMap.put(targetVolume, new EqualizerPreset(HashUtils.concatIntString(targetVolume, "", "%"), gainBands));
                            this.bandsState.setValue(keyframeMap);
                            this.clearPendingEdits();
                            this.updateBands(true, true);
                            this.restorePlayback();
                            break gainsBlock;
                        }
                    }

                    this.applyGains(eqGains);
                    if (!Preconditions.valuesEqual(saveFlag, Boolean.FALSE)) {
                        this.setVolumePercent(targetVolume);
                    }
                } else if (Preconditions.valuesEqual(saveFlag, Boolean.TRUE) && eqPreset != null) {
                    final Integer presetVolume = action.getKeyframeVolume();
                    this.setVolumePercent(presetVolume != null ? UiHelpers4.coerceInInt(presetVolume.intValue(), 0, 100) : ((Number) volumeFlow.getValue()).intValue());
                }
            }

            peqBlock:
            {
                if (peqList != null) {
                    final Integer peqVolume = action.getKeyframeVolume();
                    final int peqTargetVolume;
                    if (peqVolume != null) {
                        peqTargetVolume = UiHelpers4.coerceInInt(peqVolume, 0, 100);
                    } else {
                        peqTargetVolume = ((Number) volumeFlow.getValue()).intValue();
                    }
                    if (action.getKeyframeVolume() != null) {
                        final Integer requestedPeqVolume = action.getKeyframeVolume();
                        final int currentPeqVolume = ((Number) volumeFlow.getValue()).intValue();
                        if (requestedPeqVolume == null || requestedPeqVolume.intValue() != currentPeqVolume) {
                            final List storedBands = (List) ((Map) this.bandGainsState1.getValue()).get(peqTargetVolume);
                            final ArrayList mergedBands = buildBands(storedBands != null ? CoroutineBuilders.copyList(storedBands) : (List) this.currentPeqBandsState.getValue(), peqList);
                            final Map peqKeyframes = MapUtils.mutableCopy((Map) this.bandGainsState1.getValue());
                            peqKeyframes.put(peqTargetVolume, CoroutineBuilders.toUnmodifiable(ListUtils.filter(mergedBands, new ComparatorKey(17))));
                            this.bandGainsState1.setValue(peqKeyframes);
                            this.clearPendingEdits();
                            this.updateBands(true, true);
                            this.restorePlayback();
                            break peqBlock;
                        }
                    }

                    this.currentPeqBandsState.setValue(ListUtils.filter(buildBands((List) this.currentPeqBandsState.getValue(), peqList), new ComparatorKey(16)));
                    final StateHolder5 selection = this.selectedIndexState;
                    selection.setValue(UiHelpers4.coerceInInt(((Number) selection.getValue()).intValue(), 0,
                            UiHelpers4.coerceAtLeast(((List) this.currentPeqBandsState.getValue()).size() - 1, 0)));
                    if (!Preconditions.valuesEqual(saveFlag, Boolean.FALSE)) {
                        this.setVolumePercent(peqTargetVolume);
                    } else {
                        if (!((Boolean) this.autoApplyState.getValue())) {
                            this.refreshAutoState();
                        }
                        this.refreshAll();
                    }
                }
            }

            final LimiterAction limiter = action.limiter;
            if (limiter != null) {
                CompressorParams params = (CompressorParams) this.clearSelectionFlow.getValue();
                final String limiterPreset = limiter.preset;
                if (limiterPreset != null) {
                    final String lowerLimiterPreset = limiterPreset.toLowerCase(Locale.ROOT);
                    switch (lowerLimiterPreset.hashCode()) {
                        case -977074933:
                            if (!lowerLimiterPreset.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            params = CompressorParams.FIRST_PRESET;
                            break;
                        case 3535914:
                            if (!lowerLimiterPreset.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            params = CompressorParams.SECOND_PRESET;
                            break;
                        case 1312628413:
                            if (!lowerLimiterPreset.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            params = CompressorParams.THIRD_PRESET;
                            break;
                        case 1710354827:
                            if (!lowerLimiterPreset.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            params = CompressorParams.FOURTH_PRESET;
                            break;
                        default:
                            break;
                    }
                }

                final Boolean enabledOverride = limiter.getEnabled();
                final boolean linked = enabledOverride != null ? enabledOverride.booleanValue() : params.linked;
                final Boolean inUseOverride = limiter.getInUse();
                final boolean enabled = inUseOverride != null ? inUseOverride.booleanValue() : params.enabled;
                final Float thresholdOverride = limiter.threshold;
                final float threshold = UiHelpers4.coerceInFloat(thresholdOverride != null ? thresholdOverride.floatValue() : params.getThreshold(), -40.0F, 0.0F);
                final Float ratioOverride = limiter.ratio;
                final float ratio = UiHelpers4.coerceInFloat(ratioOverride != null ? ratioOverride.floatValue() : params.ratio, 1.0F, 50.0F);
                final Float attackOverride = limiter.getAttackTime();
                final float attackTime = UiHelpers4.coerceInFloat(attackOverride != null ? attackOverride.floatValue() : params.attackTime, 0.1F, 100.0F);
                final Float releaseOverride = limiter.getReleaseTime();
                final float releaseTime = UiHelpers4.coerceInFloat(releaseOverride != null ? releaseOverride.floatValue() : params.releaseTime, 10.0F, 1000.0F);
                final Float postGainOverride = limiter.getPostGain();
                final float postGain = UiHelpers4.coerceInFloat(postGainOverride != null ? postGainOverride.floatValue() : params.postGain, -12.0F, 12.0F);
                final Integer linkGroupOverride = limiter.getLinkGroup();
                final int linkGroup = UiHelpers4.coerceInInt(linkGroupOverride != null ? linkGroupOverride.intValue() : params.linkGroup, 0, 3);
                this.applyTrackState(new CompressorParams(enabled, linked, linkGroup, attackTime, releaseTime, ratio, threshold, postGain), true);
            }

            final MultibandAction multiband = action.eqExtra;
            if (multiband != null) {
                EqualizerBands bandSet = (EqualizerBands) this.multibandState.getValue();
                final String multibandPreset = multiband.preset;
                if (multibandPreset != null) {
                    final String lowerMultibandPreset = multibandPreset.toLowerCase(Locale.ROOT);
                    final int presetHash = lowerMultibandPreset.hashCode();
                    if (presetHash != -1249497187) {
                        if (presetHash != -977074933) {
                            if (presetHash == 3145593 && lowerMultibandPreset.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                final List bandNames = EqualizerBands.bandFrequencies;
                                bandSet = BandSetFactory.createDefault();
                            }
                        } else if (lowerMultibandPreset.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                            bandSet = new EqualizerBands(CollectionUtils.listOfAll(new CompressorSettings[]{
                                    new CompressorSettings(true, 250.0F, 3.0F, 1.0F, -22.0F, 2.0F, 70.0F),
                                    new CompressorSettings(true, 2000.0F, 2.0F, 0.0F, -18.0F, 3.0F, 60.0F),
                                    new CompressorSettings(true, 8000.0F, 1.5F, 0.0F, -16.0F, 2.0F, 50.0F),
                                    new CompressorSettings(true, 20000.0F, 1.5F, 0.0F, -16.0F, 2.0F, 50.0F)}));
                        }
                    } else if (lowerMultibandPreset.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                        final List bandNames = EqualizerBands.bandFrequencies;
                        bandSet = BandSetFactory.createAlternate();
                    }
                }

                final Boolean enabledForAll = multiband.enabled;
                List bands;
                ArrayList editedBands;
                if (enabledForAll != null) {
                    final Iterable currentBands = bandSet.getBands();
                    editedBands = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentBands, 10));
                    bands = editedBands;
                    for (CompressorSettings settings : (Iterable<CompressorSettings>) currentBands) {
                        editedBands.add(CompressorSettings.copy(settings, enabledForAll.booleanValue(), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 2046));
                    }
                } else {
                    bands = bandSet.getBands();
                }

                final List bandConfigs = multiband.bands;
                if (bandConfigs != null) {
                    editedBands = ListUtils.toMutableList(bands);
                    bands = editedBands;
                    for (MbcBandConfig config : (List<MbcBandConfig>) bandConfigs) {
                        Integer targetIndex = config.getIndex();
                        if (targetIndex == null) {
                            final String bandName = config.getName();
                            if (bandName != null) {
                                final Iterator nameIterator = EqualizerBands.bandFrequencies.iterator();
                                int position = 0;
                                while (true) {
                                    if (!nameIterator.hasNext()) {
                                        position = -1;
                                        break;
                                    }
                                    if (StringMatcher.matches((String) nameIterator.next(), bandName)) {
                                        break;
                                    }
                                    position++;
                                }
                                targetIndex = position;
                                if (position == -1) {
                                    targetIndex = null;
                                }
                            } else {
                                targetIndex = null;
                            }
                            if (targetIndex == null) {
                                continue;
                            }
                        }

                        final int bandIndex = targetIndex;
                        if (bandIndex >= 0 && bandIndex < editedBands.size()) {
                            final CompressorSettings current = (CompressorSettings) editedBands.get(bandIndex);
                            final Boolean bandEnabledOverride = config.getEnabled();
                            final boolean bandEnabled = bandEnabledOverride != null ? bandEnabledOverride.booleanValue() : current.isEnabled();
                            final Float cutoffOverride = config.getCutoffFrequency();
                            final float cutoff = UiHelpers4.coerceInFloat(cutoffOverride != null ? cutoffOverride.floatValue() : current.getCutoffFrequency(), 20.0F, 20000.0F);
                            final Float bandRatioOverride = config.getRatio();
                            final float bandRatio = UiHelpers4.coerceInFloat(bandRatioOverride != null ? bandRatioOverride.floatValue() : current.getRatio(), 1.0F, 30.0F);
                            final Float bandThresholdOverride = config.getThreshold();
                            final float bandThreshold = UiHelpers4.coerceInFloat(bandThresholdOverride != null ? bandThresholdOverride.floatValue() : current.getThreshold(), -80.0F, 0.0F);
                            final Float bandAttackOverride = config.getAttackTime();
                            final float bandAttack = UiHelpers4.coerceInFloat(bandAttackOverride != null ? bandAttackOverride.floatValue() : current.getAttackTime(), 0.1F, 100.0F);
                            final Float bandReleaseOverride = config.getReleaseTime();
                            final float bandRelease = UiHelpers4.coerceInFloat(bandReleaseOverride != null ? bandReleaseOverride.floatValue() : current.getReleaseTime(), 1.0F, 5000.0F);
                            final Float releaseShapeOverride = config.getReleaseShape();
                            final float releaseShape = UiHelpers4.coerceInFloat(releaseShapeOverride != null ? releaseShapeOverride.floatValue() : current.releaseShape, -40.0F, 40.0F);
                            final Float bandPostGainOverride = config.getPostGain();
                            final float bandPostGain = UiHelpers4.coerceInFloat(bandPostGainOverride != null ? bandPostGainOverride.floatValue() : current.postGain, -40.0F, 40.0F);
                            final Float kneeOverride = config.getKneeWidth();
                            final float kneeWidth = UiHelpers4.coerceInFloat(kneeOverride != null ? kneeOverride.floatValue() : current.kneeWidth, 0.0F, 60.0F);
                            final Float gateOverride = config.getNoiseGateThreshold();
                            final float noiseGate = UiHelpers4.coerceInFloat(gateOverride != null ? gateOverride.floatValue() : current.noiseGateThreshold, -90.0F, 0.0F);
                            final Float expanderOverride = config.getExpanderRatio();
                            final float expanderRatio = UiHelpers4.coerceInFloat(expanderOverride != null ? expanderOverride.floatValue() : current.expanderRatio, 1.0F, 10.0F);
                            editedBands.set(bandIndex, CompressorSettings.of(bandEnabled, cutoff, bandRatio, releaseShape, bandPostGain, bandThreshold, bandAttack, bandRelease, kneeWidth, noiseGate, expanderRatio));
                        }
                    }
                }

                this.applyQueue(EqualizerBands.copy(bands), true);
            }

            // Lote de DAP avanzado.
            final DapAction dap = action.limiterExtra;
            if (dap != null) {
                final ProfileConfig currentProfile = (ProfileConfig) this.activeProfileState.getValue();
                final Boolean enabledValue = dap.getEnabled();
                final boolean newEnabled = enabledValue != null ? enabledValue.booleanValue() : currentProfile.getEnabled();
                final Boolean bypassValue = dap.getGlobalBypassDp();
                final boolean newBypassDog = bypassValue != null ? bypassValue.booleanValue() : currentProfile.getReversed();
                final Boolean vbeValue = dap.getVirtualBassEnabled();
                final boolean newVbe = vbeValue != null ? vbeValue.booleanValue() : currentProfile.muted;
                final Integer strengthValue = dap.getVirtualBassStrength();
                final int newVbStrength = UiHelpers4.coerceInInt(strengthValue != null ? strengthValue.intValue() : currentProfile.volume, 0, 192);

                boolean newMbdrcEnabled = currentProfile.smooth;
                int newMbdrcProfile = currentProfile.mode;
                final MbdrcAction mbdrc = dap.equalizer;
                if (mbdrc != null) {
                    final Boolean mbdrcEnabled = mbdrc.enabled;
                    if (mbdrcEnabled != null) {
                        newMbdrcEnabled = mbdrcEnabled;
                    }
                    final Integer profileValue = mbdrc.profile;
                    if (profileValue != null) {
                        newMbdrcProfile = UiHelpers4.coerceInInt(profileValue, 0, 5);
                    }
                    if (mbdrc.attackTime != null || mbdrc.releaseTime != null || mbdrc.bands != null) {
                        final String warning = StringDecoders.decode(new byte[]{}, new byte[]{});
                        this.errorState2.setValue(warning);
                        final StateHolder5 logState = AppLogger.logState;
                        AppLogger.logWarning(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
                    }
                }

                final DapLimiterAction limiterSettings = dap.getLimiter();
                boolean newLimEnabled = currentProfile.locked;
                float newLimDb = currentProfile.scale;
                float newLimVolMax = currentProfile.sharpness;
                float newLimReg = currentProfile.softness;
                if (limiterSettings != null) {
                    final Boolean limEnabled = limiterSettings.enabled;
                    if (limEnabled != null) {
                        newLimEnabled = limEnabled;
                    }
                    final Float peakDb = limiterSettings.peakLimiterDb;
                    if (peakDb != null) {
                        newLimDb = UiHelpers4.coerceInFloat(peakDb, -12.0F, 0.0F);
                    }
                    final Float volmaxDb = limiterSettings.volmaxBoostDb;
                    if (volmaxDb != null) {
                        newLimVolMax = UiHelpers4.coerceInFloat(volmaxDb, 0.0F, 6.0F);
                    }
                    final Float regulatorDb = limiterSettings.regulatorOverdriveDb;
                    if (regulatorDb != null) {
                        newLimReg = UiHelpers4.coerceInFloat(regulatorDb, 0.0F, 12.0F);
                    }
                }

                this.applyProfileConfig(ProfileConfig.copyWith(
                    currentProfile,
                    newEnabled,
                    newBypassDog,
                    newVbe,
                    newVbStrength,
                    0,
                    null,
                    0,
                    0,
                    0,
                    0,
                    false,
                    0,
                    0,
                    false,
                    0,
                    false,
                    0,
                    false,
                    0,
                    false,
                    0,
                    newMbdrcEnabled,
                    currentProfile.levels,
                    newMbdrcProfile,
                    currentProfile.rate,
                    currentProfile.period,
                    newLimEnabled,
                    newLimDb,
                    newLimVolMax,
                    newLimReg,
                    false,
                    null,
                    0,
                    0,
                    -1071644688,
                    3
                ), true);
            }

            // Lote de playback.
            final Number volume = action.getVolume();
            if (volume != null) {
                final int volValue = volume.intValue();
                this.setSystemVolume(volValue);
            }

            final Boolean engineActive = action.getEngineActive();
            if (engineActive != null) {
                final boolean active = engineActive;
                if (active != ((Boolean) this.autoStartState.getValue()).booleanValue()) {
                    if (active) {
                        this.startLoad();
                    } else {
                        this.stopSync();
                    }
                }
            }

            return before;
        }
    }
}
