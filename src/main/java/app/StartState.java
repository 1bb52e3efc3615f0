package app;

/** What a sharing strategy tells its upstream to do: start, stop, or stop and drop the replay cache. */
public enum StartState {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
