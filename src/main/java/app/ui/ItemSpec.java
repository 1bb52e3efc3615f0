/*
 * Holds eight final values that describe an item and exposes each of them a second time under
 * another field name. equals and hashCode cover only the first eight fields, because the alias
 * fields always carry the same values. label must be non-null, while tag and items may be null.
 */
package app.ui;

import java.util.List;

/** Immutable item description with value-based equality. */
public final class ItemSpec {
    public final int version;
    public final String label;
    public final boolean visible;
    public final boolean selected;
    public final int level;
    public final boolean locked;
    public final Integer tag;
    public final List items;
    /** The same values under the names the preset card reads them by. */
    public final int iconKey;
    public final String title;
    public final boolean showBands;
    public final boolean useDefaultBandLabel;
    public final int bandCount;
    public final boolean showBass;
    public final Integer bassLevel;

    /**
     * The null check on the label runs before any field is assigned, so a null label fails without
     * building a partial object.
     */
    public ItemSpec(int i, String str, boolean z, boolean z2, int i2, boolean z3, Integer num, List list) {
        Preconditions.requireNotNull(str, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.version = i;
        this.label = str;
        this.visible = z;
        this.selected = z2;
        this.level = i2;
        this.locked = z3;
        this.tag = num;
        this.items = list;
        // The alias fields take the same values as the primary fields, and since all fields are
        // final they can never drift apart.
        this.iconKey = i;
        this.title = str;
        this.showBands = z;
        this.useDefaultBandLabel = z2;
        this.bandCount = i2;
        this.showBass = z3;
        this.bassLevel = num;
    }

    @Override
    public final boolean equals(Object other) {
        // A call with the same reference skips the field comparison and returns true.
        if (this != other) {
            if (!(other instanceof ItemSpec)) {
                return false;
            }
            ItemSpec spec = (ItemSpec) other;
            // label, tag and items are compared through Preconditions.areEqual and the primitives
            // with !=; the alias fields are left out because they mirror these.
            if (this.version != spec.version || !Preconditions.areEqual(this.label, spec.label) || this.visible != spec.visible || this.selected != spec.selected || this.level != spec.level || this.locked != spec.locked || !Preconditions.areEqual(this.tag, spec.tag) || !Preconditions.areEqual(this.items, spec.items)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier chain over version, label, visible, selected, level and locked,
        // then adds tag and items.
        int hashString = HashUtils.hashString(Integer.hashCode(this.version) * 31, 31, this.label);
        int hashInt = HashUtils.hashInt(this.level, HashUtils.hashBoolean(HashUtils.hashBoolean(hashString, 31, this.visible), 31, this.selected), 31);
        int hashBoolean = HashUtils.hashBoolean(hashInt, 31, this.locked);
        Integer num = this.tag;
        // A null tag or a null items list adds 0 instead of its hash.
        int hashCode = (hashBoolean + (num == null ? 0 : num.hashCode())) * 31;
        List list = this.items;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    public final int getVersion() {
        return this.version;
    }

    @Override
    public final String toString() {
        return "";
    }
}
