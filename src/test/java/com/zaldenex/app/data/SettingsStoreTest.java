package com.zaldenex.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import app.ui.CacheWriter;
import app.ui.CleanupResult;
import app.ui.ConfigLoader;
import app.ui.ContextHolder;
import app.ui.ContextStateLoader;
import app.ui.CoroutineBuilders;
import app.ui.DataStoreProvider;
import app.ui.EditMode;
import app.ui.PlaybackController;
import app.ui.PropertySetter;
import app.ui.RepairReport;
import app.ui.SaveSlotStore;
import app.ui.ScopeProvider;
import app.ui.StateHolder5;
import app.ui.StringDecoders;
import app.ui.SuspendCheck;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        DataTestSupport.restart();
    }

    /** The settings data lasts as long as the process: a store made again (each activity or service start, each repair step makes one) adds no collectors to it. */
    @Test
    public void aStoreMadeAgainAddsNoCollectorsToTheProcesssSettingsData() throws Exception {
        StateHolder5 data = new SaveSlotStore(app).slotFlow;
        java.lang.reflect.Field collectors = StateHolder5.class.getDeclaredField("collectors");
        collectors.setAccessible(true);
        int made = ((java.util.List) collectors.get(data)).size();
        new SaveSlotStore(app).saveMode(EditMode.PARAMETRIC);
        assertEquals(made, ((java.util.List) collectors.get(data)).size());
        assertEquals(EditMode.PARAMETRIC, new SaveSlotStore(app).loadEqMode()); // each reads the stored value
    }

    @Test
    public void repairRemovesStoredJsonThatNoLongerParses() {
        SaveSlotStore store = new SaveSlotStore(app);
        store.upgradeSlot(prefs -> {
            ((PropertySetter) prefs).set(SaveSlotStore.PROFILE_KEY, "{not json");
            ((PropertySetter) prefs).set(SaveSlotStore.REVERB_KEY, "{}");
            return Unit.INSTANCE;
        });
        assertEquals(Boolean.TRUE, store.resetSlots(null));
        assertNull(store.core().current().get(SaveSlotStore.PROFILE_KEY));
        assertEquals("{}", store.core().current().get(SaveSlotStore.REVERB_KEY));
    }

    @Test
    public void storedNumbersAreClampedAndAnotherTypeFallsBackToTheDefault() {
        String key = StringDecoders.decode(new byte[]{}, new byte[]{});
        SharedPreferences prefs = app.getSharedPreferences(SaveSlotStore.PREFS_NAME, 0);
        prefs.edit().putFloat(key, 40f).commit();
        assertEquals(15f, DataStoreProvider.getStoredOffset(app), 0f);
        assertEquals(5f, DataStoreProvider.getStoredScale(app), 0f);
        prefs.edit().putString(key, "loud").commit();
        assertEquals(0.85f, DataStoreProvider.getStoredScale(app), 0f);
        assertEquals(0f, DataStoreProvider.getStoredOffset(app), 0f);
    }

    @Test
    public void aSettingsFileThatDoesNotParseIsReplacedAndTheAppStartsOnDefaults() throws Exception {
        File file = new SaveSlotStore(app).core().storage.getFile();
        DataTestSupport.restart();
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{10, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 7}); // a field longer than the file
        assertEquals(EditMode.DEFAULT, DataTestSupport.viewModel(app).eventLog.loadMode());
        DataTestSupport.restart();
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4, 5, (byte) 0xff});
        CacheWriter.writing.set(false);
        PlaybackController vm = DataTestSupport.viewModel(app); // reads the settings at start
        assertEquals(EditMode.DEFAULT, vm.eventLog.loadMode());
        assertTrue(CacheWriter.writing.get()); // the corruption handler ran: the repair sees it
        vm.eventLog.saveMode(EditMode.PARAMETRIC);
        DataTestSupport.restart();
        assertEquals(EditMode.PARAMETRIC, new SaveSlotStore(app).loadMode());
    }

    /** The stored post-EQ is read as the first commit's parseConfig (MathUtils.kt) reads it: an orbit without its numbers takes 12 s and 0.6. */
    @Test
    public void aStoredOrbitWithoutItsNumbersTakesTheOrbitDefaults() {
        String key = StringDecoders.decode(new byte[]{}, new byte[]{});
        app.getSharedPreferences(SaveSlotStore.PREFS_NAME, 0).edit().putString(key, "{\"\":{\"\":true}}").commit();
        app.ui.OrbitConfig orbit = DataStoreProvider.loadPostEq(app).orbit;
        assertTrue(orbit.enabled);
        assertEquals(12f, orbit.periodSeconds, 0f);
        assertEquals(0.6f, orbit.strength, 0f);
    }

    /** An older install's stored limiter threshold reaches the first profile made from its settings (the first commit's PrefsFlowMapper kind 13). */
    @Test
    public void anOlderInstallsStoredLimiterThresholdReachesTheFirstProfile() throws Exception {
        new SaveSlotStore(app).upgradeSlot(prefs -> {
            ((PropertySetter) prefs).set(SaveSlotStore.MULTIPLIER_KEY, -10f);
            return Unit.INSTANCE;
        });
        PlaybackController vm = DataTestSupport.viewModel(app);
        assertEquals(-10f, vm.audioRepository.currentSnapshot().resolveProfile().limiterConfig.threshold, 0f);
    }

    @Test
    public void aStoredStringSetIsReadBackAsASetAndLaterWritesStillWork() {
        Set profiles = Set.of("{\"percent\":30}", "{\"percent\":70}");
        new SaveSlotStore(app).upgradeSlot(prefs -> {
            ((PropertySetter) prefs).set(ConfigLoader.GRAPHIC_EQ_KEYFRAME_PROFILES, profiles);
            return Unit.INSTANCE;
        });
        DataTestSupport.restart();
        SaveSlotStore store = new SaveSlotStore(app);
        assertEquals(profiles, ConfigLoader.readStringSet(store.core().current(), new ConfigLoader(app), ConfigLoader.GRAPHIC_EQ_KEYFRAME_PROFILES));
        store.saveMode(EditMode.PARAMETRIC); // the whole store, the set with it, is written again
        DataTestSupport.restart();
        assertEquals(EditMode.PARAMETRIC, new SaveSlotStore(app).loadMode());
    }

    @Test
    public void theSettingsRepairRecordsWhatEachOfItsStepsGives() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        StateHolder5 report = new StateHolder5(null);
        StateHolder5 running = new StateHolder5(Boolean.TRUE);
        CoroutineBuilders.launch(ScopeProvider.scopeOf(vm), null, new ContextStateLoader(app, report, running, null), 3); // the repair's run
        DataTestSupport.await(() -> report.getValue() != null);
        assertEquals(Boolean.FALSE, running.getValue());
        for (Object line : ((RepairReport) report.getValue()).details) { // a step fails only on its own work, not on its result
            assertFalse(line.toString(), line.toString().contains("ClassCastException"));
        }
    }

    @Test
    public void aRepairStepWhoseWriteFailsIsRecordedAsAStorageFailure() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        vm.eventLog.upgradeSlot(prefs -> {
            ((PropertySetter) prefs).set(SaveSlotStore.PROFILE_KEY, "{not json"); // the repair removes it
            return Unit.INSTANCE;
        });
        new File(vm.eventLog.core().storage.getFile().getPath() + ".tmp/x").mkdirs(); // a directory where the store's scratch file goes
        StateHolder5 report = new StateHolder5(null);
        CoroutineBuilders.launch(ScopeProvider.scopeOf(vm), null, new ContextStateLoader(app, report, new StateHolder5(Boolean.TRUE), null), 3);
        DataTestSupport.await(() -> report.getValue() != null);
        List details = ((RepairReport) report.getValue()).details;
        assertTrue(details.toString(), details.contains("] ")); // "[step] " + the IOException's message (both hidden)
    }

    /** The repair run again finds the JSON it removed gone: that step no longer counts as a repair (the first commit's steps give "changed"). */
    @Test
    public void aRepairRunAgainDoesNotCountTheJsonItRemovedAsRepairedAgain() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        repair(vm); // what only a first run finds
        vm.eventLog.upgradeSlot(prefs -> {
            ((PropertySetter) prefs).set(SaveSlotStore.PROFILE_KEY, "{not json");
            return Unit.INSTANCE;
        });
        int removed = repair(vm).repairedCount;
        assertEquals(removed - 1, repair(vm).repairedCount);
    }

    /** The repair's step that waits for the settings writes repairs nothing: it is counted healthy (the first commit's steps give "changed"). */
    @Test
    public void theRepairsWaitForTheSettingsWritesIsNotCountedAsARepair() throws Exception {
        DataTestSupport.viewModel(app);
        CleanupResult waited = (CleanupResult) new SuspendCheck(new ContextHolder(app), null, 0).invokeSuspend(Unit.INSTANCE); // SyncJob's step
        assertFalse(waited.changed);
    }

    /** Each stored setting is one check of the repair (the first commit's LoaderCoroutine kind 1): a switch stored on is found as it is, not repaired. */
    @Test
    public void aSettingStoredOnIsNotCountedAsRepairedByEachRepairRun() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        repair(vm); // what only a first run finds
        int[] repaired = new int[2];
        for (boolean on : new boolean[]{false, true}) {
            vm.eventLog.upgradeSlot(prefs -> {
                ((PropertySetter) prefs).set(SaveSlotStore.ALARM_KEY, on);
                return Unit.INSTANCE;
            });
            repaired[on ? 1 : 0] = repair(vm).repairedCount;
        }
        assertEquals(repaired[0], repaired[1]);
    }

    private static RepairReport repair(PlaybackController vm) throws InterruptedException {
        StateHolder5 report = new StateHolder5(null);
        CoroutineBuilders.launch(ScopeProvider.scopeOf(vm), null, new ContextStateLoader(vm.application, report, new StateHolder5(Boolean.TRUE), null), 3);
        DataTestSupport.await(() -> report.getValue() != null);
        return (RepairReport) report.getValue();
    }
}
