package com.zaldenex.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.Uri;
import app.ui.AiProvider;
import app.ui.AiSettings;
import app.ui.AudioAction;
import app.ui.AudioSnapshot;
import app.ui.BiquadFilter;
import app.ui.ChatAttachment;
import app.ui.ChatMessage;
import app.ui.CompressorSettings;
import app.ui.DapAction;
import app.ui.DeviceInfo;
import app.ui.EqualizerBands;
import app.ui.LimiterAction;
import app.ui.MbcAction;
import app.ui.MbcBandConfig;
import app.ui.PeqBandAction;
import app.ui.PlaybackController;
import app.ui.ProfileConfig;
import app.ui.SaveSlotStore;
import app.ui.StringDecoders;
import app.ui.TwoArgFunction;
import app.ui.ViewModelAction;
import app.ui.ViewModelCallback;
import app.ZaldeNex;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AssistantTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void assistantSettingsChangedOnTheScreenAreReadBackAfterRestart() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        new ViewModelCallback(vm, 0).invoke(new AiSettings(AiProvider.CUSTOM, "", "", "tuner-model", "", 0));
        DataTestSupport.await(() -> "tuner-model".equals(vm.eventLog.loadSlot().model));
        DataTestSupport.restart();
        assertEquals("tuner-model", new SaveSlotStore(app).loadSlot().model);
    }

    /**
     * A message is trimmed as Kotlin trims (the first commit's sendMessage): an ideographic space too, so one of such spaces
     * alone isn't sent. A request with no server address ends with its error in the chat, told in the app's language
     * (Chinese, its default).
     */
    @Test
    public void aTrimmedRequestWithNoServerAddressEndsWithTheErrorInTheChat() throws Exception {
        PlaybackController vm = DataTestSupport.boundViewModel(app); // a message is sent in a loaded, connected session
        assertEquals("", vm.eventLog.loadSlot().baseUrl);
        List messages = (List) vm.messagesState.getValue();
        new ViewModelCallback(vm, 1).invoke("\u3000"); // the chat page's send
        assertEquals(messages, vm.messagesState.getValue());
        new ViewModelCallback(vm, 1).invoke("\u3000more bass\u3000");
        assertEquals("more bass", ((ChatMessage) ((List) vm.messagesState.getValue()).get(messages.size())).content);
        DataTestSupport.await(() -> !(Boolean) vm.isBusy.getValue());
        List answered = (List) vm.messagesState.getValue();
        ChatMessage answer = (ChatMessage) answered.get(answered.size() - 1);
        assertTrue(answer.content, answer.content.contains("no protocol"));
        assertEquals(Boolean.FALSE, vm.isBusy.getValue()); // the finally clears the busy flag after the failure
        assertTrue(answer.content, answer.content.startsWith("\u274c \u62b1\u6b49")); // the failed request, told in Chinese
    }

    /**
     * While the assistant is asked the chat shows its (hidden) status text, as the first commit's sendMessage sets it; the
     * request's end clears it, and so does a card's lock that drops the same request asked again (the first commit's cancelSending).
     */
    @Test
    public void theChatsStatusShowsWhileARequestRunsAndClearsWhenItFailsOrIsDropped() throws Exception {
        PlaybackController vm = DataTestSupport.boundViewModel(app);
        // A request whose IO work ends before the caller suspends ends within sendMessage (as kotlinx's withContext does), so the
        // request's picture is read (on IO) only once the test lets it: the request runs while its status is checked.
        Uri picture = Uri.parse("content://media/external/images/media/7");
        AtomicReference<CountDownLatch> readsMay = new AtomicReference<>(new CountDownLatch(1));
        Shadows.shadowOf(app.getContentResolver()).registerInputStreamSupplier(picture, () -> {
            try {
                readsMay.get().await(60, TimeUnit.SECONDS); // bounded: a read never let through fails the test, not hangs it
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return new ByteArrayInputStream(new byte[0]);
        });
        List attachments = List.of(new ChatAttachment(picture.toString(), false, false, "", "", null, List.of(), null, ""));
        vm.sendMessage("more bass", new ArrayList(attachments));
        assertNotNull(vm.errorState2.getValue());
        readsMay.get().countDown();
        DataTestSupport.await(() -> !(Boolean) vm.isBusy.getValue()); // no server address: the request fails
        assertNull(vm.errorState2.getValue());
        readsMay.set(new CountDownLatch(1));
        vm.sendMessage("more bass", new ArrayList(attachments));
        assertNotNull(vm.errorState2.getValue());
        vm.setActionLocked(StringDecoders.decode(new byte[]{}, new byte[]{}), true); // a card's lock
        assertNull(vm.errorState2.getValue());
        readsMay.get().countDown(); // the dropped request's read ends
    }

    /** Before the engine service is connected the session isn't current: the first commit's sendMessage (isVersionCurrent) sends nothing. */
    @Test
    public void aMessageIsNotSentBeforeTheSessionIsConnected() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app); // the service not bound
        List messages = (List) vm.messagesState.getValue();
        new ViewModelCallback(vm, 1).invoke("more bass"); // the chat page's send
        assertEquals(messages, vm.messagesState.getValue());
        assertEquals(Boolean.FALSE, vm.isBusy.getValue());
    }

    @Test
    public void fetchingTheModelsWithNoServerAddressHandsTheErrorToTheSettingsScreen() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        List<Object> answer = new ArrayList<>();
        new ViewModelAction(vm, 0).apply2(vm.eventLog.loadSlot(), new TwoArgFunction() { // the settings screen's model fetch
            @Override
            public Object apply2(Object found, Object text) {
                answer.add(found);
                answer.add(text);
                return Unit.INSTANCE;
            }
        });
        DataTestSupport.await(() -> !answer.isEmpty());
        assertEquals(2, answer.size());
        assertEquals(Boolean.FALSE, answer.get(0));
        assertTrue((String) answer.get(1), ((String) answer.get(1)).contains("no protocol"));
        assertEquals(Boolean.FALSE, vm.isBusy.getValue());
    }

    @Test
    public void aTuningAnswerMatchesOnlyTheSessionItWasAskedIn() throws Exception {
        PlaybackController vm = DataTestSupport.boundViewModel(app); // bound, stored profile shown
        ViewModelAction sessionCheck = new ViewModelAction(vm, 3); // what a tuning answer is checked with before it applies
        long asked = ((Number) vm.bandGainsState.getValue()).longValue();
        assertEquals(Boolean.TRUE, sessionCheck.apply2(asked, 0));
        vm.restoreState(vm.currentTrackInfo()); // a profile shown anew (another slot, an import): a new session
        assertEquals(Boolean.FALSE, sessionCheck.apply2(asked, 0));
    }

    /** The tuning request names the output media plays on: the headphones, not one of the phone's own ports (speaker-safe). */
    @Test
    public void theAssistantIsToldTheOutputMediaPlaysOn() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        Shadows.shadowOf(app.getSystemService(AudioManager.class)).setOutputDevices(List.of(output(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER),
                output(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER_SAFE), output(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP)));
        assertEquals(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP, ((DeviceInfo) vm.deviceRepository().currentDevice.getValue()).outputType);
    }

    /** An output port as a phone lists it (Robolectric's builder gives it no sink role). */
    private static AudioDeviceInfo output(int type) {
        AudioDeviceInfo device = AudioDeviceInfoBuilder.newBuilder().setType(type).build();
        ReflectionHelpers.setField(ReflectionHelpers.getField(device, "mPort"), "mRole", 2); // AudioPort.ROLE_SINK
        return device;
    }

    @Test
    public void aProfileShownAnewWhileARequestRunsEndsTheWaiting() throws Exception {
        PlaybackController vm = DataTestSupport.boundViewModel(app); // a message is sent in a loaded, connected session
        vm.sendMessage("more bass", new ArrayList());
        vm.restoreState(vm.currentTrackInfo()); // another slot, an import: the request's session ends
        DataTestSupport.await(() -> !(Boolean) vm.isBusy.getValue());
        assertEquals(Boolean.FALSE, vm.isBusy.getValue());
    }

    /**
     * The state an answer is applied over (its undo record, and what a request's answer is checked against) holds the volume,
     * as the first commit's snapshotState (PlaybackController.2) takes it, not the selected parametric band.
     */
    @Test
    public void anAnswersUndoRecordHoldsTheVolumeItWasAppliedAt() throws Exception {
        PlaybackController vm = DataTestSupport.boundViewModel(app);
        vm.setSystemVolume(40);
        AudioSnapshot before = vm.applySettings(new AudioAction(null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null));
        assertEquals(40, before.volume);
    }

    /** An answer's limiter, multiband and DAP values are the screen's too (what the undo records and the next answer starts from), as stored and played. */
    @Test
    public void anAnswersLimiterMultibandAndDapShowAsTheyAreStored() throws Exception {
        PlaybackController vm = DataTestSupport.boundViewModel(app);
        vm.applySettings(new AudioAction(null, null, null, null, null, null, null, null, null, null, null, null,
                new MbcAction(null, null, new ArrayList(List.of(new MbcBandConfig(0, null, null, null, null, 7f, null, null, null, null, null, null, null)))),
                new LimiterAction(null, null, -10f, null, null, null, null, null, null), new DapAction(null, null, null, 100, null, null), null, null));
        ZaldeNex stored = vm.currentTrackInfo();
        assertEquals(-10f, stored.limiterConfig.threshold, 0f);
        assertEquals(stored.limiterConfig, vm.currentItemState.getValue());
        assertEquals(7f, ((CompressorSettings) ((EqualizerBands) vm.bandsState.getValue()).getBands().get(0)).getRatio(), 0f);
        assertEquals(100, stored.dapConfig.volume);
        assertEquals(100, ((ProfileConfig) vm.activeProfileState.getValue()).volume);
    }

    /** An answer's parametric band edits apply to the shown bands, which stay in frequency order. */
    @Test
    public void anAnswersParametricBandEditKeepsTheBandsInFrequencyOrder() throws Exception {
        PlaybackController vm = DataTestSupport.boundViewModel(app);
        vm.applySettings(new AudioAction(null, null, null, new ArrayList(List.of(new PeqBandAction(0, 20000f, 3f, null, null, null))), null, null,
                null, null, null, null, null, null, null, null, null, null, null));
        List bands = (List) vm.bandsFlow3.getValue();
        BiquadFilter last = (BiquadFilter) bands.get(bands.size() - 1);
        assertEquals(20000f, last.frequency, 0f);
        assertEquals(3f, last.gainDb, 0f);
    }
}
