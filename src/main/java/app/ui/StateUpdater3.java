/*
 * Boolean callback shared by four toggles, picked by caseIndex: 0 edits a ScrollFlags, 1 and 2 a
 * ProfileConfig, and any other index a DisplayOptions. Every case unboxes the Boolean. Only when
 * enabled is true does it copy the current value in primary with the new flag, then pass the copy
 * first to secondary's function and then to tertiary's. When enabled is false, nothing is copied
 * or called.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StateUpdater3 implements Function1 {
    public final int caseIndex;
    public final boolean enabled;
    public final MutableValue primary;
    public final MutableValue secondary;
    public final MutableValue tertiary;

    public StateUpdater3(boolean isEnabled, MutableValue primaryState, MutableValue secondaryState, MutableValue tertiaryState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = isEnabled;
        this.primary = primaryState;
        this.secondary = secondaryState;
        this.tertiary = tertiaryState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                // obj must be a Boolean; anything else throws before enabled is checked.
                boolean isChecked = ((Boolean) obj).booleanValue();
                if (this.enabled) {
                    // primary must hold a ScrollFlags or the cast throws. isChecked fills the
                    // first slot, and the trailing 510 is passed as is.
                    ScrollFlags updatedScrollFlags = ScrollFlags.copy(
                            (ScrollFlags) this.primary.getValue(),
                            isChecked, false, 0, false, 0, false, 0, false, 0, 510
                    );
                    ((Function1) this.secondary.getValue()).invoke(updatedScrollFlags);
                    ((Function1) this.tertiary.getValue()).invoke(updatedScrollFlags);
                }
                // secondary and tertiary each receive the same copy, secondary first, and both
                // values must be Function1 instances.
                return Unit.INSTANCE;
            }
            case 1: {
                boolean isChecked = ((Boolean) obj).booleanValue();
                if (this.enabled) {
                    // Case 1 puts isChecked in the first slot of ProfileConfig.copy.
                    ProfileConfig updatedFlowState = ProfileConfig.copy(
                            (ProfileConfig) this.primary.getValue(),
                            isChecked, false, false, 0, 0, null, 0, 0, 0, 0, false, 0, 0, false, 0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, 0.0F, 0.0F, 0.0F, false, null, 0, 0, -2, 3
                    );
                    ((Function1) this.secondary.getValue()).invoke(updatedFlowState);
                    ((Function1) this.tertiary.getValue()).invoke(updatedFlowState);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                boolean isChecked = ((Boolean) obj).booleanValue();
                if (this.enabled) {
                    // Case 2 uses the same copy call but puts isChecked in the third slot, and it
                    // passes -5 where case 1 passes -2.
                    ProfileConfig updatedFlowState = ProfileConfig.copy(
                            (ProfileConfig) this.primary.getValue(),
                            false, false, isChecked, 0, 0, null, 0, 0, 0, 0, false, 0, 0, false, 0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, 0.0F, 0.0F, 0.0F, false, null, 0, 0, -5, 3
                    );
                    ((Function1) this.secondary.getValue()).invoke(updatedFlowState);
                    ((Function1) this.tertiary.getValue()).invoke(updatedFlowState);
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean isChecked = ((Boolean) obj).booleanValue();
                if (this.enabled) {
                    // The default branch copies a DisplayOptions, with isChecked in the first
                    // slot.
                    DisplayOptions updatedDisplayOptions = DisplayOptions.copy(
                            (DisplayOptions) this.primary.getValue(),
                            isChecked, false, 0, false, false, false, false, false, 0, 0, 0, 0, 0, 16382
                    );
                    ((Function1) this.secondary.getValue()).invoke(updatedDisplayOptions);
                    ((Function1) this.tertiary.getValue()).invoke(updatedDisplayOptions);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
