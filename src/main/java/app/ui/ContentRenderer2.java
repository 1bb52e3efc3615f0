/*
 * Captures the fifteen arguments of a BandsScreen.ScreenGroup call and replays that call each time
 * apply2 runs with a composer, returning Unit. Every call goes out with the same captured values
 * and the same changed-flags word, so the caller's second argument does not reach ScreenGroup.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Map;

public final class ContentRenderer2 implements TwoArgFunction {
    public final AdspSpatialConfig config;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final String label;
    public final Function1 callback;
    public final ChainedElement modifier;
    public final ValueProvider4 screenGroupMarker;
    public final ValueProvider4 onDismiss;
    public final ValueProvider4 onEdit;
    public final ShizukuPermissionState permissionState;
    public final Map map;
    public final ScreenExtras extras;

    /**
     * Each argument lands in the field at its position: z to z5 become firstFlag to fifthFlag, str
     * becomes label, eqFunction2 becomes callback, difFunction2 becomes permissionState, and the
     * trailing int is not stored.
     */
    public ContentRenderer2(AdspSpatialConfig config, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, String str, Function1 eqFunction2, ChainedElement modifier, ValueProvider4 screenGroupMarker, ValueProvider4 onDismiss, ValueProvider4 onEdit, ShizukuPermissionState difFunction2, Map map, ScreenExtras extras, int i) {
        this.config = config;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.fourthFlag = z4;
        this.fifthFlag = z5;
        this.label = str;
        this.callback = eqFunction2;
        this.modifier = modifier;
        this.screenGroupMarker = screenGroupMarker;
        this.onDismiss = onDismiss;
        this.onEdit = onEdit;
        this.permissionState = difFunction2;
        this.map = map;
        this.extras = extras;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer; any other type fails
        // the cast, and a null second argument fails on unboxing.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Composer composer2 = composer;
        BandsScreen.ScreenGroup(this.config, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.fifthFlag, this.label, this.callback, this.modifier, this.screenGroupMarker, this.onDismiss, this.onEdit, this.permissionState, this.map, this.extras, composer2, BitFlags.spreadBits(100663297));
        return Unit.INSTANCE;
    }
}
