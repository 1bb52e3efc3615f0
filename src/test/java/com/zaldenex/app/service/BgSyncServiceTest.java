package com.zaldenex.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.DynamicsProcessing;
import android.media.audiofx.Visualizer;
import android.os.Parcel;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import app.EqualizerViewModel;
import app.ZaldeNex;
import com.zaldenex.app.MainActivity;
import com.zaldenex.app.Start;
import app.ui.ActionHandler4;
import app.ui.AdspSpatialConfig;
import app.ui.AudioDeviceSlot;
import app.ui.BassCurve;
import app.ui.BiquadFilter;
import app.ui.ChatHelper;
import app.ui.CompressorParams;
import app.ui.CompressorSettings;
import app.ui.CoroutineBuilders;
import app.ui.DisplayOptions;
import app.ui.DpBandCounts;
import app.ui.DynamicsEngine;
import app.ui.EditMode;
import app.ui.EnvironmentalReverbConfig;
import app.ui.EqualizerBands;
import app.ui.EqualizerPreset;
import app.ui.FileStore;
import app.ui.FilterType;
import app.ui.GameAudioFixConfig;
import app.ui.HapticConfig;
import app.ui.HapticSessionManager;
import app.ui.InterruptionAvoidanceConfig;
import app.ui.InterruptionReason;
import app.ui.Job2;
import app.ui.LabeledRange;
import app.ui.MathUtils;
import app.ui.OrbitConfig;
import app.ui.OrbitDirection;
import app.ui.ParametricEqBand;
import app.ui.PlaybackController;
import app.ui.PostEqConfig;
import app.ui.ProfileConfig;
import app.ui.ProfileUpdateTask;
import app.ui.ReverbController;
import app.ui.ScrollFlags;
import app.ui.ServiceLocator;
import app.ui.StateStore2;
import app.ui.StringDecoders;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioEffect;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVisualizer;

/** The engine service: started as the app starts it, it runs in the foreground and drives its effects. */
@RunWith(RobolectricTestRunner.class)
public class BgSyncServiceTest {
    private ServiceController<BgSyncService> controller;

    /** Each bit of ZaldeNex.copy's mask keeps a field of the profile as it is. */
    private static final int KEEP_ALL = (1 << 25) - 1, EQ_MODE = 8, MASTER_GAIN = 32, KEYFRAMES = 64, PARAMETRIC_KEYFRAMES = 128,
            DAP_BASS_KEYFRAMES = 256, MBC = 1024, LIMITER = 16384, SPATIAL = 65536, HAPTICS = 131072, REVERB = 262144, OUTPUT_CURVE = 524288;

    @Before
    public void newProcess() {
        ServiceLocator.serviceFactory.instance = null; // the settings data is one per process (read again from its file),
        FileStore.activeFiles.clear();
        StateStore2.instance = null; // the saved-profile store is one per process, and so are
        ReverbController.instance = null; // the reverb and the haptics
        HapticSessionManager.instance = null;
        ControlledEffect.refused = false;
        DynamicsEngine.activeCounts = null; // and the band counts the engine started with last
    }

    /** Stores the profile in parametric mode with these keyframes (volume percent to filters, as the keyframe store keeps them). */
    private static void storeParametricKeyframes(Map<Integer, List<LabeledRange>> keyframes) throws InterruptedException {
        storeProfile(profile -> ZaldeNex.copy((ZaldeNex) profile, null, null, EditMode.PARAMETRIC, 0f, 0f, null, keyframes, null,
                null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                KEEP_ALL - EQ_MODE - PARAMETRIC_KEYFRAMES));
    }

    /** Stores a change of the active slot's profile as the view model's applyProfileUpdate does. */
    private static void storeProfile(Function1 update) throws InterruptedException {
        StateStore2 store = StateStore2.Companion.getInstance(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 500 && store.currentSnapshot() == null; i++) { // read from its file on the IO threads
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        store.enqueue(null, new ProfileUpdateTask(store.currentSnapshot().activeSlot, store, update));
    }

    /**
     * On a device the engine holds its effect's control; Robolectric's effects have none, and the
     * pre-EQ and MBC writers (EqualizerApplier, DynamicsEngine.applyMbc) write only with it.
     */
    @Implements(AudioEffect.class)
    public static class ControlledEffect extends ShadowAudioEffect {
        static boolean refused; // the effect engine can't be set up: AudioEffect's constructor throws

        @Implementation
        protected boolean native_hasControl() {
            return true;
        }

        @Implementation
        protected int native_setup(Object effect, String type, String uuid, int priority, int session, int device, String address,
                int[] id, Object[] desc, Parcel attribution, boolean probe) {
            return refused ? AudioEffect.ERROR : AudioEffect.SUCCESS;
        }
    }

    /** ShadowDynamicsProcessing's one default (two channels), over an effect that has control. */
    @Implements(DynamicsProcessing.class)
    public static class ControlledDynamicsProcessing extends ControlledEffect {
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
            return parameter.equals(ByteBuffer.wrap(AudioEffect.intToByteArray(16))) // PARAM_GET_CHANNEL_COUNT
                    ? Optional.of(ByteBuffer.wrap(AudioEffect.intToByteArray(2))) : Optional.empty();
        }
    }

