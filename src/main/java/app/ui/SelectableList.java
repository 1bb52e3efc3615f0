package app.ui;

import kotlin.Unit;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SelectableList implements FourArgFunction {
    public final float height;
    public final Set selectedIndices;
    public final float width;
    public final TwoArgFunction onItemClick;
    public final int maxLines;
    public final TwoArgFunction onItemLongClick;
    public final List items;
    public final boolean defaultSelected;

    public SelectableList(List list, Set set, boolean z, TwoArgFunction function, float f, float f2, int i, TwoArgFunction function2) {
        this.items = list;
        this.selectedIndices = set;
        this.defaultSelected = z;
        this.onItemClick = function;
        this.width = f;
        this.height = f2;
        this.maxLines = i;
        this.onItemLongClick = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        float value = ((Dp) obj2).value;
        Preconditions.checkMatch((ComposeScope4) obj, StringDecoders.decode(new byte[]{}, new byte[]{}));
        int intValue = ((Number) obj4).intValue();
        Composer composer = (Composer) obj3;
        // Skip the whole group when the inputs are unchanged and the composer allows skipping
        if ((((intValue & 48) == 0 ? intValue | (composer.changed(value) ? 32 : 16) : intValue) & 145) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Iterator iterator = this.items.iterator();
            int next = 0;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                int following = next + 1;
                if (next < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                ParametricEqBand parametricEqBand = (ParametricEqBand) element;
                Set set = this.selectedIndices;
                boolean contains = set == null ? this.defaultSelected : set.contains(Integer.valueOf(next));
                float frequency = parametricEqBand.frequency;
                String format = frequency >= 1000.0f ? StringFormatter.format(UiHelpers.roundToInt(frequency / 1000), "") : String.valueOf(UiHelpers.roundToInt(frequency));
                composer.startReplaceGroup(-1633490746);
                TwoArgFunction twoArgFunction = this.onItemClick;
                boolean changedInst = composer.changed(twoArgFunction) | composer.changed(next);
                Object rememberedValue = composer.rememberedValue();
                if (changedInst || rememberedValue == SharedHolder.sharedInstance) {
                    rememberedValue = new ValueForwarder(twoArgFunction, next, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Callback function1 = (Callback) rememberedValue;
                composer.end(false);
                NoOpModifier modifierValue = NoOpModifier.INSTANCE;
                ChainedElement modifierI = androidx.compose.foundation.layout.I.Ooo(modifierValue, value);
                Dp dp = new Dp((value - 2) * 0.88f);
                Dp maxDp = new Dp(32);
                if (dp.compareTo(maxDp) > 0) {
                    dp = maxDp;
                }
                composer.startReplaceGroup(-1633490746);
                TwoArgFunction onItemLongClick = this.onItemLongClick;

                boolean groupChangedInst = composer.changed(onItemLongClick) | composer.changed(next);
                Object rememberedObj = composer.rememberedValue();
                if (groupChangedInst || rememberedObj == SharedHolder.sharedInstance) {
                    rememberedObj = new ValueForwarder(onItemLongClick, next, 1);
                    composer.updateRememberedValue(rememberedObj);
                }
                Callback function1longClickForward = (Callback) rememberedObj;
                composer.end(false);
                float unboxImpl2 = dp.value;
                CompositeKeyHash.renderItem(format, parametricEqBand.gain, function1, modifierI, this.width, this.height, this.maxLines, unboxImpl2, contains, function1longClickForward, composer, 0);
                next = following;
            }
        }
        return Unit.INSTANCE;
    }
}
