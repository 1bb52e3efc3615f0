/*
 * Groups the owner passed in with a counter starting at 0 and a new SupportChecker; all instances
 * share one CAPACITY marker.
 */
package app.ui;

public final class ChannelState {
    public static final EmptyMarker CAPACITY = new EmptyMarker(15);
    public int count = 0;
    public final SupportChecker queue = new SupportChecker();
    public final ResultCallback2 owner;

    public ChannelState(ResultCallback2 resultCallback2) {
        this.owner = resultCallback2;
    }
}