    private BgSyncService start() {
        controller = Robolectric.buildService(BgSyncService.class,
                new Intent().setAction(BgSyncService.actionRefresh));
        BgSyncService service = controller.create().startCommand(0, 1).get();
        // the saved profiles load on the IO threads, then the main thread applies them
        for (int i = 0; i < 500 && !service.persistence.isReady(); i++) {
            ShadowLooper.idleMainLooper();
            java.util.concurrent.locks.LockSupport.parkNanos(10_000_000L); // real time for the IO threads, at most 5 s
        }
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); // and the route checks that follow the start
        return service;
    }

    /** Lets the delayed steps run, then the engine's worker thread write what it was given. */
    private static void settle(BgSyncService service) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Shadows.shadowOf(service.engineQueue.thread.getLooper()).idle();
        Shadows.shadowOf(service.engine.workerThread.getLooper()).idle();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startRunsInForegroundAndAttachesTheEffectsFromTheSettings() {
        BgSyncService service = start();

        assertNotNull(Shadows.shadowOf(service).getLastForegroundNotification());
        assertTrue((Boolean) service.engineEnabled.getValue());
        DynamicsProcessing effect = service.engine.processing;
        assertNotNull(effect);
        assertTrue(effect.getEnabled());
        CompressorParams limiter = service.limiterConfig.clamped();
        assertEquals(limiter.threshold, effect.getLimiterByChannelIndex(0).getThreshold(), 0.001f);
        assertEquals(limiter.ratio, effect.getLimiterByChannelIndex(0).getRatio(), 0.001f);
        assertEquals(service.preampDb, effect.getInputGainByChannelIndex(0), 0.001f);
    }

    @Test
    @Config(shadows = {ControlledEffect.class, ControlledDynamicsProcessing.class})
    public void startWritesTheStoredCurvesAndCompressorBandsIntoTheEffect() throws InterruptedException {
        ArrayList<ParametricEqBand> boost = new ArrayList<>(List.of(new ParametricEqBand(1000f, 6f, 0.85f, FilterType.PEAKING, true)));
        Map<Integer, EqualizerPreset> keyframes = new HashMap<>(Map.of(50, new EqualizerPreset("", boost)));
        EqualizerBands mbc = new EqualizerBands(new ArrayList<>(List.of(new CompressorSettings(true, 250f, 4f, 0f, -30f, 3f, 60f),
                new CompressorSettings(false, 2000f, 1f, 0f, -20f, 3f, 60f), new CompressorSettings(true, 8000f, 2f, 0f, -24f, 3f, 60f),
                new CompressorSettings(false, 20000f, 1f, 0f, -20f, 3f, 60f))));
        PostEqConfig output = PostEqConfig.copy(MathUtils.defaultPlayback(), true, new ArrayList<>(Collections.nCopies(10, 3f)), null,
                false, null, null, null, 124); // on, +3 dB over the ten output bands
        storeProfile(profile -> ZaldeNex.copy((ZaldeNex) profile, null, null, null, 0f, 0f, keyframes, null, null, null, mbc, null,
                null, null, CompressorParams.LIMITER, null, null, null, null, output, false, null, null, null, null,
                KEEP_ALL - KEYFRAMES - MBC - LIMITER - OUTPUT_CURVE));
        BgSyncService service = start();
        settle(service);
        DynamicsProcessing effect = service.engine.processing;

        for (int channel = 0; channel < 2; channel++) { // +6 dB around 1 kHz on both channels, flat far from it
            DynamicsProcessing.Eq preEq = effect.getPreEqByChannelIndex(channel);
            DynamicsProcessing.EqBand peak = preEq.getBand(0);
            for (int i = 1; i < preEq.getBandCount(); i++) {
                peak = preEq.getBand(i).getGain() > peak.getGain() ? preEq.getBand(i) : peak;
            }
            assertEquals(6f, peak.getGain(), 0.1f);
            assertEquals(1000f, peak.getCutoffFrequency(), 100f);
            assertEquals(0f, preEq.getBand(0).getGain(), 0.05f);
            DynamicsProcessing.Eq postEq = effect.getPostEqByChannelIndex(channel);
            assertTrue(postEq.isEnabled());
            assertEquals(3f, postEq.getBand(0).getGain(), 0.01f);
            assertEquals(3f, postEq.getBand(postEq.getBandCount() - 1).getGain(), 0.01f);
        }
        DynamicsProcessing.MbcBand low = effect.getMbcBandByChannelIndex(0, 0);
        assertTrue(low.isEnabled());
        assertEquals(250f, low.getCutoffFrequency(), 0.01f);
        assertEquals(-30f, low.getThreshold(), 0.001f);
        assertEquals(4f, low.getRatio(), 0.001f);
        assertFalse(effect.getMbcBandByChannelIndex(0, 1).isEnabled()); // off in the config
        assertEquals(-24f, effect.getMbcBandByChannelIndex(1, 2).getThreshold(), 0.001f);
        assertEquals(CompressorParams.LIMITER.threshold, effect.getLimiterByChannelIndex(1).getThreshold(), 0.001f);
        assertEquals(CompressorParams.LIMITER.ratio, effect.getLimiterByChannelIndex(1).getRatio(), 0.001f);
    }

    @Test
    public void anEnabledReverbAttachesWithItsSettingsFollowsTheEngineAndGoesWhenTurnedOff() throws InterruptedException {
        EnvironmentalReverbConfig reverb = EnvironmentalReverbConfig.copy(CoroutineBuilders.defaultReverbConfig(), true, false, 0,
                (short) 0, (short) 0, 1500, (short) 0, (short) 0, 0, (short) 0, 0, (short) 0, (short) 0, 8152); // on, the output mix, 1.5 s decay
        storeProfile(profile -> ZaldeNex.copy((ZaldeNex) profile, null, null, null, 0f, 0f, null, null, null, null, null, null, null,
                null, null, null, null, null, reverb, null, false, null, null, null, null, KEEP_ALL - REVERB));
        BgSyncService service = start();
        ReverbController reverbs = service.getReverbManager();
        Shadows.shadowOf(reverbs.workerThread.getLooper()).idle();

        AudioEffect effect = reverbs.effect;
        assertTrue(effect.getEnabled());
        assertEquals(0, reverbs.sessionIdState.getValue());

        service.stopEngine(false); // the engine stopped releases it; started again, it attaches a new one
        Shadows.shadowOf(reverbs.workerThread.getLooper()).idle();
        assertNull(reverbs.effect);
        assertThrows(IllegalStateException.class, effect::getEnabled);
        service.startEngine(service.getCurveDisplay(), false);
        Shadows.shadowOf(reverbs.workerThread.getLooper()).idle();
        effect = reverbs.effect;
        assertTrue(effect.getEnabled());

        service.setReverbConfig(EnvironmentalReverbConfig.copy(reverb, false, false, 0, (short) 0, (short) 0, 0, (short) 0, (short) 0,
                0, (short) 0, 0, (short) 0, (short) 0, 8190)); // the view model's applyOutputMode: turned off
        Shadows.shadowOf(reverbs.workerThread.getLooper()).idle();

        assertNull(reverbs.effect);
        assertThrows(IllegalStateException.class, effect::getEnabled); // released
    }

    @Test
    public void hapticsTurnedOnInTheProfileRunWithTheEngineAndStopWithIt() throws InterruptedException {
        BgSyncService service = start();
        HapticSessionManager haptics = (HapticSessionManager) service.hapticManager.getValue();
        assertFalse(haptics.isHapticActive()); // off in the default profile

        storeProfile(profile -> ZaldeNex.copy((ZaldeNex) profile, null, null, null, 0f, 0f, null, null, null, null, null, null, null,
                null, null, null, null, new HapticConfig(true, false, 7, 140f), null, null, false, null, null, null, null,
                KEEP_ALL - HAPTICS));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(haptics.isHapticActive());
        assertTrue(haptics.callbackRegistered); // it follows the playback sessions

        service.stopEngine(false);
        assertFalse(haptics.isHapticActive());
        assertFalse(haptics.callbackRegistered);
        assertFalse(haptics.hapticWriter.isInitialized()); // the stop resets the haptic writer only once one was made
    }

    /** The capture sizes and rate the platform's visualizer reads from its native side. */
    @Implements(Visualizer.class)
    public static class SizedVisualizer extends ShadowVisualizer {
        @Implementation
        protected static int[] getCaptureSizeRange() {
            return new int[] {128, 1024};
        }

        @Implementation
        protected static int getMaxCaptureRate() {
            return 20000;
        }
    }

    /** A bass beat the visualizer captures at 48 kHz passes the haptics' 140 Hz low-pass (its default cut-off) and pulses. */
    @Test
    @Config(shadows = SizedVisualizer.class)
    public void aBassBeatCapturedAt48kHzPulsesTheHaptics() {
        HapticSessionManager haptics = (HapticSessionManager) HapticSessionManager.INSTANCE_LOCK.obtainInstance(RuntimeEnvironment.getApplication());
        haptics.setHapticEnabled(true);
        haptics.applyConfig(new HapticConfig(true, false, -1, 140f));
        assertTrue(haptics.startHaptic(0, ""));
        Shadows.shadowOf(haptics.visualizer).setSource(new ShadowVisualizer.VisualizerSource() {
            @Override
            public int getSamplingRate() {
                return 48000000; // mHz
            }

            @Override
            public int getWaveForm(byte[] wave) {
                for (int i = 0; i < wave.length; i++) {
                    wave[i] = (byte) (128 + 100 * Math.sin(2 * Math.PI * 60 * i / 48000.0)); // 60 Hz, unsigned 8-bit
                }
                return Visualizer.SUCCESS;
            }
        });
        Shadows.shadowOf(haptics.visualizer).triggerDataCapture();
        ShadowLooper.idleMainLooper();
        assertTrue(haptics.lastCaptureTime > 0); // the waveform's pulse (the FFT is silent)
    }

    /** A device that plays haptic channels: the platform takes them (stock AudioTrack refuses their mask bits); writes are kept. */
    @Implements(className = "android.media.AudioSystem", isInAndroidSdk = false)
    public static class HapticAudioSystem extends org.robolectric.shadows.ShadowAudioSystem {
        @Implementation
        protected static boolean isHapticPlaybackSupported() {
            return true;
        }
    }

    @Implements(android.media.AudioTrack.class)
    public static class HapticTrack extends org.robolectric.shadows.ShadowAudioTrack {
        static final List<short[]> writes = Collections.synchronizedList(new ArrayList<>());

        @Implementation
        protected static boolean isMultichannelConfigSupported(int mask, int encoding) {
            return true;
        }

        @Implementation
        protected int native_write_short(short[] data, int offset, int size, int format, boolean blocking) throws InterruptedException {
            writes.add(java.util.Arrays.copyOfRange(data, offset, offset + size));
            Thread.sleep(2);
            return size;
        }
    }

    /** The haptic stream's track has a mono audio channel and haptic channel A: each frame is (silence, haptic sample). */
    @Test
    @Config(shadows = {HapticAudioSystem.class, HapticTrack.class, SizedVisualizer.class})
    public void theHapticStreamWritesItsSamplesToTheHapticChannelOfEachFrame() throws InterruptedException {
        HapticSessionManager haptics = (HapticSessionManager) HapticSessionManager.INSTANCE_LOCK.obtainInstance(RuntimeEnvironment.getApplication());
        haptics.setHapticEnabled(true);
        assertTrue(haptics.startHaptic(0, ""));
        app.ui.AudioOutput output = (app.ui.AudioOutput) haptics.hapticWriter.getValue();
        assertEquals(2, output.track.getChannelCount());
        HapticTrack.writes.clear();
        short[] ramp = new short[output.targetRate / 100];
        for (int i = 0; i < ramp.length; i++) {
            ramp[i] = (short) (1000 + i);
        }
        output.write(ramp, ramp.length, output.targetRate);
        short[] frames = null;
        for (int i = 0; i < 200 && frames == null; i++) {
            Thread.sleep(10);
            synchronized (HapticTrack.writes) {
                frames = HapticTrack.writes.stream().filter(w -> w[0] != 0 || w[1] != 0).findFirst().orElse(null);
            }
        }
        output.reset();
        assertEquals(2 * ramp.length, frames.length);
        assertEquals(0, frames[0]);
        assertEquals(1000, frames[1]);
        assertEquals(0, frames[2]);
        assertEquals(1001, frames[3]);
    }

    @Test
    public void anOutputDeviceChangeReappliesTheEffects() throws InterruptedException {
        storeProfile(profile -> ZaldeNex.copy((ZaldeNex) profile, null, null, null, 0f, 3f, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, false, null, null, null, null, KEEP_ALL - MASTER_GAIN)); // a +3 dB master gain
        BgSyncService service = start();
        DynamicsProcessing dropped = service.engine.processing;
        service.engine.release(); // the effect went away with the old output

        Shadows.shadowOf(service.getSystemService(AudioManager.class)).addOutputDevice(
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADPHONES).build(), true);
        settle(service);

        assertTrue(service.engine.engineRunning);
        assertNotNull(service.engine.processing);
        assertNotSame(dropped, service.engine.processing);
        assertTrue(service.engine.processing.getEnabled());
        assertEquals(3f, service.engine.processing.getInputGainByChannelIndex(0), 0.001f); // the new one with the settings
    }

    /** An ongoing call as the dialer posts it, seen by the call listener (granted notification access). */
    private static StatusBarNotification callFrom(CallNotificationListenerService listener) {
        Notification call = new Notification.Builder(listener, "calls").setCategory(Notification.CATEGORY_CALL)
                .setOngoing(true).build();
        StatusBarNotification posted = new StatusBarNotification("org.example.voip", "org.example.voip", 1, null, 10001, 0,
                call, Process.myUserHandle(), null, 0L);
        Shadows.shadowOf(listener).addActiveNotification(posted);
        listener.onNotificationPosted(posted);
        ShadowLooper.idleMainLooper();
        return posted;
    }

    private static CallNotificationListenerService connectedListener() {
        CallNotificationListenerService listener = Robolectric.buildService(CallNotificationListenerService.class).create().get();
        Settings.Secure.putString(listener.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(listener, CallNotificationListenerService.class).flattenToString());
        listener.onListenerConnected();
        return listener;
    }

    @Test
    public void aCallReportedByTheListenerInterruptsTheEngineUntilItEnds() {
        BgSyncService service = start();
        CallNotificationListenerService listener = connectedListener();

        StatusBarNotification call = callFrom(listener);
        assertEquals(InterruptionReason.VOICE_CALL, service.interruption.getValue());
        assertFalse(service.engine.engineRunning);
        assertNull(service.engine.processing);

        listener.cancelNotification(call.getKey());
        listener.onNotificationRemoved(call);
        settle(service);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS); // the guard holds at least 5 s, then looks every 0.5 s

        assertNull(service.interruption.getValue());
        assertTrue(service.engine.engineRunning);
        assertNotNull(service.engine.processing);
        listener.onListenerDisconnected();
    }

    @Test
    public void aCallLeavesTheEngineRunningWhenItsAvoidanceIsOff() {
        BgSyncService service = start();
        service.appSettings.interruptionFlow.setValue(new InterruptionAvoidanceConfig(true, true, false));
        ShadowLooper.idleMainLooper();

        CallNotificationListenerService listener = connectedListener();
        callFrom(listener);

        assertNull(service.interruption.getValue());
        assertTrue(service.engine.engineRunning);
        listener.onListenerDisconnected();
    }

    @Test
    public void aCallsAvoidanceTurnedOffDuringTheCallResumesTheEngine() {
        BgSyncService service = start();
        CallNotificationListenerService listener = connectedListener();
        callFrom(listener);
        assertFalse(service.engine.engineRunning);

        service.appSettings.interruptionFlow.setValue(new InterruptionAvoidanceConfig(false, false, false)); // the settings' switches
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS); // the guard holds at least 5 s, then looks every 0.5 s
        settle(service);

        assertTrue(service.engine.engineRunning);
        assertNotNull(service.engine.processing);
        listener.onListenerDisconnected();
    }

    @Test
    public void theScreensSwitchStopsAndStartsTheBoundEngineAndTheScreenFollowsIt() throws InterruptedException {
        BgSyncService service = start();
        PlaybackController screen = boundScreen(service);

        screen.toggleSync(); // the top bar switch's tap (ActionTask 6)
        Start.settle();
        assertFalse((Boolean) service.engineEnabled.getValue());
        assertNull(service.engine.processing);
        screen.toggleSync();
        Start.settle();
        assertTrue((Boolean) service.engineEnabled.getValue());
        assertNotNull(service.engine.processing);

        service.stopEngine(false); // stopped elsewhere (the tile): the switch shows it
        Start.settle();
        assertEquals(Boolean.FALSE, screen.autoStartState.getValue());
    }

    @Test
    @Config(shadows = {ControlledEffect.class, ControlledDynamicsProcessing.class})
    public void aStartTheEffectRefusesLeavesTheScreensSwitchOff() throws InterruptedException {
        BgSyncService service = start();
        PlaybackController screen = boundScreen(service);
        screen.toggleSync();
        Start.settle();

        ControlledEffect.refused = true;
        screen.toggleSync(); // the first commit's EngineStartJob: the refused start stops the engine, the switch goes off
        Start.settle();
        assertFalse((Boolean) service.engineEnabled.getValue());
        assertEquals(Boolean.FALSE, screen.autoStartState.getValue());
    }

    @Test
    public void theScreensSwitchTurnedOnDuringACallShowsTheEngineTheCallKeepsOff() throws InterruptedException {
        BgSyncService service = start();
        PlaybackController screen = boundScreen(service);
        CallNotificationListenerService listener = connectedListener();
        callFrom(listener);
        Start.settle();

        screen.toggleSync(); // the first commit's EngineStartJob starts the engine, the ongoing call interrupts it again
        Start.settle();
        assertFalse(service.engine.engineRunning);
        assertEquals(Boolean.FALSE, screen.autoStartState.getValue());
        listener.onListenerDisconnected();
    }

    /** Tapped off on the first frame, before the screen's saved profile and binding arrive: the engine the switch shows stops, and the load shows it off. */
    @Test
    public void theScreensSwitchTurnedOffBeforeTheScreenIsBoundStopsTheEngine() throws InterruptedException {
        BgSyncService service = start();
        Intent bind = new Intent(service, BgSyncService.class);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(service, BgSyncService.class), service.onBind(bind));
        PlaybackController screen = (PlaybackController) Robolectric.buildActivity(MainActivity.class).setup().get().controller.getValue();
        assertNull(screen.syncService); // not bound yet; the switch shows the running engine (the first commit's init reads it)
        assertEquals(Boolean.TRUE, screen.autoStartState.getValue());

        screen.toggleSync();
        Start.settle();
        assertFalse((Boolean) service.engineEnabled.getValue());
        assertEquals(Boolean.FALSE, screen.autoStartState.getValue());
    }

    @Test
    public void theScreensSwitchLeavesTheEngineOffWhenTheSavedProfilesFailedToLoad() throws InterruptedException {
        controller = Robolectric.buildService(BgSyncService.class, new Intent().setAction(BgSyncService.actionRefresh));
        BgSyncService service = controller.get();
        service.persistence.completeExceptionally(new IllegalStateException()); // as AudioConfigLoader when the store can't be read
        controller.create().startCommand(0, 1);
        service.stopEngine(false); // as the failed load leaves it
        PlaybackController screen = boundScreen(service);

        screen.toggleSync(); // as the tile's click: no start without the saved profiles
        Start.settle();
        assertFalse(service.engine.engineRunning);
        assertEquals(Boolean.FALSE, screen.autoStartState.getValue()); // and the switch shows it off
    }

    /** A volume the engine reports reaches the screen (SyncStartCoroutine): its graphic keyframe marks are taken there, and, not editing, it pushes nothing. */
    @Test
    public void theScreensGraphicKeyframeMarksAreTakenAtTheVolumeTheEngineReports() throws InterruptedException {
        ArrayList<ParametricEqBand> boost = new ArrayList<>(List.of(new ParametricEqBand(1000f, 6f, 0.85f, FilterType.PEAKING, true)));
        ArrayList<ParametricEqBand> flat = new ArrayList<>(List.of(new ParametricEqBand(1000f, 0f, 0.85f, FilterType.PEAKING, true)));
        Map<Integer, EqualizerPreset> keyframes = new HashMap<>(Map.of(50, new EqualizerPreset("", boost), 100, new EqualizerPreset("", flat)));
        storeProfile(profile -> ZaldeNex.copy((ZaldeNex) profile, null, null, null, 0f, 0f, keyframes, null, null, null, null, null,
                null, null, null, null, null, null, null, null, false, null, null, null, null, KEEP_ALL - KEYFRAMES));
        BgSyncService service = start();
        PlaybackController screen = boundScreen(service);
        long applied = service.engineGeneration.get();

        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        service.syncVolume(); // the screen hears 100 %, where a keyframe stands
        Start.settle();
        assertEquals(100, screen.volumePercentFlow.getValue());
        assertEquals(Set.of(0), screen.historyFlow2.getValue()); // that keyframe's flat band 0 shown there, off the +6 dB of the one below
        assertEquals(applied, service.engineGeneration.get());
    }

    @Test
    public void aBandEditStartsAnEditAndSendsTheProfileOnce() throws InterruptedException {
        BgSyncService service = start();
        PlaybackController screen = boundScreen(service);
        long applied = service.engineGeneration.get();

        EqualizerViewModel.updateBand(screen, 0, null, 3f, null, 8); // the band slider's first move (SliderLambda)
        Start.settle();
        assertEquals(Boolean.TRUE, screen.autoApplyState.getValue());
        assertEquals(applied + 1, service.engineGeneration.get());
    }

    @Test
    public void aSlotTheEngineSwitchesToIsTheOneTheScreenShowsAndSendsBack() throws InterruptedException {
        AdspSpatialConfig speaker = new AdspSpatialConfig(false, 5, 0, 0, 0, false, false, 0, 0, false, 2, 0,
                new GameAudioFixConfig(true, true, true, true)); // the game audio fix on, for the speaker only
        storeProfile(profile -> ZaldeNex.copy((ZaldeNex) profile, null, null, null, 0f, 0f, null, null, null, null, null, null, null,
                null, null, null, speaker, null, null, null, false, null, null, null, null, KEEP_ALL - SPATIAL));
        BgSyncService service = start();
        PlaybackController screen = boundScreen(service);

        service.switchToSlot(AudioDeviceSlot.EARPIECE); // another output (the route check's switch): its own profile
        Start.settle();
        screen.applyProfileUpdate(profile -> ZaldeNex.copy((ZaldeNex) profile, null, null, null, 0f, 3f, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, false, null, null, null, null, KEEP_ALL - 32)); // an edit stored
        Start.settle(); // the screen sends its state to the engine again

        assertFalse(((AdspSpatialConfig) screen.reverbState.getValue()).gameAudioFix.blockCompetition);
        assertFalse(service.spatialConfig.gameAudioFix.blockCompetition);
    }

    /** With the automatic output switch on, a settings write elsewhere (the menu's UI scale) leaves the slot picked by hand. */
    @Test
    public void aSlotPickedByHandStaysThroughAnUnrelatedSettingsWrite() throws InterruptedException {
        BgSyncService service = start();
        PlaybackController screen = boundScreen(service);
        service.switchToSlot(AudioDeviceSlot.EARPIECE); // the device list's pick (ActionHandler4 kind 10), not the route's speaker
        Start.settle();

        new ActionHandler4(screen, 8).invoke(1.1f); // the menu's UI scale, a settings write
        Start.settle();
        assertEquals(AudioDeviceSlot.EARPIECE, screen.eqSettingsState.getValue());
        assertEquals(AudioDeviceSlot.EARPIECE, service.outputSlot.getValue());
        assertEquals(AudioDeviceSlot.EARPIECE, service.getProfileStore().currentSnapshot().activeSlot);
    }

    /** The main screen's view model, bound to the running engine once its saved profile is read. */
    private static PlaybackController boundScreen(BgSyncService service) throws InterruptedException {
        Intent bind = new Intent(service, BgSyncService.class); // the view model binds the running engine
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(service, BgSyncService.class), service.onBind(bind));
        PlaybackController screen = (PlaybackController) Robolectric.buildActivity(MainActivity.class).setup().get().controller.getValue();
        for (int i = 0; i < 100 && !screen.serviceBound; i++) { // its saved profile read, the screen binds its own connection
            Start.settle();
        }
        Start.settle();
        return screen;
    }

    /** Destroyed, the service releases its effects and cancels its scope: every coroutine collecting a flow stops, and the scope's job completes. */
    @Test
    public void stoppingReleasesTheEffectsAndEndsTheCollectingCoroutines() {
        BgSyncService service = start();
        AudioEffect effect = service.engine.processing;
        Job2 job = (Job2) service.scope.getContext().get(ChatHelper.INSTANCE_14);
        assertFalse(job.getChildren().isEmpty());

        controller.destroy();
        for (int i = 0; i < 500 && !job.isCompleted(); i++) { // a child cancelled on the IO threads ends there, at most 5 s
            ShadowLooper.idleMainLooper();
            java.util.concurrent.locks.LockSupport.parkNanos(10_000_000L);
        }

        assertNull(service.engine.processing);
        assertFalse(service.engine.engineRunning);
        assertThrows(IllegalStateException.class, effect::getEnabled); // released
        assertTrue(job.getChildren().isEmpty());
        assertTrue(job.isCompleted() && job.isCancelled());
    }

    /** The peak of the pre-EQ of the first channel: {gain, cut-off}. */
    private static float[] preEqPeak(DynamicsProcessing effect) {
        DynamicsProcessing.Eq preEq = effect.getPreEqByChannelIndex(0);
        DynamicsProcessing.EqBand peak = preEq.getBand(0);
        for (int i = 1; i < preEq.getBandCount(); i++) {
            peak = preEq.getBand(i).getGain() > peak.getGain() ? preEq.getBand(i) : peak;
        }
        return new float[]{peak.getGain(), peak.getCutoffFrequency()};
    }

    @Test
    @Config(shadows = {ControlledEffect.class, ControlledDynamicsProcessing.class})
    public void storedParametricKeyframesAreReadAtTheVolumeIntoThePreEq() throws InterruptedException {
        // as the keyframe store keeps them: frequency, gain, Q and the filter type's name
        Map<Integer, List<LabeledRange>> keyframes = new HashMap<>(Map.of(
                0, new ArrayList<>(List.of(new LabeledRange(1000f, 0f, 1.0, "PEAKING"), new LabeledRange(100f, 0f, 0.7, "LOW_SHELF"))),
                100, new ArrayList<>(List.of(new LabeledRange(1000f, 8f, 1.0, "PEAKING"), new LabeledRange(100f, 0f, 0.7, "LOW_SHELF")))));
        storeParametricKeyframes(keyframes);
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0);
        BgSyncService service = start();
        settle(service);

        int volume = (Integer) service.volumePercent.getValue(); // between the two keyframes: the gain moves with it
        float[] peak = preEqPeak(service.engine.processing);
        assertEquals(8f * volume / 100f, peak[0], 0.2f);
        assertEquals(1000f, peak[1], 100f);

        int quieter = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 5; // a headset's own volume: the running engine reads it too
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, quieter, 0);
        Shadows.shadowOf(audio).addOutputDevice(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build(), true);
        settle(service);
        assertEquals(8f * quieter / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), preEqPeak(service.engine.processing)[0], 0.2f);
    }

    /** An effect rebuilt on a route refresh that isn't immediate (the preset save's) leaves the engine on for the next start; one stopped by hand stays off. */
    @Test
    public void anEngineRebuiltOnARouteRefreshStartsAgainWithTheService() {
        BgSyncService service = start();
        service.engine.release(); // the effect went away
        BgSyncService.refreshOutputRoute(service, 3);
        settle(service);
        assertTrue(service.engine.engineRunning);

        controller.destroy();
        service = start();
        assertTrue(service.engine.engineRunning);

        service.stopEngine(false); // stopped by hand (the tile, the screen's switch): the next start leaves it off
        controller.destroy();
        assertFalse(start().engine.engineRunning);
    }

    /** A route refresh that finds the engine's effect gone rebuilds it and sets the DAP for the route's volume, as it does while the engine runs. */
    @Test
    public void anEngineRebuiltOnARouteRefreshSetsTheDapAtTheRoutesVolume() throws InterruptedException {
        Map<Integer, BassCurve> bass = new HashMap<>(Map.of(0, new BassCurve(20, 80, 40, 200, List.of()),
                100, new BassCurve(120, 80, 40, 200, List.of())));
        storeProfile(profile -> ZaldeNex.copy((ZaldeNex) profile, null, null, null, 0f, 0f, null, null, bass, null, null, null,
                null, null, null, null, null, null, null, null, false, null, null, null, null, KEEP_ALL - DAP_BASS_KEYFRAMES));
        BgSyncService service = start();
        AudioManager audio = service.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        BgSyncService.refreshOutputRoute(service, 3);
        settle(service);
        assertEquals(20, service.getDapController().settings.volume);

        service.engine.release(); // the effect went away with the old output, whose volume the new one does not share
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        BgSyncService.refreshOutputRoute(service, 3);
        settle(service);

        assertTrue(service.engine.engineRunning);
        assertEquals(120, service.getDapController().settings.volume);
    }

    /** A rebuild the effect refuses stops the engine, as every other refused start does, rather than showing it on with nothing running. */
    @Test
    @Config(shadows = {ControlledEffect.class, ControlledDynamicsProcessing.class})
    public void anEngineRebuildTheEffectRefusesStopsTheEngine() {
        BgSyncService service = start();
        service.engine.release();
        ControlledEffect.refused = true;
        BgSyncService.refreshOutputRoute(service, 3);
        settle(service);
        assertFalse((Boolean) service.engineEnabled.getValue());
    }

    /** A refused rebuild whose completion comes after the engine was stopped and started again (the tile tapped off and on meanwhile) leaves the newer engine running. */
    @Test
    @Config(shadows = {ControlledEffect.class, ControlledDynamicsProcessing.class})
    public void aRefusedRebuildsLateCompletionLeavesANewerStartRunning() {
        BgSyncService service = start();
        service.engine.release();
        ControlledEffect.refused = true;
        BgSyncService.refreshOutputRoute(service, 3);
        Shadows.shadowOf(service.engineQueue.thread.getLooper()).idle(); // refused; its completion waits for the main thread
        ControlledEffect.refused = false;
        service.stopEngine(false); // meanwhile stopped and started again, as the tile's click does (TileClickCoroutine)
        assertTrue(service.startEngine(service.getCurveDisplay(), false));
        settle(service);
        assertTrue((Boolean) service.engineEnabled.getValue());
        assertTrue(service.engine.engineRunning);
    }

    /** A media volume change (the system settings' observer) writes the keyframes' curve there, not a flat one. */
    @Test
    @Config(shadows = {ControlledEffect.class, ControlledDynamicsProcessing.class})
    public void aMediaVolumeChangeWritesTheKeyframesCurveThereIntoThePreEq() throws InterruptedException {
        storeParametricKeyframes(new HashMap<>(Map.of(0, new ArrayList<>(List.of(new LabeledRange(1000f, 0f, 1.0, "PEAKING"))),
                100, new ArrayList<>(List.of(new LabeledRange(1000f, 8f, 1.0, "PEAKING"))))));
        BgSyncService service = start();
        AudioManager audio = service.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        service.systemSettingsObserver.onChange(false);
        settle(service);
        assertEquals(8f, preEqPeak(service.engine.processing)[0], 0.2f);
    }

    /** A ColorOS config turned on attaches its effect: the effect lists hand their (type, implementation) pairs to the setup. */
    @Test
    @Config(shadows = {ControlledEffect.class, ControlledDynamicsProcessing.class})
    public void aColorOsConfigTurnedOnAttachesItsEffect() {
        BgSyncService service = start();
        service.updateColorOsConfig(ScrollFlags.copy(service.colorOsConfig, true, false, 0, false, 0, false, 0, false, 0, 510));
        settle(service);
        assertNotNull(service.getColorOsController().effect);
    }

    /** On the maker the vivo check names, vivo effects turned on reach the audio HAL, each pair ended as AudioXController ends its own. */
    @Test
    public void vivoEffectsTurnedOnAreWrittenToTheAudioHal() {
        String hidden = StringDecoders.decode(new byte[]{}, new byte[]{});
        ShadowBuild.setManufacturer(hidden);
        BgSyncService service = start();
        service.updateVivoConfig(DisplayOptions.copy(service.vivoConfig, true, false, 0, false, false, false, false, false, 0, 0, 0, 0, 0, 16382));
        settle(service);
        assertEquals("1", Shadows.shadowOf(service.audioManager).getParameter(hidden + "0")); // the effect's master switch
    }

    @Test
    @Config(shadows = {ControlledEffect.class, ControlledDynamicsProcessing.class})
    public void aStoredCurveReachesThePreEqAtEachCutOffWithinTheEnginesRange() throws InterruptedException {
        // two +40 dB filters on one frequency: the curve reaches +80 dB there, the pre-EQ takes at most +40;
        // Q 40: within the 0.05..50 the slider and the keyframe store keep
        List<BiquadFilter> stored = List.of(new BiquadFilter(100f, 40f, FilterType.PEAKING, 1.0),
                new BiquadFilter(100f, 40f, FilterType.PEAKING, 1.0), new BiquadFilter(1000f, 12f, FilterType.PEAKING, 40.0));
        Map<Integer, List<LabeledRange>> keyframes = new HashMap<>(Map.of(0, new ArrayList<>(List.of(new LabeledRange(100f, 40f, 1.0, "PEAKING"),
                new LabeledRange(100f, 40f, 1.0, "PEAKING"), new LabeledRange(1000f, 12f, 40.0, "PEAKING")))));
        storeParametricKeyframes(keyframes);
        BgSyncService service = start();
        settle(service);

        assertEquals(40f, preEqPeak(service.engine.processing)[0], 0.001f);
        DynamicsProcessing.Eq preEq = service.engine.processing.getPreEqByChannelIndex(0);
        for (int i = 0; i < preEq.getBandCount(); i++) { // each band: the filters' response at its cut-off, at most the top
            float cutOff = preEq.getBand(i).getCutoffFrequency();
            assertEquals(Math.min(40.0, stored.stream().mapToDouble(filter -> filter.magnitudeDb(cutOff)).sum()), preEq.getBand(i).getGain(), 0.01);
        }
    }

    @Test
    @Config(shadows = {ControlledEffect.class, ControlledDynamicsProcessing.class})
    public void aPeakAtTwentyKilohertzIsTheLastBandsGainOnAnEngineOfFewerBands() throws InterruptedException {
        // the curve's points stand at the bands' cut-offs, 20 Hz to 20 kHz, as the engine's resampling reads them
        Map<Integer, List<LabeledRange>> keyframes = new HashMap<>(Map.of(0, new ArrayList<>(List.of(
                new LabeledRange(20000f, 12f, 4.0, "PEAKING")))));
        storeParametricKeyframes(keyframes);
        DynamicsEngine.activeCounts = new DpBandCounts(32, 32); // the band counts the device took last time
        BgSyncService service = start();
        settle(service);

        assertEquals(32, service.engine.processing.getPreEqByChannelIndex(0).getBandCount());
        float[] peak = preEqPeak(service.engine.processing);
        assertEquals(12f, peak[0], 0.05f);
        assertEquals(20000f, peak[1], 1f);
    }

    @Test
    public void aDapBassKeyframeKeepsItsCutOffsInHertzAndItsPointsFollowTheBaseLevel() throws InterruptedException {
        Map<Integer, BassCurve> bass = new HashMap<>(Map.of(50, new BassCurve(100, 80, 40, 200, List.of()))); // no points
        storeProfile(profile -> ZaldeNex.copy((ZaldeNex) profile, null, null, null, 0f, 0f, null, null, bass, null, null, null,
                null, null, null, null, null, null, null, null, false, null, null, null, null, KEEP_ALL - DAP_BASS_KEYFRAMES));
        BgSyncService service = start();
        settle(service);

        ProfileConfig applied = service.getDapController().settings; // what the engine hands the DAP effect
        assertEquals(100, applied.volume);
        assertEquals(40, applied.attack); // low cut-off, 20..160 Hz
        assertEquals(200, applied.release); // high cut-off, 60..240 Hz
        assertEquals(List.of(80, 80, 80, 80), applied.bands); // the four harmonics at the base level
    }

    @Test
    public void theEngineNotificationCarriesAnIconAndIsSilentWhateverItsChannelsImportance() {
        BgSyncService service = start();

        Notification foreground = Shadows.shadowOf(service).getLastForegroundNotification();
        assertNotNull(foreground.getSmallIcon()); // without one the system refuses to post it
        android.graphics.Bitmap mask = ((android.graphics.drawable.BitmapDrawable) foreground.getSmallIcon().loadDrawable(service)).getBitmap();
        assertEquals(0, android.graphics.Color.alpha(mask.getPixel(0, 0))); // the status bar draws its alpha alone: a shape on
        assertEquals(255, android.graphics.Color.alpha(mask.getPixel(24, 24))); // transparent, not a blank white block
        assertEquals("silent", foreground.getGroup()); // built with setSilent: NotificationCompat puts it in its silent group,
        assertEquals(Notification.GROUP_ALERT_SUMMARY, foreground.getGroupAlertBehavior()); // where only a summary alerts
        service.updateNotification();
        Notification posted = Shadows.shadowOf(service.getSystemService(NotificationManager.class)).getNotification(1001);
        assertNotNull(posted.getSmallIcon());
    }

    @Test
    public void anAlarmPausesTheEngineUntilItStopsPlaying() {
        BgSyncService service = start();
        Settings.Secure.putString(service.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(service, CallNotificationListenerService.class).flattenToString());
        ShadowAudioManager audio = Shadows.shadowOf(service.getSystemService(AudioManager.class));

        audio.setActivePlaybackConfigurationsFor(List.of(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()), true);
        ShadowLooper.idleMainLooper();
        assertEquals(InterruptionReason.ALARM, service.interruption.getValue());
        assertNull(service.engine.processing);

        audio.setActivePlaybackConfigurationsFor(List.of(), true);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS); // the guard holds at least 5 s
        settle(service);
        assertNull(service.interruption.getValue());
        assertTrue(service.engine.engineRunning);
        assertNotNull(service.engine.processing);
    }

    @Test
    @Config(shadows = {ControlledEffect.class, ControlledDynamicsProcessing.class})
    public void theOrbitSwaysTheChannelsFromSideToSideWhileMusicPlaysInStereo() throws InterruptedException {
        PostEqConfig output = PostEqConfig.copy(MathUtils.defaultPlayback(), true, new ArrayList<>(Collections.nCopies(10, 3f)), null,
                false, null, new OrbitConfig(true, 4f, 1f, OrbitDirection.FORWARD), null, 92); // on, +3 dB, a 4 s orbit at full strength
        storeProfile(profile -> ZaldeNex.copy((ZaldeNex) profile, null, null, null, 0f, 0f, null, null, null, null, null, null, null,
                null, null, null, null, null, null, output, false, null, null, null, null, KEEP_ALL - OUTPUT_CURVE));
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(AudioManager.class)).setIsMusicActive(true);
        BgSyncService service = start();
        settle(service);
        DynamicsProcessing effect = service.engine.processing;
        int top = effect.getPostEqByChannelIndex(0).getBandCount() - 1;

        boolean leftDipped = false, rightDipped = false;
        for (int step = 0; step < 8; step++) { // one turn, an eighth at a time: the top band of one side dips, then of the other
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Shadows.shadowOf(service.engine.workerThread.getLooper()).idle();
            float left = effect.getPostEqBandByChannelIndex(0, top).getGain(), right = effect.getPostEqBandByChannelIndex(1, top).getGain();
            leftDipped |= left < right - 6f;
            rightDipped |= right < left - 6f;
        }
        assertTrue(leftDipped);
        assertTrue(rightDipped);
    }

    /**
     * The notification's standard and detailed styles read hidden texts that keep their data and lose their key: they
     * read as empty, so the engine and its foreground start in either style, and with the engine stopped the watchdog's
     * repost, 20 s after the app comes to the front, runs on the main thread.
     */
    @Test
    public void theNotificationsStylesAndTheWatchdogsRepostRunWithTheirHiddenTexts() {
        String hidden = StringDecoders.decode(new byte[]{}, new byte[]{});
        for (int style = 1; style <= 2; style++) { // NotificationStyle.STANDARD, DETAILED
            newProcess();
            RuntimeEnvironment.getApplication().getSharedPreferences(hidden, 0).edit().putInt(hidden, style).commit();
            BgSyncService service = start();
            assertNotNull(Shadows.shadowOf(service).getLastForegroundNotification());
            service.stopEngine(false);
            settle(service);
            service.lifecycleObserver.accept(app.ui.ProcessLifecycle.INSTANCE, app.ui.LifecycleEvent.ON_START);
            ShadowLooper.idleMainLooper(25, TimeUnit.SECONDS);
            assertFalse(service.notificationController.handler.hasCallbacks(service.notificationController.stopAction));
            controller.destroy();
        }
    }

    /**
     * The app comes to the front (the process lifecycle's start) while the engine runs: the notification's repost waits
     * 20 s on the main thread. Destroyed before then, the service drops it (Service.onDestroy: no more calls into a dead
     * service; it ran on the dead service and threw on the main thread).
     */
    @Test
    public void aSideChannelNotificationBindsNoAppThatIsNotAnEnabledListener() {
        android.app.Application context = RuntimeEnvironment.getApplication();
        android.content.pm.ResolveInfo other = new android.content.pm.ResolveInfo();
        other.serviceInfo = new android.content.pm.ServiceInfo();
        other.serviceInfo.packageName = "other.app";
        other.serviceInfo.name = "other.app.SideChannel";
        Shadows.shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(app.ui.NotificationAccess.ACTION_BIND_SIDE_CHANNEL), other);
        new app.ui.NotificationAccess(context).enqueue(new app.ui.NotifyTask(context.getPackageName(), new Notification()));
        assertTrue(Shadows.shadowOf(context).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void destroyDropsTheNotificationRepost() {
        BgSyncService service = start();
        service.lifecycleObserver.accept(app.ui.ProcessLifecycle.INSTANCE, app.ui.LifecycleEvent.ON_START);
        android.os.Handler handler = service.notificationController.handler;
        assertTrue(handler.hasCallbacks(service.notificationController.stopAction));
        controller.destroy();
        assertFalse(handler.hasCallbacks(service.notificationController.stopAction));
        ShadowLooper.idleMainLooper(25, TimeUnit.SECONDS);
    }
}
