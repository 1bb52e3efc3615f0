package com.zaldenex.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import app.ui.ActionModeHost;
import app.ui.ButtonPreview;
import app.ui.ItemMode;
import app.ui.MutableValue;
import app.ui.SettingsContent;
import app.ui.StateFactory;
import com.zaldenex.app.Start;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The text field's core (UiFunctions.renderDialog) under the first commit's fields, typed into through the host view's input connection. */
@RunWith(RobolectricTestRunner.class)
public class TextFieldTest {

    /** The text field's decoration box composes the label slot it is given. */
    @Test
    public void theDecorationBoxShowsItsLabel() {
        boolean[] shown = {false};
        Function2 label = (composer, changed) -> {
            shown[0] = true;
            return Unit.INSTANCE;
        };
        WidgetsTest.show(composer -> ButtonPreview.INSTANCE.render("", null, true, true, null, null, false, label, null, null, null, null, null, composer, 0));
        assertTrue(shown[0]);
    }

    /**
     * The band value dialog's field (SettingsContent kind 2, a gain): a reader's click on it opens the IME's connection, a decimal
     * keyboard with Done; text committed, deleted and put at a moved cursor is the field's text; Done hands the value it reads to the
     * dialog's handler, and an emptied field's Done hands nothing.
     */
    @Test
    public void theValueDialogsFieldTakesTheKeyboardsTextAndItsDone() throws Exception {
        MutableValue text = StateFactory.mutableStateOf("1");
        List<Object> applied = new ArrayList<>();
        Function1 onValue = value -> {
            applied.add(value);
            return Unit.INSTANCE;
        };
        ActionModeHost host = WidgetsTest.show(composer -> new SettingsContent(ItemMode.GAIN, text, onValue, "", false).apply2(composer, 0));
        assertNull("no field takes input before it is focused", host.onCreateInputConnection(new EditorInfo()));

        AccessibilityNodeInfo field = editText(host);
        assertTrue(host.getAccessibilityNodeProvider().performAction(WidgetsTest.virtualId(field), AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
        assertTrue(host.onCheckIsTextEditor());
        EditorInfo info = new EditorInfo();
        InputConnection ime = host.onCreateInputConnection(info);
        assertNotNull(ime);
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, info.inputType);
        assertEquals(EditorInfo.IME_ACTION_DONE, info.imeOptions & EditorInfo.IME_MASK_ACTION);

        ime.setSelection(1, 1);
        ime.commitText("25", 1);
        Start.settle();
        assertEquals("125", text.getValue());
        ime.deleteSurroundingText(1, 0);
        ime.setSelection(0, 0);
        ime.commitText("-", 1);
        Start.settle();
        assertEquals("-12", text.getValue());
        assertEquals("-12", editText(host).getText().toString());

        ime.performEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(1, applied.size());
        assertEquals(-12.0f, (Float) applied.get(0), 0.0f);

        ime.deleteSurroundingText(1, 2);
        Start.settle();
        assertEquals("", text.getValue());
        ime.performEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("an empty entry hands nothing on", 1, applied.size());
    }

    /**
     * A keyboard that composes (as one that reopens the word under the cursor, or types word by word): the region it
     * composes leaves the cursor where it was, its composing text stands in the region, and what it commits after the
     * composition ends goes at the cursor (SetComposingRegionCommand sets the composition, not the selection).
     */
    @Test
    public void aComposingKeyboardsWordsLandAtTheCursor() throws Exception {
        MutableValue text = StateFactory.mutableStateOf("");
        ActionModeHost host = WidgetsTest.show(composer -> new SettingsContent(ItemMode.FREQUENCY, text, value -> Unit.INSTANCE, "", false).apply2(composer, 0));
        host.getAccessibilityNodeProvider().performAction(WidgetsTest.virtualId(editText(host)), AccessibilityNodeInfo.ACTION_CLICK, null);
        Start.settle();
        InputConnection ime = host.onCreateInputConnection(new EditorInfo());

        ime.setComposingText("10", 1);
        Start.settle();
        ime.setComposingText("100", 1);
        ime.finishComposingText();
        ime.setComposingRegion(0, 3);
        ime.finishComposingText();
        ime.commitText("0", 1);
        Start.settle();
        assertEquals("1000", text.getValue());
        assertEquals("1000", ime.getTextBeforeCursor(10, 0).toString());
    }

    /** The field stays, and takes typing, when what composes it composes again without changing it (its restart group is skipped whole). */
    @Test
    public void theFieldOutlastsItsParentsRecomposition() throws Exception {
        MutableValue text = StateFactory.mutableStateOf("");
        MutableValue tick = StateFactory.mutableStateOf(0);
        Function1 onValue = value -> Unit.INSTANCE;
        ActionModeHost host = WidgetsTest.show(composer -> {
            tick.getValue();
            new SettingsContent(ItemMode.Q, text, onValue, "", false).apply2(composer, 0);
        });
        tick.setValue(1);
        Start.settle();
        host.getAccessibilityNodeProvider().performAction(WidgetsTest.virtualId(editText(host)), AccessibilityNodeInfo.ACTION_CLICK, null);
        Start.settle();
        host.onCreateInputConnection(new EditorInfo()).commitText("2", 1);
        Start.settle();
        assertEquals("2", text.getValue());
    }

    /** The one node the host describes as an edit text. */
    static AccessibilityNodeInfo editText(ActionModeHost host) {
        AccessibilityNodeInfo found = null;
        for (AccessibilityNodeInfo node : WidgetsTest.nodes(host)) {
            if ("android.widget.EditText".contentEquals(node.getClassName())) {
                assertNull("one text field", found);
                found = node;
            }
        }
        assertNotNull("a text field", found);
        return found;
    }
}
