/*
 * Value describing one action on a PEQ band. Each of its six values may be null. equals and
 * hashCode compare index, frequency, gain, extra, type and delete in that order. quality always
 * holds the same object as extra, so it is left out of both.
 */
package app.ui;

public final class PeqBandAction {
    public final Integer index;
    public final Float frequency;
    public final Float gain;
    public final Double extra;
    /** {@link #extra}, the band's Q, under the name the view model reads. */
    public final Double quality;
    public final String type;
    public final Boolean delete;

    public PeqBandAction(Integer num, Float f, Float f2, Double d, String str, Boolean bool) {
        this.index = num;
        this.frequency = f;
        this.gain = f2;
        this.extra = d;
        this.type = str;
        this.delete = bool;
        // Assigned from extra after extra is set, so the two always match.
        this.quality = this.extra;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PeqBandAction) {
                PeqBandAction peqBandAction = (PeqBandAction) obj;
                // Fields are compared in declaration order, and the first mismatch returns false.
                return !Checks.areEqual(this.index, peqBandAction.index) ? false : !Checks.areEqual(this.frequency, peqBandAction.frequency) ? false : !Checks.areEqual(this.gain, peqBandAction.gain) ? false : !Checks.areEqual(this.extra, peqBandAction.extra) ? false : !Checks.areEqual(this.type, peqBandAction.type) ? false : Checks.areEqual(this.delete, peqBandAction.delete);
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.index;
        int i = 0;
        // Each field is folded in with multiplier 31, and a null field adds 0; for example, all
        // fields null give 0.
        int i2 = (num == null ? 0 : num.hashCode()) * 31;
        Float f = this.frequency;
        i2 = (i2 + (f == null ? 0 : f.hashCode())) * 31;
        f = this.gain;
        i2 = (i2 + (f == null ? 0 : f.hashCode())) * 31;
        Double d = this.extra;
        i2 = (i2 + (d == null ? 0 : d.hashCode())) * 31;
        String str = this.type;
        i2 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.delete;
        if (bool != null) {
            i = bool.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        Integer num = this.index;
        Float f = this.frequency;
        Float f2 = this.gain;
        // String.valueOf prints a null Q as "null".
        String valueOf = String.valueOf(this.extra);
        String str = this.type;
        Boolean bool = this.delete;
        StringBuilder sb = new StringBuilder();
        sb.append("PeqBandAction(index=");
        sb.append(num);
        sb.append(", frequency=");
        sb.append(f);
        sb.append(", gain=");
        sb.append(f2);
        sb.append("");
        sb.append(valueOf);
        sb.append(", type=");
        sb.append(str);
        sb.append(", delete=");
        sb.append(bool);
        sb.append(")");
        return sb.toString();
    }
}
