/*
 * Renders one row of a lazy list. invoke receives the item scope, the row index, the composer and
 * a changed-flags word. It looks up the item at that index and hands it to
 * BandSetFactory.renderItem with three remembered callbacks. Each callback is rebuilt only when
 * the inputs it is keyed on change, so recomposition otherwise reuses the earlier instances.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

public final class ListItemContent extends LambdaBase implements FourArgFunction {
    public final List items;
    public final Function1 onItemAction;
    public final Function1 onItemUpdate;
    public final List sourceList;
    public final MutableValue holder;
    public final IconSpec iconSpec;
    public final MutableValue listHolder;

    public ListItemContent(List list, Function1 eqFunction2, Function1 function13, List list2, MutableValue MutableValue5, IconSpec difFunction, MutableValue MutableValue6) {
        super(4);
        this.items = list;
        this.onItemAction = eqFunction2;
        this.onItemUpdate = function13;
        this.sourceList = list2;
        this.holder = MutableValue5;
        this.iconSpec = difFunction;
        this.listHolder = MutableValue6;
    }

    /** The list's items with only the item action (a list whose cards update nothing and open no options). */
    public ListItemContent(List list, Function1 onItemAction) {
        // Uses the same list for items and sourceList and leaves onItemUpdate, holder, iconSpec
        // and listHolder null.
        this(list, onItemAction, null, list, null, null, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope itemScope = (ItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // When the incoming flags have bits 6 clear, the scope's state is computed here: 4 if it
        // changed, else 2. For example, flags 0 with an unchanged scope give 2. Bits 48 are filled
        // the same way for the index, with 32 if it changed or 16 if not.
        int i = (intValue2 & 6) == 0 ? (composer.changedInstance(itemScope) ? 4 : 2) | intValue2 : intValue2;
        if ((intValue2 & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // With flags 0 and an unchanged scope and index, i is 18, and 18 & 0x93 is 18, not 146, so
        // the second argument is true. When shouldExecute returns false, skipToGroupEnd runs
        // instead of the body.
        if (composer.shouldExecute(i & 1, (i & 0x93) != 146)) {
            // The index must lie inside items or get throws IndexOutOfBoundsException.
            ItemSpec speedSensitivity = (ItemSpec) this.items.get(intValue);
            composer.startGroup(-1111284403);
            composer.startGroup(-1746271574);
            Function1 eqFunction2 = this.onItemAction;
            boolean zChanged = composer.changedInstance(eqFunction2) | composer.changed(speedSensitivity);
            Object oLI = composer.rememberedValue();
            if (zChanged || oLI == SharedHolder.sharedInstance) {
                oLI = new ItemAction(eqFunction2, speedSensitivity, this.holder, 1);
                composer.updateRememberedValue(oLI);
            }
            ValueProvider4 difFunction = (ValueProvider4) oLI;
            composer.end(false);
            composer.startGroup(-1224400529);
            Function1 function1 = this.onItemUpdate;
            boolean zChanged2 = composer.changedInstance(function1) | composer.changed(speedSensitivity);
            List list = this.sourceList;
            boolean zChanged3 = zChanged2 | composer.changed(list);
            Object oLI2 = composer.rememberedValue();
            // This callback also depends on sourceList, so replacing that list rebuilds it.
            if (zChanged3 || oLI2 == SharedHolder.sharedInstance) {
                oLI2 = new MediaKeySpec(function1, speedSensitivity, list, this.holder);
                composer.updateRememberedValue(oLI2);
            }
            ValueProvider4 dbLookup = (ValueProvider4) oLI2;
            composer.end(false);
            composer.startGroup(-1746271574);
            boolean zChanged4 = composer.changed(speedSensitivity);
            Object oLI3 = composer.rememberedValue();
            // Keyed only on the item, so a new iconSpec or listHolder alone keeps the earlier
            // instance.
            if (zChanged4 || oLI3 == SharedHolder.sharedInstance) {
                oLI3 = new ItemAction(speedSensitivity, this.iconSpec, this.listHolder);
                composer.updateRememberedValue(oLI3);
            }
            ValueProvider4 lServerName = (ValueProvider4) oLI3;
            composer.end(false);
            BandSetFactory.renderItem(speedSensitivity, difFunction, dbLookup, lServerName, composer, 8);
            // Closes the outer group opened before the three keyed groups.
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
