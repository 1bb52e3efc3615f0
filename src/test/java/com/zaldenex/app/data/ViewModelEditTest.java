package com.zaldenex.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import app.ZaldeNex;
import app.ui.BiquadFilter;
import app.ui.PlaybackController;
import app.ui.SliderLambda;
import app.ui.StateStore2;
import app.ui.Status;
import java.util.List;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The view model's edits go through its submitEdit: they land only in the profile the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class ViewModelEditTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static final Function1 MASTER_GAIN_6 = profile -> ZaldeNex.copy((ZaldeNex) profile, null, null, null, 0f, 6f, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
            33554399); // all but the master gain kept

    @Test
    public void anEditMadeBeforeTheTuningModeChangeReachedTheScreenIsIgnored() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        StateStore2 store = vm.audioRepository;
        ZaldeNex stored = store.currentSnapshot().resolveProfile();
        // the screen still shows the other tuning mode (the profile switched, the screen not yet)
        vm.colorState.setValue(stored.tuningMode == Status.BEGINNER ? Status.PROFESSIONAL : Status.BEGINNER);

        assertNull(vm.findOrCreate(MASTER_GAIN_6));
        assertEquals(stored.masterGain, store.currentSnapshot().resolveProfile().masterGain, 0f);

        vm.restoreState(stored); // the screen shows the stored profile again
        assertNotNull(vm.findOrCreate(MASTER_GAIN_6));
        assertEquals(6f, store.currentSnapshot().resolveProfile().masterGain, 0f);
    }

    @Test
    public void theSelectedBandsSliderEditsThatBandOfTheParametricListTheScreenShows() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        vm.selectBand(3); // the last of the four bands

        new SliderLambda(vm, 1).invoke(null, 6f, null); // its gain slider (PickerContent's)

        BiquadFilter band = (BiquadFilter) ((List) vm.bandsFlow3.getValue()).get(3);
        assertEquals(6f, band.gainDb, 0f);
        assertEquals(8000f, band.frequency, 0f);
    }
}
