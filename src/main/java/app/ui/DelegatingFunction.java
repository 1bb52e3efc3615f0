/*
 * Stores the arguments of one of two composable calls so they can be replayed later as a
 * two-argument function of a Composer and an Integer. The constructor that is chosen sets kind,
 * which apply2 switches on. The shared Object fields are cast back to that call's parameter types,
 * so each field's meaning depends on kind.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Set;

public final class DelegatingFunction implements TwoArgFunction {
    /**
     * 0 for the device-slot form and 1 for the volume-indicator form; any value other than 0 takes
     * the second branch.
     */
    public final int kind;
    public final int count;
    public final Object payload;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final boolean flag;
    public final int bits;

    public DelegatingFunction(int componentCount, Set components, Function1 onDeviceClick, Function1 onKnobMoved, ChainedElement longX, boolean parseActionName, int bitIndex) {
        this.kind = 1;
        this.count = componentCount;
        this.payload = components;
        this.primary = onDeviceClick;
        this.secondary = onKnobMoved;
        this.tertiary = longX;
        this.flag = parseActionName;
        this.bits = bitIndex;
    }

    public DelegatingFunction(String title, AudioDeviceSlot slot, int availableDevices, boolean isSupported, Mode connectedSlot, ValueProvider4 onAudioDeviceAction, int bitIndex) {
        this.kind = 0;
        this.payload = title;
        this.primary = slot;
        this.count = availableDevices;
        this.flag = isSupported;
        this.secondary = connectedSlot;
        this.tertiary = onAudioDeviceAction;
        this.bits = bitIndex;
    }

    /**
     * The Integer argument is only unboxed or null-checked, so a null or a non-Integer throws. The
     * flags passed on are bits with the lowest bit set, spread by BandsScreen.spreadBits. Unit is
     * returned after the composable call.
     */
    @Override // app.ui.TwoArgFunction
    public final Object apply2(Object obj, Object n) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) n).intValue();
                int presentFlags = BandsScreen.spreadBits(this.bits | 1);
                Composables.renderDeviceSlot((String) this.payload, (AudioDeviceSlot) this.primary, this.count, this.flag, (Mode) this.secondary, (ValueProvider4) this.tertiary, composer, presentFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) n).getClass();
                int presentFlags2 = BandsScreen.spreadBits(this.bits | 1);
                ChainedElement layout = (ChainedElement) this.tertiary;
                boolean flag = this.flag;
                ComposeHelpers.VolumeIndicator(this.count, (Set) this.payload, (Function1) this.primary, (Function1) this.secondary, layout, flag, composer2, presentFlags2);
                return Unit.INSTANCE;
        }
    }
}
