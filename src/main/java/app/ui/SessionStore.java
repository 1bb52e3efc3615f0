/*
 * Keeps user-saved presets (Endpoint objects) in SharedPreferences as a JSON array and publishes
 * them as observable state. The constructor loads the stored array and the selected id. After
 * that, sessions holds the built-in Presets.all merged with the saved accounts, and selected holds
 * the session whose id matches selectedId, with Presets.presetA as the fallback. Saving normalizes
 * a preset, replaces or prepends it in accounts, writes the whole array, rebuilds sessions and
 * then selects the saved id. createSession parses JSON into a preset with a fresh id and saves it;
 * it returns either that preset or a wrapped failure.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SessionStore {
    /**
     * Volatile, so any thread reading the shared store sees the latest one assigned.
     */
    public static volatile SessionStore instance;
    public static final String selectedIdKey = StringDecoders.decode(new byte[]{}, new byte[]{});
    public static final String accountsKey = StringDecoders.decode(new byte[]{}, new byte[]{});
    public static final DataStoreProvider Companion = new DataStoreProvider(24);
    /**
     * Presets the user has saved, with a newly added preset placed first.
     */
    public final StateHolder5 accounts;
    /**
     * Wraps the sessions state rather than accounts, so collectors see built-in and saved presets
     * together.
     */
    public final StateFlowAdapter accountsFlow;
    public final Context context;
    public final SharedPreferences prefs;
    public final StateHolder5 selected;
    /**
     * Id the user picked, persisted under selectedIdKey. It may name no existing preset, in which
     * case refreshSelected falls back to presetA.
     */
    public final StateHolder5 selectedId;
    public final StateFlowAdapter selectedFlow;
    /**
     * Built-in presets combined with saved ones through ListUtils.mergeLists and rebuilt by
     * refreshSessions.
     */
    public final StateHolder5 sessions;

    public SessionStore(Context context) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        this.context = context;
        SharedPreferences prefs = context.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0);
        Preconditions.checkNotNullValue(prefs, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.prefs = prefs;
        ScopeFactory.create(ContextProvider.DEFAULT);
        StateHolder5 stateOf = BandBuilder.stateOf(EmptyList.EMPTY);
        this.accounts = stateOf;
        StateHolder5 stateOf2 = BandBuilder.stateOf(Presets.all);
        this.sessions = stateOf2;
        this.accountsFlow = new StateFlowAdapter(stateOf2);
        // A missing value, or one that is not a String, falls back to presetA's id.
        Object storedId = prefs.getAll().get(StringDecoders.decode(new byte[]{}, new byte[]{}));
        if (!(storedId instanceof String)) {
            storedId = null;
        }
        StateHolder5 stateOf3 = BandBuilder.stateOf(storedId == null ? Presets.presetA.id : (String) storedId);
        this.selectedId = stateOf3;
        StateHolder5 stateOf4 = BandBuilder.stateOf(Presets.presetA);
        this.selected = stateOf4;
        this.selectedFlow = new StateFlowAdapter(stateOf4);
        // A stored value that is absent, not a String or blank leaves the saved list empty.
        Object rawAccounts = prefs.getAll().get(accountsKey);
        if (!(rawAccounts instanceof String)) {
            rawAccounts = null;
        }
        String accountsJson = (String) rawAccounts;
        ArrayList items = new ArrayList();
        if (accountsJson != null) {
            String trimmed = accountsJson;
            boolean hasContent = !StringUtils.isBlank(trimmed);
            if (hasContent) {
                // If the array itself fails to parse, the outer catch keeps whatever items were
                // collected so far, which is none when parsing fails at the start.
                try {
                    JSONArray array = new JSONArray(trimmed);
                    int length = array.length();
                    for (int i = 0; i < length; ++i) {
                        Object parsed;
                        try {
                            JSONObject item = array.getJSONObject(i);
                            Preconditions.checkNotNullValue(item, StringDecoders.decode(new byte[]{}, new byte[]{}));
                            parsed = UiHelpers2.parsePresetJson(item);
                        } catch (Throwable presetError) {
                            parsed = ComposeSupport.wrapError(presetError);
                        }
                        // An element that fails to parse is wrapped as a ResultFailure and turned
                        // into null, so it is skipped; for example, [good, bad, good] loads two
                        // presets.
                        if (parsed instanceof ResultFailure) {
                            parsed = null;
                        }
                        Endpoint preset = (Endpoint) parsed;
                        if (preset != null) {
                            items.add(preset);
                        }
                    }
                } catch (Exception jsonError) {
                    // swallow parse error, keep items empty
                }
            }
        }

        StateHolder5 accountsStore = this.accounts;
        accountsStore.getClass();
        // Accounts must be filled before refreshSessions reads them, and refreshSelected needs the
        // merged sessions, so this order matters.
        accountsStore.updateState(null, items);

        refreshSessions();
        refreshSelected();
    }

    public final void refreshSessions() {
        // Rebuilds the merged list from the current accounts, then re-resolves the selection,
        // because the selected id may now match a different preset or none.
        ArrayList merged = ListUtils.mergeLists(Presets.all, (Iterable) this.accounts.getValue());
        StateHolder5 sessionsStore = this.sessions;
        sessionsStore.getClass();
        sessionsStore.updateState(null, merged);
        refreshSelected();
    }

    public final Object createSession(String presetJson) {
        Preconditions.requireNonNull(presetJson, StringDecoders.decode(new byte[]{}, new byte[]{}));
        try {
            // A null parse result becomes an IllegalArgumentException whose message depends on the
            // language mode. Any exception thrown here is returned wrapped instead of being
            // thrown.
            Endpoint parsed = UiHelpers2.parseEqPreset(presetJson);
            if (parsed == null) {
                DataStoreProvider settings = SaveSlotStore.Companion;
                Context ctx = this.context;
                settings.getClass();
                Mode langMode = DataStoreProvider.getLanguageMode(ctx);
                String errorMsg = langMode == Mode.DEFAULT
                        ? StringDecoders.decode(new byte[0], new byte[0])
                        : StringDecoders.decode(new byte[0], new byte[0]);
                return ComposeSupport.wrapError(new IllegalArgumentException(errorMsg));
            }
            String newId = UUID.randomUUID().toString();
            Preconditions.checkNotNullValue(newId, StringDecoders.decode(new byte[]{}, new byte[]{}));
            // Copies the parsed preset with a random UUID and the current time in milliseconds.
            // Because saveAccount replaces by id, the import is then always added as a new entry.
            Endpoint result = Endpoint.copy$default(
                    parsed, newId, null,
                    System.currentTimeMillis(), 10238);
            // Saving also makes the new preset the selected one.
            this.saveAccount(result);
            return result;
        } catch (Exception err) {
            return ComposeSupport.wrapError(err);
        }
    }

    /** Imports a skill from its JSON ({@link #createSession}): the saved skill, or a failure. */
    public final Object importSkill(String json) {
        return createSession(json);
    }

    /** {@link #importSkill} under the name the configuration import calls it by (KeyLookupCoroutine). */
    public final Object fetch(String json) {
        return createSession(json);
    }

    /** {@link #importSkill} under the name the file reader calls it by. */
    public final Object parse(String json) {
        return createSession(json);
    }

    public final StateFlowAdapter getAccountsFlow() {
        return this.accountsFlow;
    }

    public final void refreshSelected() {
        // Linear search through sessions by id in which the first match wins; with no match, for
        // example a stale stored id, presetA is selected.
        String accountId = (String) this.selectedId.getValue();

        Iterator iter = ((Iterable) this.sessions.getValue()).iterator();
        Endpoint acc = null;
        while (iter.hasNext()) {
            Endpoint s = (Endpoint) iter.next();
            if (Preconditions.areEqual(s.id, accountId)) {
                acc = s;
                break;
            }
        }

        Endpoint sel = acc;
        if (acc == null) {
            sel = Presets.presetA;
        }

        StateHolder5 selected = this.selected;
        selected.setValue(sel);
    }

    public final void saveAccounts(ArrayList presets) {
        // Each preset is normalized before serializing, so the stored JSON matches the normalized
        // form saveAccount keeps in memory.
        JSONArray arr = new JSONArray();
        Iterator iter = presets.iterator();
        while (iter.hasNext()) {
            Endpoint p = (Endpoint) iter.next();
            Endpoint normalized = p.normalized();
            JSONObject jsonObj = normalized.toJsonObject();
            arr.put(jsonObj);
        }

        SharedPreferences prefs = this.prefs;
        SharedPreferences.Editor editor = prefs.edit();
        String jsonStr = arr.toString();
        // commit writes synchronously and reports success; a false result is raised as an
        // IllegalStateException.
        boolean result = editor.putString(accountsKey, jsonStr)
                .commit();
        if (result) {
            return;
        }

        String errMsg = StringDecoders.decode(new byte[0], new byte[0]);
        throw new IllegalStateException(errMsg.toString());
    }

    /**
     * Shares the instance lock with saveAccount. The id state changes first, the preference write
     * goes through the asynchronous apply, and then selected is re-resolved.
     */
    public final synchronized void setSelectedId(String presetId) {
        this.selectedId.setValue(presetId);
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(selectedIdKey, presetId).apply();
        this.refreshSelected();
    }

    /** {@link #saveAccount} under the skill extraction's name. */
    public final void save(Endpoint preset) {
        saveAccount(preset);
    }

    public final synchronized void saveAccount(Endpoint preset) {
        Preconditions.requireNonNull(preset, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Endpoint normalizedA = preset.normalized();
        // Works on a copy, so the accounts state is replaced in one update and the old list is not
        // mutated.
        ArrayList mutableCopy = ListUtils.copyList((Collection) this.accounts.getValue());

        Iterator iter = mutableCopy.iterator();
        boolean found = false;
        int idx = 0;
        // Finds the index of a saved preset with the same id. With accounts [a, b], saving a new
        // version of b replaces index 1, while an unseen id is inserted at index 0.
        while (iter.hasNext()) {
            Endpoint current = (Endpoint) iter.next();
            if (Preconditions.areEqual(current.id, normalizedA.id)) {
                found = true;
                break;
            }
            idx++;
        }

        if (found) {
            mutableCopy.set(idx, normalizedA);
        } else {
            mutableCopy.add(0, normalizedA);
        }

        // The write happens before the state update, so a failed commit throws and leaves the
        // in-memory accounts unchanged.
        this.saveAccounts(mutableCopy);
        StateHolder5 accountsStore = this.accounts;
        accountsStore.getClass();
        accountsStore.updateState(null, mutableCopy);
        this.refreshSessions();
        // Reentrant call on the same lock; it persists the id and refreshes selected.
        this.setSelectedId(normalizedA.id);
    }
}
