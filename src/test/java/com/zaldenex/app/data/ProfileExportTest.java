package com.zaldenex.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import app.ZaldeNex;
import app.ui.AudioDeviceSlot;
import app.ui.KeyframeIo;
import app.ui.PlaybackController;
import app.ui.Result;
import app.ui.ShareProfileTask;
import app.ui.ViewModelCallback;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import kotlin.Unit;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileExportTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PlaybackController vm;

    @Before
    public void setUp() throws Exception {
        vm = DataTestSupport.viewModel(app);
    }

    @Test
    public void profileExportsToAJsonDocumentThatImportsBack() throws Exception {
        // the document the user picked to save into
        Uri picked = Uri.parse("content://documents/profile.json");
        ByteArrayOutputStream document = new ByteArrayOutputStream();
        Shadows.shadowOf(app.getContentResolver()).registerOutputStream(picked, document);
        ZaldeNex profile = vm.getProfileFlow();
        new ViewModelCallback(vm, 7).invoke(picked); // the export picker's result
        DataTestSupport.await(() -> vm.dialogTextState.getValue() != null);
        assertEquals("", vm.dialogTextState.getValue()); // the (hidden) success text; a failure shows its message
        assertEquals(KeyframeIo.toJson(profile).toString(2), document.toString("UTF-8")); // the profile in use, not another
        ZaldeNex imported = KeyframeIo.parseTopKeyframe(new JSONObject(document.toString("UTF-8")));
        assertEquals(profile.eqMode, imported.eqMode);
        assertEquals(profile.tuningMode, imported.tuningMode);
    }

    @Test
    public void malformedAndUnreadableFilesTakeTheImportErrorPaths() throws Exception {
        File malformed = new File(app.getCacheDir(), "malformed.json");
        Files.write(malformed.toPath(), "{\"bands\": [1, 2,".getBytes());
        new ViewModelCallback(vm, 8).invoke(Uri.fromFile(malformed)); // the import picker's result
        DataTestSupport.await(() -> vm.dialogTextState.getValue() != null);
        assertTrue((String) vm.dialogTextState.getValue(), ((String) vm.dialogTextState.getValue()).contains("Unterminated array"));

        vm.importFile(Uri.fromFile(new File(app.getCacheDir(), "missing.json")));
        DataTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("missing.json"));
    }

    @Test
    public void jsonThatIsNoTuningSkillFailsWithTheImportsOwnMessage() {
        Object result = vm.audioEffects.importSkill("{}"); // ImportSkillAction's paste import
        assertTrue(String.valueOf(result), Result.exceptionOrNull(result) instanceof IllegalArgumentException);
    }

    /** A shared slot's profile is written to the cache (which the file provider serves) and offered through the chooser. */
    @Test
    public void sharedProfileIsWrittenAndOfferedThroughTheChooser() throws Exception {
        new ShareProfileTask(vm, AudioDeviceSlot.SPEAKER, app, null).invokeSuspend(Unit.INSTANCE);
        ShadowLooper.idleMainLooper();
        Intent chooser = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        File file = new File(app.getCacheDir(), "sonic_slot_" + AudioDeviceSlot.SPEAKER.key + ".json");
        assertEquals(KeyframeIo.toJson((ZaldeNex) vm.audioRepository.currentSnapshot().profiles.get(AudioDeviceSlot.SPEAKER)).toString(2),
                new String(Files.readAllBytes(file.toPath()), "UTF-8")); // the slot's stored profile
    }
}
