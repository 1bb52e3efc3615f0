/*
 * An immutable set of nullable settings with value equality over all five fields, a matching hash
 * and a readable text form.
 */
package app.ui;

import java.util.ArrayList;

public final class MbdrcAction {
    public final Boolean enabled;
    public final Integer profile;
    public final Integer attackTime;
    public final Integer releaseTime;
    public final ArrayList bands;

    public MbdrcAction(Boolean bool, Integer num, Integer num2, Integer num3, ArrayList arrayList) {
        this.enabled = bool;
        this.profile = num;
        this.attackTime = num2;
        this.releaseTime = num3;
        this.bands = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MbdrcAction)) {
            return false;
        }
        MbdrcAction mbdrcAction = (MbdrcAction) obj;
        // Each field is compared with the null-aware areEqual; the bands lists compare element by
        // element in order, so the same bands in another order are unequal.
        return Preconditions.areEqual(this.enabled, mbdrcAction.enabled) && Preconditions.areEqual(this.profile, mbdrcAction.profile) && Preconditions.areEqual(this.attackTime, mbdrcAction.attackTime) && Preconditions.areEqual(this.releaseTime, mbdrcAction.releaseTime) && Preconditions.areEqual(this.bands, mbdrcAction.bands);
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.enabled;
        // Null fields count as 0 in the base-31 fold. With only enabled set to TRUE (hash 1231),
        // the result is 1231 times 31 to the fourth power, which is 1136854351.
        int iHashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Integer num = this.profile;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.attackTime;
        int iHashCode3 = (iHashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.releaseTime;
        int iHashCode4 = (iHashCode3 + (num3 == null ? 0 : num3.hashCode())) * 31;
        ArrayList arrayList = this.bands;
        return iHashCode4 + (arrayList != null ? arrayList.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with DapMbdrcAction rather than this class's name.
        return "DapMbdrcAction(enabled=" + this.enabled + ", profile=" + this.profile + ", attackTime=" + this.attackTime + ", releaseTime=" + this.releaseTime + ", bands=" + this.bands + ")";
    }
}
