package com.zaldenex.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.ui.AiProvider;
import app.ui.AiSettings;
import app.ui.ChatMessage;
import app.ui.PlaybackController;
import app.ui.SaveSlotStore;
import app.ui.ViewModelCallback;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    @Test
    public void aRequestWithNoServerAddressEndsWithTheErrorInTheChat() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        assertEquals("", vm.eventLog.loadSlot().baseUrl);
        vm.sendMessage("more bass", new ArrayList());
        DataTestSupport.await(() -> !(Boolean) vm.isBusy.getValue());
        List messages = (List) vm.messagesState.getValue();
        ChatMessage answer = (ChatMessage) messages.get(messages.size() - 1);
        assertTrue(answer.content, answer.content.contains("no protocol"));
    }
}
