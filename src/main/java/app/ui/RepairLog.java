package app.ui;

import java.util.ArrayList;

/** Tallies a settings repair run: each check is healthy, repaired or failed; purged entries and details are kept. */
public final class RepairLog {
    public int healthyCount;
    public int repairedCount;
    public int failedCount;
    public int purgedCount;
    public final ArrayList details = new ArrayList();

    /** A check that ran: it either found everything in order or repaired something (its details say what). */
    public final void record(String name, CleanupResult result) {
        if (result.changed) {
            repairedCount++;
        } else {
            healthyCount++;
        }
        if (result.details != null) {
            for (Object detail : result.details) {
                details.add("[" + name + "] " + detail);
            }
        }
    }

    /** A repair step reported as an event; an event that changed nothing counts as healthy. */
    public final void recordEvent(RepairEvent event, boolean enabled) {
        if (event.repairedCount == 0 && event.purgedCount == 0) {
            healthyCount++;
        } else {
            repairedCount++;
        }
        purgedCount += event.purgedCount;
        for (Object detail : event.details) {
            details.add("[" + event.name + "] " + detail);
        }
    }
}
