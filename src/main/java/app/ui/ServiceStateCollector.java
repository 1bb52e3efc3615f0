package app.ui;

import com.zaldenex.app.service.BgSyncService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The view model's collectors: each hands the values of one flow (the stored settings, the profile store,
 * Shizuku, the engine service's states) to {@link PlaybackController}'s state. The kind says which:
 * <ul>
 * <li>0 the profile store changed: the profile cards are built again;</li>
 * <li>2, 5, 6, 8, 9, 10 the stored settings ({@link SaveSlotStore#executor}) changed: 2 the interruption
 *     settings, 5 the app language, 6 the equalizer mode, 8 the UI scale, 9 the settings snapshot,
 *     10 the assistant's settings;</li>
 * <li>3 the Shizuku permission state: once granted the service applies the game audio fix;</li>
 * <li>11 the engine's error message, 12 the media volume (percent), 13 the engine's PostEq status,
 *     14 and 16 the DAP controller's state (its status, its errors), 15 the engine on/off, 17 the spatial
 *     (ADSP) status, 18 the interruption, 19 whether the output is the speaker, 20 the output slot
 *     (a new one: the screen shows its profile).</li>
 * </ul>
 */
public final class ServiceStateCollector implements ValueCallback, Function1 {
    public final PlaybackController controller;
    public final int kind;
    /** Kinds 5, 6 and 8: the stored value last handed on; only a change of it reaches the screen. */
    private Object stored;

    public ServiceStateCollector(PlaybackController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, ResultSink continuation) {
        return invoke(value);
    }

    @Override
    public final Object invoke(Object value) {
        PlaybackController vm = this.controller;
        SaveSlotStore settings = vm.eventLog;
        switch (this.kind) {
            case 0:
                vm.rebuildCards();
                break;
            case 2:
                if (value instanceof PropertySetter) {
                    vm.gainsFlow.updateState(null, SaveSlotStore.readSettings(settings, (PropertySetter) value));
                }
                break;
            case 5: // another setting changed: the screen keeps the language its picker set (ActionHandler4 kind 7) before the store has it
                setIfStoredChanged(vm.editStepState, settings.modeFlow.getValue());
                break;
            case 6: // another setting changed: the screen keeps its mode (the profile's, setPlaybackMode)
                setIfStoredChanged(vm.editModeFlow, settings.editModeFlow.getValue());
                break;
            case 8: // the same for the UI scale its slider set (ActionHandler4 kind 8)
                setIfStoredChanged(vm.bassState, settings.rankFlow.getValue());
                break;
            case 9: {
                Object snapshot = settings.snapshotFlow.getValue();
                if (snapshot instanceof SettingsSnapshot) {
                    vm.applySnapshot((SettingsSnapshot) snapshot);
                }
                break;
            }
            case 10:
                vm.cacheState2.updateState(null, settings.loadSlot());
                break;
            case 3: {
                BgSyncService service = vm.syncService;
                if (service != null && value instanceof ShizukuPermissionState
                        && ((ShizukuPermissionState) value).phase == PermissionPhase.GRANTED) {
                    service.applyShizukuState(true);
                }
                break;
            }
            case 11:
                if (value != null) {
                    vm.dialogTextState.updateState(null, value);
                }
                break;
            case 13:
                vm.curveState.updateState(null, value);
                break;
            case 17: {
                SpatialStatus spatial = (SpatialStatus) value;
                boolean active = spatial != null && spatial.phase == SpatialPhase.ACTIVE;
                StatusDetail detail = spatial != null && spatial.reason != null ? new StatusDetail(spatial.reason, 0) : null;
                vm.statusState.updateState(null, new StatusSnapshot(active ? StatusKind.ACTIVE : StatusKind.IDLE, detail));
                break;
            }
            case 12:
                vm.volumePercentFlow.updateState(null, value);
                vm.updateBands(false, false);
                break;
            case 14:
                vm.chartState.updateState(null, value);
                break;
            case 15:
                vm.autoStartState.updateState(null, value);
                break;
            case 16: {
                ApplyResult result = (ApplyResult) value;
                if (result != null && result.state == ResultCode.UNAVAILABLE && result.message != null) {
                    vm.dialogTextState.updateState(null, result.message);
                }
                break;
            }
            case 18:
                vm.errorState.setValue(value);
                break;
            case 19:
                vm.depthState.updateState(null, value);
                break;
            case 20: {
                AudioDeviceSlot slot = (AudioDeviceSlot) value;
                boolean switched = !Preconditions.areEqual(slot, vm.eqSettingsState.getValue());
                vm.eqSettingsState.setValue(slot);
                vm.currentPreset = slot.key;
                // the engine switched to another output's profile: the screen shows it, as on binding (AudioServiceInit)
                BgSyncService service = vm.syncService;
                if (switched && service != null) {
                    vm.restoreState(service.currentProfile());
                }
                break;
            }
            default:
                throw new IllegalStateException("Unknown collector kind " + this.kind);
        }
        return Unit.INSTANCE;
    }

    private void setIfStoredChanged(StateHolder5 state, Object value) {
        if (!Preconditions.areEqual(value, stored)) {
            stored = value;
            setIfPresent(state, value);
        }
    }

    private static void setIfPresent(StateHolder5 state, Object value) {
        if (value != null) {
            state.updateState(null, value);
        }
    }
}
