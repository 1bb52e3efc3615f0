package app.ui;

import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * Composes keyed content keeping each key's saved state (Compose's {@code SaveableStateHolder}):
 * {@link #activeEntries} are the registries of the keys composed now, {@link #storedValues} what
 * keys that left the composition saved.
 */
public final class StateHolderDelegate extends SlotTable {
    public final GapBuffer activeEntries = this.registryMap;
    public final Map<Object, Object> storedValues = this.savedValues;

    /** Composes {@code content} under {@code key}, in a group of its own so its state follows the key. */
    public void render(Object key, Object content, Composer composer, int changed) {
        composer.startReusableGroup(Composer.REUSE_KEY, key);
        ((Function2) content).invoke(composer, changed >> 3 & 14);
        composer.endReusableGroup();
    }
}
