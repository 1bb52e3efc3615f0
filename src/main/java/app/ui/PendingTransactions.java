package app.ui;

import java.util.ArrayList;

/** Work queued until its host can run it (a fragment manager's pending transactions), run by {@link #execute}. */
public class PendingTransactions {
    private final ArrayList<Runnable> pending = new ArrayList<>();

    public final void enqueue(Runnable transaction) {
        this.pending.add(transaction);
    }

    /** Runs the queued work in order, including work queued while it runs. */
    public static void execute(PendingTransactions transactions) {
        ArrayList<Runnable> pending = transactions.pending;
        for (int i = 0; i < pending.size(); i++) {
            pending.get(i).run();
        }
        pending.clear();
    }
}
