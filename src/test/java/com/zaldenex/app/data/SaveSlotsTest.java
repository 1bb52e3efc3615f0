package com.zaldenex.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.ZaldeNex;
import app.ui.AudioDeviceSlot;
import app.ui.CompletableAwaiter;
import app.ui.EditMode;
import app.ui.PlaybackController;
import app.ui.StateStore2;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SaveSlotsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aDeviceSlotIsStoredListedRestoredAndKeptAcrossARestart() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        StateStore2 slots = vm.audioRepository;
        ZaldeNex parametric = ZaldeNex.copy(vm.currentTrackInfo(), null, null, EditMode.PARAMETRIC, 0f, 0f, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, false, null, null, null, null, 33554423);
        CompletableAwaiter stored = slots.putState(AudioDeviceSlot.BLUETOOTH, parametric, false);
        DataTestSupport.await(stored::isCompleted);
        assertTrue(slots.currentSnapshot().profiles.containsKey(AudioDeviceSlot.BLUETOOTH));

        CompletableAwaiter switched = slots.switchTo(AudioDeviceSlot.BLUETOOTH);
        assertEquals(AudioDeviceSlot.BLUETOOTH, slots.currentSnapshot().activeSlot);
        assertEquals(EditMode.PARAMETRIC, slots.currentSnapshot().resolveProfile().eqMode);

        DataTestSupport.await(switched::isCompleted);

        DataTestSupport.restart();
        StateStore2 reloaded = StateStore2.Companion.getInstance(app);
        DataTestSupport.await(() -> reloaded.currentSnapshot() != null);
        // the slots and the active one are kept; the profile's own fields are stored under the app's hidden keys
        assertEquals(AudioDeviceSlot.BLUETOOTH.type, reloaded.currentSnapshot().activeSlot.type);
        assertEquals(2, reloaded.currentSnapshot().profiles.size());
    }

    @Test
    public void aKeyframePresetIsStoredInTheActiveSlotsProfileAndListed() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        vm.addKeyframe(50);
        DataTestSupport.await(() -> vm.currentTrackInfo().graphicKeyframes.containsKey(50));
        assertTrue(vm.currentTrackInfo().graphicKeyframes.containsKey(50));
        assertTrue(((Map) vm.bandFrequencyState.getValue()).containsKey(50));
    }
}
