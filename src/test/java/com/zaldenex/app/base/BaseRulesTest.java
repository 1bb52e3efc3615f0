package com.zaldenex.app.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;
import app.ui.AppLogger;
import app.ui.AudioDeviceSlot;
import app.ui.AudioOutput;
import app.ui.DataStoreProvider;
import app.ui.DeviceType;
import app.ui.LanguageCode;
import app.ui.LogEntry;
import app.ui.Mode;
import app.ui.PageStyle;
import app.ui.SaveSlotStore;
import app.ui.StringDecoders;
import app.ui.ThemeMode;
import app.ui.UiAppearance;
import app.ui.UiHelpers3;
import app.ui.UiMode;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules of the shared helpers (ring buffer, log, string, enum-entries and settings-JSON helpers) as the jobs use them. */
@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String hidden = StringDecoders.decode(new byte[]{}, new byte[]{});

    private static short[] ramp(int from, int count) {
        short[] samples = new short[count];
        for (int i = 0; i < count; i++) {
            samples[i] = (short) (from + i);
        }
        return samples;
    }

    @Test
    public void hapticOutputQueueKeepsTheNewest1440SamplesInOrderAcrossTheWrap() {
        AudioOutput output = new AudioOutput(48000);
        output.playing = true;
        output.write(ramp(0, 1000), 1000, 48000);
        output.write(ramp(1000, 1000), 1000, 48000); // 2000 queued: the oldest 560 are dropped
        short[] read = new short[2000];
        assertEquals(1440, output.buffer.read(read, 2000));
        assertArrayEquals(ramp(560, 1440), Arrays.copyOf(read, 1440));
        assertEquals(0, output.buffer.read(read, 10));
        for (int round = 0; round < 7; round++) { // the indices pass the end of the 8192-sample store
            output.write(ramp(round * 1440, 1440), 1440, 48000);
            short[] head = new short[1000];
            short[] tail = new short[1000];
            assertEquals(1000, output.buffer.read(head, 1000));
            assertEquals(440, output.buffer.read(tail, 1000)); // no more than is queued
            assertArrayEquals(ramp(round * 1440, 1000), head);
            assertEquals((short) (round * 1440 + 1439), tail[439]);
        }
        output.write(new short[]{0, 1000, 2000, 3000}, 4, 24000); // resampled to 48 kHz: twice the samples
        assertEquals(8, output.buffer.read(read, 100));
        assertEquals(1714, read[4]);
    }

    @Test
    public void logKeepsOnlyTheLatest200Entries() {
        for (int i = 0; i < 205; i++) {
            AppLogger.logInfo("Eq", "step " + i);
        }
        List entries = (List) AppLogger.logEntries.getValue();
        assertEquals(200, entries.size());
        assertEquals("[Eq] step 5", ((LogEntry) entries.get(0)).message);
        assertEquals("[Eq] step 204", ((LogEntry) entries.get(199)).message);
    }

    @Test
    public void deviceSlotNamesAreTrimmedAndABlankNameFallsBackToTheStoredKey() {
        AudioDeviceSlot named = new AudioDeviceSlot(DeviceType.BLUETOOTH, " \t Buds  Pro\n ", "bt-1", 0);
        assertEquals("Buds  Pro", named.getName());
        assertEquals("Dedicated Buds  Pro tuning", named.describe(Mode.SECONDARY));
        assertEquals("bt-1", named.key);
        AudioDeviceSlot blank = new AudioDeviceSlot(DeviceType.BLUETOOTH, " \u2003\n", "bt-old", 0);
        assertEquals("Legacy Bluetooth: bt-old", blank.label(Mode.SECONDARY));
        assertEquals(hidden, blank.describe(Mode.SECONDARY));
    }

    @Test
    public void storedLanguageIsLookedUpInTheEnumEntries() {
        SharedPreferences prefs = app.getSharedPreferences(SaveSlotStore.PREFS_NAME, 0);
        prefs.edit().putInt(hidden, 1).commit();
        assertEquals(Mode.SECONDARY, DataStoreProvider.getLanguageMode(app));
        prefs.edit().putInt(hidden, 2).commit(); // past the last entry
        assertEquals(Mode.PRIMARY, DataStoreProvider.getLanguageMode(app));
        prefs.edit().putInt(hidden, -1).commit();
        assertEquals(Mode.PRIMARY, DataStoreProvider.getLanguageMode(app));
        assertEquals(LanguageCode.ENGLISH, DataStoreProvider.findThemeByName("english"));
        assertEquals(LanguageCode.DEFAULT, DataStoreProvider.findThemeByName("fr"));
    }

    @Test
    public void appearanceJsonThatDoesNotParseFallsBackToTheDefaults() {
        SharedPreferences prefs = app.getSharedPreferences(SaveSlotStore.PREFS_NAME, 0);
        prefs.edit().putString(hidden, "{\"theme\": ").commit();
        assertEquals(new UiAppearance(), DataStoreProvider.mapValue(app));
        // each field falls back on its own: the (hidden) keys all read the one stored name
        UiAppearance read = UiHelpers3.parseSettings("{\"" + hidden + "\": \"DARK\"}");
        assertEquals(ThemeMode.DARK, read.style);
        assertEquals(UiMode.DARK, read.mode);
        assertEquals(PageStyle.DEFAULT, read.pageStyle);
    }
}
