/*
 * A coroutine lambda whose kind picks one of two preference maintenance jobs, both run on the
 * owner's Context. Kind 0 finds entries in a SharedPreferences file that TaggedHolder.isKnownName
 * rejects, backs them up as JSON through CacheWriter, then deletes them. Kind 1 re-serializes a
 * SessionStore's stored accounts and checks its selected id, writes back only when either differs,
 * and then reloads the store's in-memory state. Each job runs under a lock and returns a
 * CleanupResult.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PrefsCleanupTask extends ArityLambda implements Function1 {
    public final int kind;
    public final ContextHolder owner;

    public PrefsCleanupTask(ContextHolder owner, Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Continuation continuation = (Continuation) arg;
        switch (kind) {
            case 0:
                // Each call builds a fresh instance with the supplied continuation and the same
                // owner and kind, then runs its body at once with Unit.
                return new PrefsCleanupTask(this.owner, continuation, 0).invokeSuspend(Unit.INSTANCE);
            default:
                return new PrefsCleanupTask(this.owner, continuation, 1).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CleanupResult sessionResult;
        CleanupResult cleanupResult;
        boolean changed = true;
        switch (this.kind) {
            case 0:
                ComposeSupport.throwIfError(result);
                Context context = this.owner.context;
                Preconditions.checkNotNullParameter(context, StringDecoders.decode(new byte[]{}, new byte[]{}));
                SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0);
                // Holding TaggedHolder.LOCK makes the scan, backup and removal one step with
                // respect to other code that takes the same lock.
                synchronized (TaggedHolder.LOCK) {
                    Map all = sharedPreferences.getAll();
                    Preconditions.checkNotNullExpressionValue(all, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    // Collect the entries whose names are not recognized
                    LinkedHashMap unknownEntries = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) all.entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        Preconditions.checkNotNull(key);
                        if (!TaggedHolder.isKnownName(value, key)) {
                            unknownEntries.put(entry.getKey(), entry.getValue());
                        }
                    }
                    Set set = unknownEntries.keySet();
                    if (set.isEmpty()) {
                        // When every key is recognized, nothing is backed up or removed.
                        cleanupResult = new CleanupResult(false, null, 7);
                    } else {
                        // Back up the unrecognized entries before removing them
                        CacheWriter cacheWriter = CacheWriter.INSTANCE;
                        String cacheKey = StringDecoders.decode(new byte[]{}, new byte[]{});
                        // The preferences are read again and only the unrecognized keys are kept.
                        // For keys a (known), b and c, the backup holds just b and c with their
                        // values.
                        Map snapshot = sharedPreferences.getAll();
                        Preconditions.checkNotNullExpressionValue(snapshot, StringDecoders.decode(new byte[]{}, new byte[]{}));
                        LinkedHashMap toBackup = new LinkedHashMap();
                        for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
                            if (set.contains((String) entry.getKey())) {
                                toBackup.put(entry.getKey(), entry.getValue());
                            }
                        }
                        String json = new JSONObject(toBackup).toString();
                        Preconditions.checkNotNullExpressionValue(json, StringDecoders.decode(new byte[]{}, new byte[]{}));
                        // The backup is written before removal, so the removed values are already
                        // cached even if the commit below fails.
                        cacheWriter.saveToCache(context, cacheKey, json);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        Iterator keyIterator = set.iterator();
                        while (keyIterator.hasNext()) {
                            editor.remove((String) keyIterator.next());
                        }
                        // commit is synchronous and returns false when the write fails. That
                        // failure is turned into an exception rather than a result.
                        if (!editor.commit()) {
                            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                        }
                        // The result reports a change together with the number of keys removed,
                        // for example 2 for b and c.
                        cleanupResult = new CleanupResult(true, Integer.valueOf(set.size()), Composables.listOf(StringDecoders.decode(new byte[]{}, new byte[]{})));
                    }
                }
                return cleanupResult;
            default:
                ComposeSupport.throwIfError(result);
                SessionStore store = SessionStore.Companion.getInstance(this.owner.context);
                // Locking on the store instance serializes this read-compare-write against other
                // code synchronized on the same store.
                synchronized (store) {
                    Object storedAccounts = store.prefs.getAll().get(SessionStore.accountsKey);
                    // The raw stored value is parsed into a list of entries and a count. Both are
                    // used below for the JSON, the backup decision and the result.
                    StoredEntries entries = AudioBridge.parseEntries(storedAccounts);
                    JSONArray array = new JSONArray();
                    Iterator skillIterator = ((Iterable) entries.list).iterator();
                    while (skillIterator.hasNext()) {
                        array.put(((Endpoint) skillIterator.next()).toJsonObject());
                    }
                    // This normalized JSON is later compared with the raw stored value to decide
                    // whether a rewrite is needed.
                    String accountsJson = array.toString();
                    Preconditions.checkNotNullExpressionValue(accountsJson, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    Object storedSelected = store.prefs.getAll().get(SessionStore.selectedIdKey);
                    // The ids of the entries that ListUtils.filter returns form the set that a
                    // stored selection must belong to.
                    ArrayList filtered = ListUtils.filter(Presets.all, (Iterable) entries.list);
                    ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
                    Iterator filteredIterator = filtered.iterator();
                    while (filteredIterator.hasNext()) {
                        ids.add(((Endpoint) filteredIterator.next()).id);
                    }
                    Set existing = ListUtils.toSet(ids);
                    // Keep the stored selection only if it still exists, else fall back to the default preset
                    String selectedId = null;
                    // A stored selection that is not a String is treated as absent.
                    String storedId = storedSelected instanceof String ? (String) storedSelected : null;
                    if (storedId != null) {
                        if (existing.contains(storedId)) {
                            selectedId = storedId;
                        }
                        if (selectedId == null) {
                            selectedId = Presets.presetA.id;
                        }
                    } else {
                        selectedId = Presets.presetA.id;
                    }
                    // Nothing is written only when the stored accounts equal the re-serialized
                    // JSON and the stored selection equals the resolved id. A stored id that has
                    // vanished therefore forces a write.
                    if (Preconditions.areEqual(storedAccounts, accountsJson) && Preconditions.areEqual(storedSelected, selectedId)) {
                        changed = false;
                    }
                    if (changed) {
                        // The old raw accounts value is cached only when one existed and parsing
                        // yielded at least one entry.
                        if (storedAccounts != null && entries.count > 0) {
                            CacheWriter.INSTANCE.saveToCache(store.context, StringDecoders.decode(new byte[]{}, new byte[]{}), storedAccounts.toString());
                        }
                        // Both keys go into one commit, so the accounts and the selection are
                        // written together.
                        if (!store.prefs.edit().putString(SessionStore.accountsKey, accountsJson).putString(SessionStore.selectedIdKey, selectedId).commit()) {
                            String message = StringDecoders.decode(new byte[]{}, new byte[]{});
                            throw new IllegalStateException(message.toString());
                        }
                    }
                    // The in-memory state is reloaded even when nothing was written.
                    store.accounts.reset(entries.list);
                    store.selectedId.setValue(selectedId);
                    store.refreshSessions();
                    int i = entries.count;
                    // A message list is attached only when entries were found; otherwise the list
                    // is empty.
                    sessionResult = new CleanupResult(changed, Integer.valueOf(i), i > 0 ? Composables.listOf(StringDecoders.decode(new byte[]{}, new byte[]{})) : EmptyList.INSTANCE);
                }
                return sessionResult;
        }
    }
}
