/*
 * Wraps a full backup as one kind of ImportResult; equality, hashing and text all defer to the
 * wrapped backup.
 */
package app.ui;

import app.ZaldeNex;

public final class FullBackupOutcome extends ImportResult {
    public final ZaldeNex backup;

    public FullBackupOutcome(ZaldeNex fullBackup) {
        super();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        this.backup = fullBackup;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FullBackupOutcome(backup=");
        sb.append(this.backup);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        // Calls hashCode on backup directly, so a null backup would make this call fail.
        return this.backup.hashCode();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FullBackupOutcome) && Checks.areEqual(this.backup, ((FullBackupOutcome) obj).backup);
        }
        return true;
    }
}
