/*
 * Runs a reset action chosen by mode. It first plays a predefined vibration on API level 29 and
 * above when a Vibrator was supplied. It then builds a fresh list and copies the PostEqConfig held
 * in firstState with that list in one of two list arguments. Finally it hands the copy to the
 * functions held in secondState and then thirdState, in that order. The config is read at call
 * time, so the copy reflects the latest state value.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.os.Build;
import android.os.Vibrator;

import java.util.ArrayList;

public final class PatternVibrator implements ValueProvider4 {
    public final int mode;
    public final Vibrator vibrator;
    public final MutableValue firstState;
    public final MutableValue secondState;
    public final MutableValue thirdState;

    public PatternVibrator(Vibrator vibrator, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3, int mode) {
        this.mode = mode;
        this.vibrator = vibrator;
        this.firstState = mutableValue;
        this.secondState = mutableValue2;
        this.thirdState = mutableValue3;
    }

    @Override
    public final Object invoke() {
        // Mode 0 places the new list in the first list argument of PostEqConfig.copy, and any
        // other mode places it in the second.
        switch (mode) {
            case 0:
                // Vibration is skipped below API level 29 and when the vibrator is null; the
                // config update still runs in both cases.
                if (Build.VERSION.SDK_INT >= 29) {
                    Vibrator vibrator = this.vibrator;
                    if (vibrator != null) {
                        vibrator.vibrate(ApiHelper.createPredefinedVibration());
                    }
                }
                PostEqConfig postEqConfig = (PostEqConfig) this.firstState.getValue();
                ArrayList arrayList = new ArrayList(10);
                // The loop body is empty: addFloat adds to the list and returns the next index,
                // and the loop stops once that index reaches 10.
                for (int i = 0; i < 10; i = StringFormatter.addFloat(0.0f, arrayList, i, 1)) {
                }
                // The copy keeps every other field of the current config and swaps in only the new
                // list.
                PostEqConfig postEqConfig2 = PostEqConfig.copy(postEqConfig, false, arrayList, null, false, null, null, null, 125);
                ((Function1) this.secondState.getValue()).invoke(postEqConfig2);
                ((Function1) this.thirdState.getValue()).invoke(postEqConfig2);
                return Unit.INSTANCE;
            default:
                if (Build.VERSION.SDK_INT >= 29) {
                    Vibrator vibrator2 = this.vibrator;
                    if (vibrator2 != null) {
                        vibrator2.vibrate(ApiHelper.createPredefinedVibration());
                    }
                }
                PostEqConfig postEqConfig3 = (PostEqConfig) this.firstState.getValue();
                ArrayList arrayList2 = new ArrayList(10);
                for (int i2 = 0; i2 < 10; i2 = StringFormatter.addFloat(0.0f, arrayList2, i2, 1)) {
                }
                // Same steps as mode 0, but here the list goes into the following argument of
                // copy, so the other list in the config is left unchanged.
                PostEqConfig postEqConfig4 = PostEqConfig.copy(postEqConfig3, false, null, arrayList2, false, null, null, null, 123);
                ((Function1) this.secondState.getValue()).invoke(postEqConfig4);
                ((Function1) this.thirdState.getValue()).invoke(postEqConfig4);
                return Unit.INSTANCE;
        }
    }
}
