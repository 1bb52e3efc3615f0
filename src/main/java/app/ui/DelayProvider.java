package app.ui;

/**
 * When a shared flow's upstream runs (kotlinx's SharingStarted), as the merged classes that carry it
 * declare it: {@link #createBase} is its command flow for a subscriber count, starts ({@code true}) and
 * stops ({@code false}); unless a class says otherwise it starts at once.
 */
public interface DelayProvider {
    default CollectableFlow createBase(IntStateFlow subscriptionCount) {
        return new ModeExecutor(11);
    }
}
