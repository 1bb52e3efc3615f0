/*
 * Clickable node that also turns held keys into long clicks. A key down launches a LongPressTask
 * coroutine per key id when a long-click listener exists. A key up cancels that job if it is still
 * running, or counts the press as consumed if the job already finished. Reset and detach both call
 * clearEvents, which cancels every stored job and empties both maps. Pointer input runs tap
 * detection with press, tap and optional long-press handlers, and semantics expose a long-press
 * action only when a listener is set.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.view.KeyEvent;

public final class KeyEventTracker extends PressableNode implements KeyEventHandler {

    public boolean enabled;
    public final OpenHashMap pressedKeys;
    public final OpenHashMap pendingEvents;
    public ValueProvider4 listener;

    public KeyEventTracker(ValueProvider4 onClick, ValueProvider4 listener, Mapper2 mapper, Interaction interaction) {
        super(interaction, mapper, true, null, null, onClick);
        this.listener = listener;
        this.enabled = true;
        // Both maps are keyed by the long id from ScopeProvider.toKeyId, starting with capacity 6.
        this.pressedKeys = new OpenHashMap(6);
        this.pendingEvents = new OpenHashMap(6);
    }

    @Override
    public boolean onKeyDown(KeyEvent event) {
        long keyId = ScopeProvider.toKeyId(event);
        boolean handled;
        // A second key down for a key already tracked launches nothing and returns false, so one
        // hold gives at most one job.
        if (this.listener != null && this.pressedKeys.get(keyId) == null) {
            this.pressedKeys.put(keyId, CoroutineBuilders.launch(this.coroutineScope(), null, new LongPressTask(this, null), 3));
            handled = true;
        } else {
            handled = false;
        }

        PendingKeyEvent pending = (PendingKeyEvent)this.pendingEvents.get(keyId);
        return handled;
    }

    @Override
    public boolean onKeyUp(KeyEvent event) {
        long keyId = ScopeProvider.toKeyId(event);
        OpenHashMap pressed = this.pressedKeys;
        boolean consumed = false;
        // The entry is removed whether the job was cancelled or had finished, so the next key down
        // starts fresh.
        if (pressed.get(keyId) != null) {
            Job job = (Job)pressed.get(keyId);
            if (job != null) {
                if (job.isActive()) {
                    job.cancel(null);
                } else {
                    consumed = true;
                }
            }

            pressed.remove(keyId);
        }

        // performFallback runs unless a stored job had already finished. The key up is reported
        // handled in every case.
        if (!consumed) {
            HashCode.performFallback();
        }
        return true;
    }

    public final void clearEvents() {
        OpenHashMap pressed = this.pressedKeys;
        Object[] values = pressed.values;
        long[] control = pressed.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;

            while(true) {
                long bits = control[group];
                // Each control long holds 8 one-byte slot tags. This mask test skips groups in
                // which no slot is full.
                if ((~bits << 7 & bits & -9187201950435737472L) != -9187201950435737472L) {
                    // Every group scans 8 slots except the last, where ~(group - lastGroup) >>> 31
                    // is 1, giving 7.
                    int slots = 8 - (~(group - lastGroup) >>> 31);

                    for(int slot = 0; slot < slots; bits >>= 8) {
                        // A tag below 128 has its high bit clear, which marks a full slot whose
                        // value lives at group * 8 + slot.
                        if ((255L & bits) < 128L) {
                            Job job = (Job)values[(group << 3) + slot];
                            job.cancel(null);
                        }

                        ++slot;
                    }

                    if (slots != 8) {
                        break;
                    }
                }

                if (group == lastGroup) {
                    break;
                }

                group++;
            }
        }

        // Cleared after cancelling, so a later key up finds no stale job.
        pressed.clear();
        OpenHashMap pending = this.pendingEvents;
        Object[] pendingValues = pending.values;
        long[] pendingControl = pending.control;
        int pendingLastGroup = pendingControl.length - 2;
        if (pendingLastGroup >= 0) {
            int group = 0;

            while(true) {
                long bits = pendingControl[group];
                if ((~bits << 7 & bits & -9187201950435737472L) != -9187201950435737472L) {
                    int slots = 8 - (~(group - pendingLastGroup) >>> 31);

                    for(int slot = 0; slot < slots; bits >>= 8) {
                        if ((255L & bits) < 128L) {
                            PendingKeyEvent event = (PendingKeyEvent)pendingValues[(group << 3) + slot];
                            event.getClass();
                            throw null;
                        }

                        ++slot;
                    }

                    if (slots != 8) {
                        break;
                    }
                }

                if (group == pendingLastGroup) {
                    break;
                }

                group++;
            }
        }

        pending.clear();
    }

    @Override
    public void onReset() {
        this.clearEvents();
    }

    @Override
    public void applySemantics(PromptSink receiver) {
        // The long-press semantics action is added only when a listener exists.
        if (this.listener != null) {
            IndexedFunction action = new IndexedFunction(7, this);
            AudioNode[] entries = EffectApplier.ENTRIES;
            receiver.set(EventType.LONG_PRESS, new LabeledAction(null, action));
        }

    }

    @Override
    public Object handlePointerInput(FlowScope scope, ResultSink continuation) {
        CleanupAction onLongPress;
        // Tap detection gets a long-press handler only when clicks are enabled and a listener is
        // set; otherwise it gets null.
        if (this.clickEnabled && this.listener != null) {
            onLongPress = new CleanupAction(this, 0);
        } else {
            onLongPress = null;
        }

        PressCallback onPress = new PressCallback(this, null, 1);
        CleanupAction onTap = new CleanupAction(this, 1);
        ActionSuspendLambda noDelay = DelayHelper.INSTANCE;
        Object result = CoroutineBuilders.coroutineScope(new TapGestureBlock(scope, onPress, onLongPress, null, onTap, null), continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Any result other than COROUTINE_SUSPENDED becomes Unit. The suspended marker is passed
        // up so the caller resumes later.
        if (result != suspended) {
            result = unit;
        }

        if (result == suspended) {
            return result;
        } else {
            return unit;
        }
    }

    @Override
    public void onDetached() {
        this.clearEvents();
    }
}
