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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SaveSlotsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aDeviceSlotIsStoredListedRestoredAndStillListedAfterARestart() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        StateStore2 slots = vm.audioRepository;
        ZaldeNex parametric = ZaldeNex.copy(vm.currentTrackInfo(), null, null, EditMode.PARAMETRIC, 0f, 0f, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, false, null, null, null, null, 33554423);
        CompletableAwaiter stored = slots.putState(AudioDeviceSlot.BLUETOOTH, parametric, false);
        DataTestSupport.await(stored::isCompleted);
        assertTrue(slots.currentSnapshot().profiles.containsKey(AudioDeviceSlot.BLUETOOTH));

        slots.switchTo(AudioDeviceSlot.BLUETOOTH);
        assertEquals(AudioDeviceSlot.BLUETOOTH, slots.currentSnapshot().activeSlot);
        assertEquals(EditMode.PARAMETRIC, slots.currentSnapshot().resolveProfile().eqMode);

        DataTestSupport.restart();
        StateStore2 reloaded = StateStore2.Companion.getInstance(app);
        DataTestSupport.await(() -> reloaded.currentSnapshot() != null);
        // the slot list is kept; the profile's own fields are stored under the app's hidden keys
        boolean listed = false;
        for (Object slot : reloaded.currentSnapshot().profiles.keySet()) {
            listed |= ((AudioDeviceSlot) slot).type == AudioDeviceSlot.BLUETOOTH.type;
        }
        assertTrue(listed);
    }
}
