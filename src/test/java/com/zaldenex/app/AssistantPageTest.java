package com.zaldenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowApplication;

import app.ui.AiProvider;
import app.ui.AiSettings;
import app.ui.AudioAction;
import app.ui.AudioSnapshot;
import app.ui.ChatMessage;
import app.ui.Endpoint;
import app.ui.Presets;
import app.ui.SessionStore;
import app.ZaldeNex;
import app.ui.ParamMode;
import app.ui.PlaybackController;

/** The assistant page (the main screen's second tab): its chat, input bar, skills and settings, reached as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class AssistantPageTest {

    /**
     * A message typed and sent shows in the chat, and the assistant's status under it while the request runs (its attachment,
     * added through the document picker, is read only once the test lets it); the request has no server address, so the
     * chat then shows the error reply. The draft and its attachments are cleared.
     */
    @Test
    @Config(shadows = HeldRetriever.class)
    public void aMessageSentShowsWithTheStatusWhileItRunsAndTheErrorReplyAfter() throws Exception {
        MainActivity activity = openAssistant();
        PlaybackController vm = controller(activity);
        HeldRetriever.readsMay = new CountDownLatch(1);
        attach(activity, Uri.parse("content://com.android.externalstorage.documents/document/primary%3Aclip.mp4"));
        type(activity, fields(page(activity)).get(0), "more bass");
        int bodies = ofClass(page(activity), BODY).size();
        click(activity, sendButton(activity));
        Map<Integer, AccessibilityNodeInfo> running = page(activity);
        assertTrue(vm.isBusy.getValue().equals(Boolean.TRUE));
        assertEquals("the message's bubble", bodies + 1, ofClass(running, BODY).size());
        assertEquals("the status's text (the attachment's texts are gone)", 1, ofClass(running, "android.widget.TextView").size());
        assertEquals("the draft is cleared", "", running.get(fields(running).get(0)).getText().toString());
        HeldRetriever.readsMay.countDown();
        await(() -> !(Boolean) vm.isBusy.getValue());
        Start.settle();
        Map<Integer, AccessibilityNodeInfo> answered = page(activity);
        assertTrue("the reply's bubble", ofClass(answered, BODY).size() > bodies + 1);
        assertEquals("the status is gone", 0, ofClass(answered, "android.widget.TextView").size());
        List messages = (List) vm.messagesState.getValue();
        ChatMessage sent = (ChatMessage) messages.get(messages.size() - 2);
        assertEquals("more bass", sent.content);
        assertEquals(1, sent.attachments.size());
        assertTrue(((ChatMessage) messages.get(messages.size() - 1)).content.contains("no protocol"));
    }

    /**
     * An answer that changed the sound shows its action card under its bubble; the card's undo button (CacheTask 0) puts back
     * the profile the answer was applied over (here its equalizer's gains), marks the answer undone, and the button goes.
     */
    @Test
    public void anAnswersUndoPutsBackTheSoundItChanged() throws Exception {
        MainActivity activity = openAssistant();
        PlaybackController vm = controller(activity);
        ZaldeNex before = vm.getProfileFlow();
        ArrayList gains = new ArrayList(java.util.Collections.nCopies(10, 6.0f));
        AudioAction action = new AudioAction("", null, gains, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        AudioSnapshot applied = vm.applySettings(action); // the answer, applied
        await(() -> !before.equals(vm.getProfileFlow()));
        List chat = new ArrayList((List) vm.messagesState.getValue());
        chat.add(new ChatMessage(ParamMode.ASSISTANT, "", new ArrayList(), action, applied, 0));
        vm.messagesState.setValue(chat);
        Start.settle();
        int buttons = clickable(page(activity)).size();
        click(activity, clickable(page(activity)).get(3)); // the card's undo, after the top row
        await(() -> ((ChatMessage) ((List) vm.messagesState.getValue()).get(chat.size() - 1)).isUndone);
        assertEquals(before, vm.getProfileFlow());
        Start.settle();
        assertEquals("the undo button goes", buttons - 1, clickable(page(activity)).size());
    }

    /** With an empty draft and no attachment the send does nothing: it is not enabled and the chat stays as it was. */
    @Test
    public void anEmptyDraftSendsNothing() throws Exception {
        MainActivity activity = openAssistant();
        PlaybackController vm = controller(activity);
        Object before = vm.messagesState.getValue();
        int send = sendButton(activity);
        assertFalse(page(activity).get(send).isEnabled());
        provider(activity).performAction(send, AccessibilityNodeInfo.ACTION_CLICK, null);
        Start.settle();
        assertEquals(before, vm.messagesState.getValue());
        assertEquals(Boolean.FALSE, vm.isBusy.getValue());
    }

    /** A document picked in the input bar's picker shows as an attachment card with its name; its button removes it, so the next message carries none. */
    @Test
    public void anAttachmentIsAddedAndRemoved() throws Exception {
        MainActivity activity = openAssistant();
        PlaybackController vm = controller(activity);
        attach(activity, Uri.parse("content://com.android.externalstorage.documents/document/primary%3Aclip.mp4"));
        assertTrue(texts(activity).contains("primary:clip.mp4"));
        List<Integer> ids = clickable(page(activity));
        click(activity, ids.get(3)); // the card's remove, after the top row
        assertFalse(texts(activity).contains("primary:clip.mp4"));
        type(activity, fields(page(activity)).get(0), "more bass");
        click(activity, sendButton(activity));
        await(() -> !(Boolean) vm.isBusy.getValue());
        List messages = (List) vm.messagesState.getValue();
        assertTrue(((ChatMessage) messages.get(messages.size() - 2)).attachments.isEmpty());
    }

    /** The node class a message's body takes: the first commit's markdown reads each of its lines as a fenced code block (the fence is a hidden string). */
    static final String BODY = "android.widget.HorizontalScrollView";

    /** The chat's video attachment is read (its frames) only once the test lets it: the request runs meanwhile. */
    @Implements(MediaMetadataRetriever.class)
    public static class HeldRetriever extends ShadowMediaMetadataRetriever {
        static volatile CountDownLatch readsMay = new CountDownLatch(0);

        @Implementation
        @Override
        protected void setDataSource(Context context, Uri uri) {
            try {
                readsMay.await(60, TimeUnit.SECONDS); // bounded: a read never let through fails the test, not hangs it
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            super.setDataSource(context, uri);
        }
    }

    /** Picks {@code document} in the input bar's document picker (its attach button). */
    static void attach(MainActivity activity, Uri document) throws InterruptedException {
        click(activity, buttons(page(activity)).get(3)); // after the top row
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(document));
        Start.settle();
    }

    /** The input bar's send: the clickable after its field. */
    static int sendButton(MainActivity activity) {
        List<Integer> ids = clickable(page(activity));
        return ids.get(ids.indexOf(fields(page(activity)).get(0)) + 1);
    }

    /** The top row's third button clears the chat's history: the chat starts over from the app's notice alone (PlaybackControllerAction 0). */
    @Test
    public void clearHistoryResetsTheChat() throws Exception {
        MainActivity activity = openAssistant();
        PlaybackController vm = controller(activity);
        List history = new ArrayList((List) vm.messagesState.getValue());
        history.add(new ChatMessage(ParamMode.USER, "more bass", new ArrayList(), null, null, 0));
        vm.messagesState.setValue(history);
        Start.settle();
        click(activity, clickable(page(activity)).get(2));
        List cleared = (List) vm.messagesState.getValue();
        assertEquals(1, cleared.size());
        assertEquals(ParamMode.NOTICE, ((ChatMessage) cleared.get(0)).role);
    }

    /** The top row's first button opens the assistant's settings in the chat's place; a model typed and saved is stored, and the settings close. */
    @Test
    public void theSettingsSaveStoresTheAssistantsSettings() throws Exception {
        MainActivity activity = openAssistant();
        PlaybackController vm = controller(activity);
        int shown = page(activity).size();
        click(activity, clickable(page(activity)).get(0));
        type(activity, fields(page(activity)).get(2), "tuner-model"); // the key, the address, the model
        click(activity, buttons(page(activity)).get(5)); // the save, after the top row, the key's icon and the fetch
        await(() -> "tuner-model".equals(vm.eventLog.loadSlot().model));
        assertEquals("tuner-model", ((AiSettings) vm.aiSettings.getValue()).model);
        assertEquals("the settings close", shown, page(activity).size());
    }

    /** The settings' model fetch asks the service (no address here) and shows why it failed; the chat is no longer busy. */
    @Test
    public void theModelFetchShowsItsFailure() throws Exception {
        MainActivity activity = openAssistant();
        PlaybackController vm = controller(activity);
        click(activity, clickable(page(activity)).get(0));
        click(activity, buttons(page(activity)).get(4)); // the fetch
        await(() -> !(Boolean) vm.isBusy.getValue() && texts(activity).contains("no protocol"));
    }

    /**
     * The key, edited through the keyboard's connection (each edit answered true while it is open), shows and draws as dots until
     * the key field's icon shows it, and hides again at the next tap (ComposableContent 3).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theKeysIconShowsAndHidesTheKey() throws Exception {
        MainActivity activity = openAssistant();
        controller(activity).aiSettings.setValue(new AiSettings(AiProvider.CUSTOM, "sk-1", "", "", "", 0));
        Start.settle();
        click(activity, clickable(page(activity)).get(0));
        click(activity, fields(page(activity)).get(0));
        InputConnection ime = MainActivityTest.find(activity.getWindow().getDecorView()).onCreateInputConnection(new EditorInfo());
        assertTrue(ime.setSelection(4, 4));
        assertTrue(ime.deleteSurroundingText(1, 0));
        assertTrue(ime.commitText("12", 1));
        Start.settle();
        assertTrue(texts(activity).contains("\u2022\u2022\u2022\u2022\u2022"));
        assertFalse(texts(activity).contains("sk-12"));
        int eye = buttons(page(activity)).get(3);
        Rect field = new Rect(), icon = new Rect();
        page(activity).get(fields(page(activity)).get(0)).getBoundsInScreen(field);
        page(activity).get(eye).getBoundsInScreen(icon);
        field.top = icon.bottom; // the text, under the icon
        Bitmap hidden = drawn(activity, field);
        click(activity, eye);
        assertTrue(texts(activity).contains("sk-12"));
        assertFalse("the dots are drawn, not the key", hidden.sameAs(drawn(activity, field)));
        click(activity, eye);
        assertFalse(texts(activity).contains("sk-12"));
    }

    /** The window's pixels in {@code area}, drawn. */
    private static Bitmap drawn(MainActivity activity, Rect area) {
        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        return Bitmap.createBitmap(bitmap, area.left, area.top, area.width(), area.height());
    }

    /**
     * The skills panel (the top row's second button) lists the store's skills, each a card; a card's apply button sets the
     * skill's golden keyframes (20, 50 and 80 % volume for the first built-in skill) on the view model (KeyframeTask 1).
     */
    @Test
    public void aSkillsApplySetsItsKeyframes() throws Exception {
        MainActivity activity = openAssistant();
        PlaybackController vm = controller(activity);
        click(activity, clickable(page(activity)).get(1));
        click(activity, clickable(page(activity)).get(5)); // the first card's apply: after close, the two header buttons, its share and export
        java.util.Set keys = new java.util.HashSet(java.util.Arrays.asList(20, 50, 80));
        assertTrue(keys.equals(((Map) vm.bandFrequencyState.getValue()).keySet()) || keys.equals(((Map) vm.bandGainsStateAlt.getValue()).keySet()));
    }

    /**
     * A card's share icon writes the skill's file to the cache and offers it in a chooser (BackgroundTask 7; the share's extras
     * have hidden names, so the file's FileProvider address is not told apart from its texts).
     */
    @Test
    public void aSkillIsSharedAsAFile() throws Exception {
        MainActivity activity = openAssistant();
        Endpoint skill = (Endpoint) ((List) controller(activity).audioEffects.sessions.getValue()).get(0);
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), skill.getFileName());
        click(activity, clickable(page(activity)).get(1));
        click(activity, clickable(page(activity)).get(3)); // the first card's share
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        await(() -> app.peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_CHOOSER, app.getNextStartedActivity().getAction());
        assertEquals(skill.toJson(), new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8"));
    }

    /** A card's export asks the create-document picker for the skill's file (its name suggested) and writes the skill's JSON to the document picked (BackgroundTask 6, ImportSkillAction 2). */
    @Test
    public void aSkillIsExportedToThePickedDocument() throws Exception {
        MainActivity activity = openAssistant();
        Endpoint skill = (Endpoint) ((List) controller(activity).audioEffects.sessions.getValue()).get(0);
        click(activity, clickable(page(activity)).get(1));
        click(activity, clickable(page(activity)).get(4)); // the first card's export, after its share
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        assertEquals(skill.getFileName(), picker.intent.getStringExtra(Intent.EXTRA_TITLE));
        Uri picked = Uri.parse("content://documents/skill.skfill");
        java.io.ByteArrayOutputStream document = new java.io.ByteArrayOutputStream();
        Shadows.shadowOf(activity.getContentResolver()).registerOutputStream(picked, document);
        Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        await(() -> document.size() > 0);
        assertEquals(skill.toJson(), document.toString("UTF-8"));
    }

    /** A skill of the user's own shows a delete icon on its card (a built-in one shows its tag); the tap removes it from the store (KeyframeTask 2). */
    @Test
    public void aUsersSkillIsDeleted() throws Exception {
        MainActivity activity = openAssistant();
        PlaybackController vm = controller(activity);
        vm.audioEffects.saveAccount(mySkill());
        click(activity, clickable(page(activity)).get(1));
        List<Integer> buttons = clickable(page(activity));
        assertTrue(texts(activity).contains("Mine"));
        click(activity, buttons.get(buttons.size() - 4)); // the last card's (the user's skill's) delete, before its share, export and details
        assertTrue(((List) vm.audioEffects.accounts.getValue()).isEmpty());
        assertTrue(new SessionStore(RuntimeEnvironment.getApplication()).accounts.getValue().toString(), ((List) new SessionStore(RuntimeEnvironment.getApplication()).accounts.getValue()).isEmpty());
        assertFalse("its card is gone", texts(activity).contains("Mine"));
    }

    /** While another skill is the assistant's, a card's mount button makes its skill the one the assistant works with (KeyframeTask 0). */
    @Test
    public void aSkillIsMounted() throws Exception {
        MainActivity activity = openAssistant();
        PlaybackController vm = controller(activity);
        vm.audioEffects.saveAccount(mySkill()); // the user's skill is the one mounted now
        click(activity, clickable(page(activity)).get(1));
        click(activity, clickable(page(activity)).get(6)); // the first card's mount, after its share, export and apply
        assertEquals(Presets.presetA, vm.audioEffects.selected.getValue());
    }

    private static Endpoint mySkill() {
        return new Endpoint("mine", "Mine", "me", "1", "", "", "", new ArrayList(), new ArrayList(), "", new LinkedHashMap(), false, 0L, 1);
    }

    static PlaybackController controller(MainActivity activity) {
        return (PlaybackController) activity.controller.getValue();
    }

    /** The page's nodes: those after the bottom tabs, in order. */
    static Map<Integer, AccessibilityNodeInfo> page(MainActivity activity) {
        Map<Integer, AccessibilityNodeInfo> nodes = nodes(activity);
        int last = tabs.get(4);
        Map<Integer, AccessibilityNodeInfo> page = new LinkedHashMap<>();
        boolean after = false;
        for (Map.Entry<Integer, AccessibilityNodeInfo> node : nodes.entrySet()) {
            if (after) {
                page.put(node.getKey(), node.getValue());
            }
            after |= node.getKey() == last;
        }
        return page;
    }

    static List<Integer> clickable(Map<Integer, AccessibilityNodeInfo> nodes) {
        List<Integer> ids = new ArrayList<>();
        nodes.forEach((id, node) -> {
            if (node.isClickable()) {
                ids.add(id);
            }
        });
        return ids;
    }

    /** The page's nodes of the class named {@code type}, in order. */
    static List<Integer> ofClass(Map<Integer, AccessibilityNodeInfo> nodes, String type) {
        List<Integer> ids = new ArrayList<>();
        nodes.forEach((id, node) -> {
            if (type.contentEquals(node.getClassName())) {
                ids.add(id);
            }
        });
        return ids;
    }

    static List<Integer> fields(Map<Integer, AccessibilityNodeInfo> nodes) {
        return ofClass(nodes, "android.widget.EditText");
    }

    static List<Integer> buttons(Map<Integer, AccessibilityNodeInfo> nodes) {
        return ofClass(nodes, "android.widget.Button");
    }

    /** Types {@code text} into the field {@code id} as a keyboard does: a tap focuses it, and its input connection takes the text. */
    static void type(MainActivity activity, int id, String text) throws InterruptedException {
        click(activity, id);
        InputConnection ime = MainActivityTest.find(activity.getWindow().getDecorView()).onCreateInputConnection(new EditorInfo());
        ime.commitText(text, 1);
        Start.settle();
    }

    static String texts(MainActivity activity) {
        StringBuilder all = new StringBuilder();
        for (AccessibilityNodeInfo node : nodes(activity).values()) {
            all.append(node.getText() != null ? node.getText() : "").append('\n');
        }
        return all.toString();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Start.settle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The bottom tabs of the activity {@link #openAssistant} opened. */
    private static List<Integer> tabs;

    /** Opens the main screen and its second tab, the assistant's page. */
    static MainActivity openAssistant() throws InterruptedException {
        MainActivity activity = Start.openMainScreen();
        tabs = tabs(nodes(activity));
        click(activity, tabs.get(1));
        return activity;
    }

    static void click(MainActivity activity, int id) throws InterruptedException {
        assertTrue(provider(activity).performAction(id, AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
    }

    /** The five bottom tabs' ids: the selected (first) tab and the clickable nodes after it. */
    static List<Integer> tabs(Map<Integer, AccessibilityNodeInfo> nodes) {
        List<Integer> tabs = new ArrayList<>();
        for (Map.Entry<Integer, AccessibilityNodeInfo> node : nodes.entrySet()) {
            if ((node.getValue().isSelected() || node.getValue().isClickable() && !tabs.isEmpty()) && tabs.size() < 5) {
                tabs.add(node.getKey());
            }
        }
        return tabs;
    }

    static AccessibilityNodeProvider provider(MainActivity activity) {
        return MainActivityTest.find(activity.getWindow().getDecorView()).getAccessibilityNodeProvider();
    }

    /** The nodes under the composition's root, by virtual id. */
    static Map<Integer, AccessibilityNodeInfo> nodes(MainActivity activity) {
        AccessibilityNodeProvider provider = provider(activity);
        Map<Integer, AccessibilityNodeInfo> nodes = new LinkedHashMap<>();
        collect(provider, provider.createAccessibilityNodeInfo(View.NO_ID), nodes);
        return nodes;
    }

    private static void collect(AccessibilityNodeProvider provider, AccessibilityNodeInfo node, Map<Integer, AccessibilityNodeInfo> nodes) {
        for (int i = 0; i < node.getChildCount(); i++) {
            int id = (int) (node.getChildId(i) >> 32);
            AccessibilityNodeInfo child = provider.createAccessibilityNodeInfo(id);
            nodes.put(id, child);
            collect(provider, child, nodes);
        }
    }
}
