/*
 * Callback taking a possibly null Uri that acts on the currently selected AudioDeviceSlot. It
 * matches selectedKeyState's key against the slots used as keys of itemsState's map, and falls
 * back to DefaultValues.fromPackage when none matches. It then launches a job on the scope derived
 * from the controller: mode 0 a JsonExportJob on Dispatchers.IO, any other mode a SlotImportTask.
 * If a Uri arrives but no slot is resolved, it shows a long toast instead, and every call ends by
 * clearing the selection.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import java.util.Iterator;
import java.util.Map;

public final class UriActionHandler implements Function1 {
    /**
     * 0 selects the JsonExportJob branch; every other value selects the SlotImportTask branch.
     */
    public final int mode;
    public final PlaybackController scope;
    public final Context context;
    /**
     * Chooses which of two toast messages appears when no slot can be resolved.
     */
    public final boolean useAltMessage;
    public final MutableValue selectedKeyState;
    public final MutableValue itemsState;

    public UriActionHandler(PlaybackController scope, Context context, boolean useAltMessage, MutableValue selectedKeyState, MutableValue itemsState, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.context = context;
        this.useAltMessage = useAltMessage;
        this.selectedKeyState = selectedKeyState;
        this.itemsState = itemsState;
    }

    @Override
    public final Object invoke(Object input) {
        PlaybackController scope = this.scope;
        StateValue2 items = this.itemsState;
        MutableValue selected = this.selectedKeyState;
        int mode = this.mode;
        Uri uri = (Uri) input;
        switch (mode) {
            case 0: {
                // Linear search over the map's keys for the slot whose key equals selectedKey. The
                // first match wins, and an empty map leaves candidate null.
                String selectedKey = (String) selected.getValue();
                AudioDeviceSlot slot;
                if (selectedKey != null) {
                    Iterator iterator = ((Iterable) ((Map) items.getValue()).keySet()).iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!Preconditions.areEqual(((AudioDeviceSlot) candidate).key, selectedKey));
                    slot = (AudioDeviceSlot) candidate;
                    // An unmatched key still yields a slot from DefaultValues.fromPackage, so slot
                    // is null when selectedKey is null or when that call returns null.
                    if (slot == null) {
                        AudioDeviceSlot speaker = AudioDeviceSlot.SPEAKER;
                        slot = DefaultValues.fromPackage(selectedKey, null);
                    }
                } else {
                    slot = null;
                }
                // A null uri launches nothing and shows no toast, but the selection is still
                // cleared below.
                if (uri != null) {
                    if (slot != null) {
                        scope.getClass();
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        // The job gets the slot, the controller and the uri, and is launched in
                        // ScopeProvider.scopeOf(scope) on Dispatchers.IO.
                        CoroutineBuilders.launch(ScopeProvider.scopeOf(scope), Dispatchers.IO, new JsonExportJob(slot, null, scope, uri), 2);
                    } else {
                        String message = useAltMessage ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                        // The duration 1 is Toast.LENGTH_LONG.
                        Toast.makeText(this.context, message, 1).show();
                    }
                }
                // Clearing on every path, including a null uri or an unresolved slot, means a
                // later callback starts with no selection unless one is set again.
                selected.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                String selectedKey = (String) selected.getValue();
                AudioDeviceSlot slot;
                if (selectedKey != null) {
                    Iterator iterator = ((Iterable) ((Map) items.getValue()).keySet()).iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!Preconditions.areEqual(((AudioDeviceSlot) candidate).key, selectedKey));
                    slot = (AudioDeviceSlot) candidate;
                    if (slot == null) {
                        AudioDeviceSlot speaker = AudioDeviceSlot.SPEAKER;
                        slot = DefaultValues.fromPackage(selectedKey, null);
                    }
                } else {
                    slot = null;
                }
                if (uri != null) {
                    if (slot != null) {
                        scope.getClass();
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        // Same lookup as mode 0, but a SlotImportTask is launched with null in
                        // place of Dispatchers.IO.
                        CoroutineBuilders.launch(ScopeProvider.scopeOf(scope), null, new SlotImportTask(slot, null, scope, uri), 3);
                    } else {
                        String message = useAltMessage ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                        Toast.makeText(this.context, message, 1).show();
                    }
                }
                // Cleared here as well, whatever the outcome.
                selected.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
