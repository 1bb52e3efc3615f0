package app.ui;

/** The context a screen's owner shares with the controllers made for its screens (TaskDispatcher kinds 13/14). */
public final class SharedContext {
    /** Holds the shared context in a state ({@code sharedState}). */
    public static final class Owner {
        public final StateValue2 sharedState;

        public Owner(StateValue2 sharedState) {
            this.sharedState = sharedState;
        }
    }
}
