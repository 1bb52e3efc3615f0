package com.zaldenex.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.SharedPreferences;
import app.ui.DataStoreProvider;
import app.ui.EditMode;
import app.ui.PropertySetter;
import app.ui.SaveSlotStore;
import app.ui.StringDecoders;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        DataTestSupport.restart();
    }

    @Test
    public void editModeIsReadBackAfterRestart() {
        new SaveSlotStore(app).saveMode(EditMode.PARAMETRIC);
        DataTestSupport.restart();
        assertEquals(EditMode.PARAMETRIC, new SaveSlotStore(app).loadMode());
    }

    @Test
    public void repairRemovesStoredJsonThatNoLongerParses() {
        SaveSlotStore store = new SaveSlotStore(app);
        store.upgradeSlot(prefs -> {
            ((PropertySetter) prefs).set(SaveSlotStore.PROFILE_KEY, "{not json");
            ((PropertySetter) prefs).set(SaveSlotStore.REVERB_KEY, "{}");
            return Unit.INSTANCE;
        });
        assertEquals(Boolean.TRUE, store.resetSlots(null));
        assertNull(store.core().current().get(SaveSlotStore.PROFILE_KEY));
        assertEquals("{}", store.core().current().get(SaveSlotStore.REVERB_KEY));
    }

    @Test
    public void storedNumbersAreClampedAndAnotherTypeFallsBackToTheDefault() {
        String key = StringDecoders.decode(new byte[]{}, new byte[]{});
        SharedPreferences prefs = app.getSharedPreferences(SaveSlotStore.PREFS_NAME, 0);
        prefs.edit().putFloat(key, 40f).commit();
        assertEquals(15f, DataStoreProvider.getStoredOffset(app), 0f);
        assertEquals(5f, DataStoreProvider.getStoredScale(app), 0f);
        prefs.edit().putString(key, "loud").commit();
        assertEquals(0.85f, DataStoreProvider.getStoredScale(app), 0f);
        assertEquals(0f, DataStoreProvider.getStoredOffset(app), 0f);
    }
}
