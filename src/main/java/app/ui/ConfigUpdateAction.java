/*
 * Turns a float from a UI control into an updated ProfileConfig. It copies the base config's list
 * and pads it to four entries with the base default. It writes the rounded value at the fixed
 * position and builds a copy of the current config with that list. The result goes to the callback
 * held by listProvider. Both providers are read on each invocation, so the latest current config
 * and callback are used.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;

public final class ConfigUpdateAction implements Function1 {
    public final ProfileConfig base;
    public final int position;
    public final MutableValue listProvider;
    public final MutableValue paramsProvider;

    public ConfigUpdateAction(ProfileConfig base, int position, MutableValue listProvider, MutableValue paramsProvider) {
        this.base = base;
        this.position = position;
        this.listProvider = listProvider;
        this.paramsProvider = paramsProvider;
    }

    @Override
    public Object invoke(Object value) {
        // The argument must be a Float; any other type throws ClassCastException.
        float value1 = (Float) value;

        // Copy base list
        ArrayList<Integer> newList = ListUtils.copyList(base.listValues);

        // Pad list to at least 4 entries
        while (newList.size() < 4) {
            // With a two-element base list, two default values are appended, giving valid indices
            // 0 to 3.
            newList.add(base.defaultValue);
        }

        // Update value at position
        Integer rounded = UiHelpers.roundToInt(value1);
        // position must fall inside the padded list, for example 0 to 3 when base holds four or
        // fewer values; otherwise set throws.
        newList.set(position, rounded);

        // Create updated ProfileConfig
        ProfileConfig updatedConfig = ProfileConfig.copy(
                (ProfileConfig) paramsProvider.getValue(),
                false, false, false, 0, 0,
                newList,
                0, 0, 0, 0,
                false, 0, 0,
                false, 0,
                false, 0,
                false, 0,
                false, 0,
                false, null, 0, 0, 0,
                false, 0f, 0f, 0f, false, null, 0, 0,
                -33, 3
        );

        // Dispatch update
        ((Function1) listProvider.getValue()).invoke(updatedConfig);

        return Unit.INSTANCE;
    }
}
