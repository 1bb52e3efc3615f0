/*
 * Immutable record of a repair pass: checked, healthy, repaired, purged and failed counts, a
 * detail list, a timestamp and a success flag. issueCount and succeeded are derived once in the
 * constructor from details and the flag. copyWithDetails and withResults build a new report from
 * an old one and always set success to false. equals, hashCode and toString use the eight
 * constructor values, and the derived fields follow from them.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class RepairReport {
    public final List details;
    public final int failedCount;
    public final boolean isSuccess;
    public final int purgedCount;
    public final int repairedCount;
    public final String timestamp;
    public final int totalChecked;
    public final int healthyCount;
    /** How many problems the report lists: one line of {@link #details} each. */
    public final int issueCount;
    /** {@link #isSuccess} under the report view's name. */
    public final boolean succeeded;

    /**
     * Argument order is totalChecked, healthyCount, repairedCount, purgedCount, details,
     * timestamp, isSuccess, failedCount.
     */
    public RepairReport(int i, int i2, int i3, int i4, List list, String str, boolean z, int i5) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        this.totalChecked = i;
        this.healthyCount = i2;
        this.repairedCount = i3;
        this.purgedCount = i4;
        this.details = list;
        this.timestamp = str;
        this.isSuccess = z;
        this.failedCount = i5;
        // A null details list counts as zero issues; three lines give 3.
        this.issueCount = list != null ? list.size() : 0;
        this.succeeded = z;
    }

    /**
     * The report after one more failed step: failedCount failures, details with the step's line added
     * (issueCount, the number of lines, follows from them).
     */
    public static RepairReport copyWithDetails(RepairReport report, int failedCount, List details, int issueCount) {
        // Keeps the four counts and the timestamp of report, and forces success to false.
        return new RepairReport(report.totalChecked, report.healthyCount, report.repairedCount, report.purgedCount, details,
                report.timestamp, false, failedCount);
    }

    /**
     * Replaces totalChecked, details and failedCount, keeps the other counts and the timestamp,
     * and forces success to false.
     */
    public static RepairReport withResults(RepairReport repairReport, int totalChecked, ArrayList details, int failedCount) {
        int healthy = repairReport.healthyCount;
        int repaired = repairReport.repairedCount;
        int purged = repairReport.purgedCount;
        String timestamp = repairReport.timestamp;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // A null timestamp throws here rather than producing a report without one.
        Preconditions.checkNotNullParameter(timestamp, StringDecoders.decode(new byte[]{}, new byte[]{}));
        return new RepairReport(totalChecked, healthy, repaired, purged, details, timestamp, false, failedCount);
    }

    /**
     * Same value as getFailedTotal; getCheckedCount and getTotalChecked likewise both return
     * totalChecked.
     */
    public final int getFailedCount() {
        return this.failedCount;
    }

    public final int getCheckedCount() {
        return this.totalChecked;
    }

    public final int getFailedTotal() {
        return this.failedCount;
    }

    public final int getTotalChecked() {
        return this.totalChecked;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with totalChecked times 31, so 2 gives 62. It then folds in each
        // remaining field with multiplier 31 and adds failedCount last.
        int iHashCode = Integer.hashCode(this.totalChecked) * 31;
        return Integer.hashCode(this.failedCount) + HashUtils.hashBoolean(HashUtils.hashString(HashUtils.hashList(this.details, HashUtils.hashInt(this.purgedCount, HashUtils.hashInt(this.repairedCount, HashUtils.hashInt(this.healthyCount, iHashCode, 31), 31), 31), 31), 31, this.timestamp), 31, this.isSuccess);
    }

    @Override
    public final String toString() {
        return "RepairReport(totalChecked=" + this.totalChecked + ", healthyCount=" + this.healthyCount + ", repairedCount=" + this.repairedCount + ", purgedCount=" + this.purgedCount
                + ", details=" + this.details + ", timestamp=" + this.timestamp + ", isSuccess=" + this.isSuccess + ", failedCount=" + this.failedCount + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RepairReport)) {
            return false;
        }
        RepairReport repairReport = (RepairReport) obj;
        // Compares the same eight values that hashCode uses, so equal reports hash alike.
        return this.totalChecked == repairReport.totalChecked && this.healthyCount == repairReport.healthyCount && this.repairedCount == repairReport.repairedCount && this.purgedCount == repairReport.purgedCount && Preconditions.areEqual(this.details, repairReport.details) && Preconditions.areEqual(this.timestamp, repairReport.timestamp) && this.isSuccess == repairReport.isSuccess && this.failedCount == repairReport.failedCount;
    }
}
