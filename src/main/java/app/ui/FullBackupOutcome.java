package app.ui;

public final class FullBackupOutcome extends ImportResult {
    public final FullBackup backup;

    public FullBackupOutcome(FullBackup fullBackup) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        super();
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
        return this.backup.hashCode();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FullBackupOutcome) && Checks.areEqual(this.backup, ((FullBackupOutcome) obj).backup);
        }
        return true;
    }
}
