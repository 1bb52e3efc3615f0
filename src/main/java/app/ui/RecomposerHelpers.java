package app.ui;

import java.util.List;

/** Bookkeeping of the {@link RecomposerLoop}. */
public final class RecomposerHelpers {
    private RecomposerHelpers() {
    }

    /** Drops everything a failed frame gathered. */
    public static void clearState(Scheduler recomposer, List toRecompose, List toInsert, List toApply, ObjectSet toLateApply, ObjectSet toComplete, ObjectSet modifiedValues, ObjectSet alreadyComposed) {
        toRecompose.clear();
        toInsert.clear();
        toApply.clear();
        toLateApply.clear();
        toComplete.clear();
        modifiedValues.clear();
        alreadyComposed.clear();
        recomposer.frameAwaiter = null;
    }

    /** Moves the compositions waiting for their content to be inserted into {@code pending}. */
    public static void refillPending(List pending, Scheduler recomposer) {
        synchronized (recomposer.stateLock) {
            if (!recomposer.awaitingInsert.isEmpty()) {
                pending.addAll(recomposer.awaitingInsert);
                recomposer.awaitingInsert.clear();
            }
        }
    }
}
