/*
 * Undoes one earlier registration when run, with kind choosing the steps and the types that
 * target, key and holder are cast to. Kind 0 drops key from a TrackedSet and releases it through
 * the holder's helper. Kinds 1 and 2 detach an observer from the target's node, then stop the
 * drawable or cancel the toast that the holder gives. Every other kind releases key from a
 * SlotTable and may store saved state, so the fields must carry the types their kind expects or
 * execute throws ClassCastException.
 */
package app.ui;

import android.graphics.drawable.AnimatedImageDrawable;
import android.widget.Toast;

import java.util.Map;

/**
 * 释放资源的回调，按 kind 执行不同的清理。
 */
public final class CleanupTask implements Task2 {

    public final Object target;
    public final Object key;
    public final Object holder;
    public final int kind;

    public CleanupTask(Object target, Object key, Object holder, int typeCode) {
        this.kind = typeCode;
        this.target = target;
        this.key = key;
        this.holder = holder;
    }

    @Override
    public final void execute() {
        // Any kind other than 0, 1 or 2, negatives included, falls to the default SlotTable
        // branch.
        switch(this.kind) {
            case 0 -> {
                TrackedSet keys = (TrackedSet)this.target;
                Object key = this.key;
                keys.remove(key);
                ((DelegatingStateProvider)this.holder).helper.release(key);
            }
            case 1 -> {
                ((NodeProvider)this.target).getNode().removeObserver((AnimatedImageController)this.key);
                AnimatedImageDrawable drawable = (AnimatedImageDrawable)this.holder;
                if (drawable != null) {
                    drawable.stop();
                }
            }
            case 2 -> {
                ((NodeProvider)this.target).getNode().removeObserver((LifecycleValueObserver)this.key);
                Toast toast = (Toast)((MutableValue)this.holder).getValue();
                if (toast != null) {
                    toast.cancel();
                }
            }

            default -> {
                SlotTable table = (SlotTable)this.target;
                GapBuffer buffer = table.registryMap;
                Object key = this.key;
                Object current = buffer.release(key);
                // Saves only when release hands back this exact holder instance; any other result
                // leaves savedValues untouched.
                if (current == (SaveableRegistry)this.holder) {
                    Map saved = ((SaveableRegistry)this.holder).performSave();
                    boolean empty;
                    if (saved.isEmpty()) {
                        empty = true;
                    } else {
                        empty = false;
                    }

                    Map values = table.savedValues;
                    // An empty save removes any earlier entry for key instead of storing an empty
                    // map.
                    if (empty) {
                        values.remove(key);
                    } else {
                        values.put(key, saved);
                    }
                }
            }

        }
    }
}
