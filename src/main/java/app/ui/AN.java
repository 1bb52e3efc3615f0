package app.ui;

import java.util.ArrayList;

/**
 * A pointer's data in an input event under R8's name, with its id as {@link #o} and whether it is
 * down as {@link #OO} (the fields the merged HapticsHelper reads); the input mapper makes these.
 */
public final class AN extends PointerInputEventData {
    public final long o;
    public final boolean OO;

    public AN(long pointerId, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type,
              boolean activeHover, ArrayList historical, long scrollDelta, long originalEventPosition) {
        super(pointerId, uptime, positionOnScreen, position, down, pressure, type, activeHover, historical, scrollDelta, originalEventPosition);
        this.o = pointerId;
        this.OO = down;
    }
}
