/*
 * Combines a saveable registry with per-key content state. registry handles restored values,
 * provider registration and the canSave test, while ownerSlots renders keyed content and holds
 * stored values. Content renders a key inside a replace group and attaches a remembered per-key
 * closure. toMap first drops stored values for keys in slots that ownerSlots no longer finds among
 * its active entries, then returns the registry's map.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class SaveableHolder implements SaveableRegistry, SaveableSource {

    public final RegistryMap registry;
    public final StateHolderDelegate ownerSlots;
    public final KeySet slots;

    @Override
    public void Content(final Object key, final LayoutNode content, Composer composer, final int i) {
        // This group must be closed by the end(false) at the bottom, with nothing returning in
        // between.
        composer.startReplaceGroup(-697180401);
        // i & 126 keeps only bits 1 to 6 of the incoming flags.
        this.ownerSlots.render(key, content, composer, i & 126);
        // The closure is rebuilt when this holder or the key changed, or when nothing was
        // remembered yet, which SharedHolder.sharedInstance signals.
        boolean invalid = (composer.changed(this)) | (composer.changed(key));
        Object nextSlot = composer.rememberedValue();
        if (invalid || nextSlot == SharedHolder.sharedInstance) {
            nextSlot = new KeyedClosure(this, 29, key);
            composer.updateRememberedValue(nextSlot);
        }
        UiHelpers.rememberState(key, (Function1) nextSlot, composer);
        composer.end(false);
    }

    @Override
    public Map toMap() {
        KeySet slots = this.slots;
        Object[] elements = slots.elements;
        long[] metadata = slots.metadata;
        // slots keeps control bytes eight to a long in metadata. A byte below 128 marks a filled
        // slot whose element is at group × 8 + slot. Words are read for groups 0 through length −
        // 2, and nothing is read when metadata has fewer than two words.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // skip groups in which no slot is occupied
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for each group before the last and 7 for the last, because ~(group −
                    // lastIndex) has its sign bit set only when group equals lastIndex. For
                    // example, with three metadata words, group 0 scans 8 slots and group 1 scans
                    // 7.
                    int count = 8 - (~(group - lastIndex) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((0xffL & word) < 128L) {
                            Object element = elements[(group << 3) + slot];
                            StateHolderDelegate owner = this.ownerSlots;
                            if (owner.activeEntries.find(element) == null) {
                                owner.storedValues.remove(element);
                            }
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastIndex) {
                    break;
                }
                group++;
            }
        }
        return this.registry.toMap();
    }

    @Override
    public Object consumeRestored(String key) {
        return this.registry.consumeRestored(key);
    }

    @Override
    public RegistryEntry registerProvider(String key, ValueProvider4 valueProvider) {
        return this.registry.registerProvider(key, valueProvider);
    }

    @Override
    public boolean canSave(Object value) {
        return this.registry.canSave(value);
    }

    public SaveableHolder(SaveableRegistry parent, Map restored, StateHolderDelegate ownerSlots) {
        // parent is wrapped as the registry's canSave test, and restored seeds the registry's
        // initial values.
        ClosureHolder canBeSaved = new ClosureHolder(22, parent);
        SlotFactory registryLocal = RegistryFactories.registryLocal;
        this.registry = new RegistryMap(restored, canBeSaved);
        this.ownerSlots = ownerSlots;
        this.slots = new KeySet();
    }
}
