package com.zaldenex.app.service;

import static org.junit.Assert.assertEquals;

import android.media.audiofx.Equalizer;
import app.ui.ApplyResult;
import app.ui.AudioEffectWrapper2;
import app.ui.EffectManager;
import app.ui.EnableStatusListener;
import app.ui.ResultCode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The DAP effect's enable listener (EffectWorker's) runs the first commit's EnableStatusListener2 body. */
@RunWith(RobolectricTestRunner.class)
public class DapEffectListenerTest {

    @Test
    public void theCurrentEffectSwitchedOffElsewhereShowsAsStopped() {
        EffectManager manager = new EffectManager(RuntimeEnvironment.getApplication());
        AudioEffectWrapper2 effect = new AudioEffectWrapper2(manager, new Equalizer(0, 0), 0);
        manager.currentEffect = effect;
        manager.stateHolder.update(null, new ApplyResult(ResultCode.ACTIVE, true, false, null, null, false));

        new EnableStatusListener(manager, effect, manager.generation).onEnableStatusChange(effect.effect, false);
        Shadows.shadowOf(manager.thread.getLooper()).idle();
        assertEquals(ResultCode.STOPPED, ((ApplyResult) manager.stateHolder.getValue()).state);
        manager.close();
    }
}
