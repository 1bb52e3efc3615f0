package app.ui;

import java.util.List;

/** What a check of the stored mirror copies found: how many were checked, matched, differed, were purged, and a line each. */
public final class RepairSummary {
    public final int checked;
    public final int matching;
    public final int mismatching;
    public final int purged;
    public final List lines;

    public RepairSummary(int checked, int matching, int mismatching, int purged, List lines) {
        this.checked = checked;
        this.matching = matching;
        this.mismatching = mismatching;
        this.purged = purged;
        this.lines = lines;
    }

    @Override
    public String toString() {
        return "RepairSummary(checked=" + checked + ", matching=" + matching + ", mismatching=" + mismatching + ", purged=" + purged + ", lines=" + lines + ')';
    }
}
