/*
 * Serves as a one-argument function whose kind selects a conversion. Some kinds pack two ints or
 * two floats' raw bits into a long, with the first value in the high 32 bits, or unpack such a
 * long back into a pair. Other kinds box floats, copy four-float values between types, or walk a
 * view tree, returning a view's parent View or the object stored under a view tag when it has the
 * expected type. The static instances cover kinds 0 to 17, and the owner constructor gives kind
 * 21.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import android.view.View;
import android.view.ViewParent;

import com.zaldenex.app.R;

public final class ValueConverter extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke; a value not matched by the switch falls to the default branch.
     */
    public final int kind;
    public static final ValueConverter KIND_0 = new ValueConverter(1, 0);
    public static final ValueConverter KIND_1 = new ValueConverter(1, 1);
    public static final ValueConverter KIND_2 = new ValueConverter(1, 2);
    public static final ValueConverter KIND_3 = new ValueConverter(1, 3);
    public static final ValueConverter KIND_4 = new ValueConverter(1, 4);
    public static final ValueConverter KIND_5 = new ValueConverter(1, 5);
    public static final ValueConverter KIND_6 = new ValueConverter(1, 6);
    public static final ValueConverter KIND_7 = new ValueConverter(1, 7);
    public static final ValueConverter KIND_8 = new ValueConverter(1, 8);
    public static final ValueConverter KIND_9 = new ValueConverter(1, 9);
    public static final ValueConverter KIND_10 = new ValueConverter(1, 10);
    public static final ValueConverter KIND_11 = new ValueConverter(1, 11);
    public static final ValueConverter KIND_12 = new ValueConverter(1, 12);
    public static final ValueConverter KIND_13 = new ValueConverter(1, 13);
    public static final ValueConverter KIND_14 = new ValueConverter(1, 14);
    public static final ValueConverter KIND_15 = new ValueConverter(1, 15);
    public static final ValueConverter KIND_16 = new ValueConverter(1, 16);
    public static final ValueConverter KIND_17 = new ValueConverter(1, 17);

    /**
     * The arity is handed to LambdaBase and i becomes the kind.
     */
    public ValueConverter(int arity, int i) {
        super(arity);
        this.kind = i;
    }

    /**
     * The owner argument is not stored; the kind is fixed at 21.
     */
    public ValueConverter(ConverterOwner owner) {
        super(1);
        this.kind = 21;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                long ui = ((PackedOffset) obj).packed;
                // Example: packed 0x0000000300000005 gives FloatPair(3, 5); the cast after the
                // shift takes the high half, and the mask takes the low half.
                return new FloatPair((int) (ui >> 32), (int) (ui & 4294967295L));
            case 1:
                FloatPair it = (FloatPair) obj;
                int iRound = Math.round(it.v1);
                // Rounded values below zero clamp to 0; for example, (-1.6, 2.5) rounds to -2 and
                // 3, which pack as 0x0000000000000003.
                int i = iRound >= 0 ? iRound : 0;
                int iRound2 = Math.round(it.v2);
                int i2 = iRound2 >= 0 ? iRound2 : 0;
                return new PackedOffset(((long) i << 32) | (i2 & 4294967295L));
            case 2:
                int it2 = ((Number) obj).intValue();
                // The int is widened to float.
                return new FloatBox(it2);
            case 3:
                FloatBox it3 = (FloatBox) obj;
                // The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
                return (int) it3.value;
            case 4:
                long packed = ((FrameTime) obj).packedValue;
                // The halves are reinterpreted as float bit patterns, not converted numerically.
                float x = Float.intBitsToFloat((int) (packed >> 32));
                float y = Float.intBitsToFloat((int) (packed & 4294967295L));
                return new FloatPair(x, y);
            case 5:
                FloatPair v = (FloatPair) obj;
                float element = v.v1;
                float x2 = v.v2;
                // This is the inverse of case 4; raw bits keep NaN payloads, so a round trip
                // through case 4 restores the same bits.
                return new FrameTime((Float.floatToRawIntBits(x2) & 4294967295L) | ((long) Float.floatToRawIntBits(element) << 32));
            case 6:
                AudioSessionMetrics audioSessionMetrics = (AudioSessionMetrics) obj;
                // The four fields are copied in order into a FloatQuad; case 7 is the reverse.
                return new FloatQuad(audioSessionMetrics.first, audioSessionMetrics.second, audioSessionMetrics.third, audioSessionMetrics.fourth);
            case 7:
                FloatQuad v4 = (FloatQuad) obj;
                float outThreshold = v4.v1;
                float release = v4.v3;
                float inAttack = v4.v4;
                return new AudioSessionMetrics(outThreshold, v4.v2, release, inAttack);
            case 8:
                long packed2 = ((PackedVector2) obj).packed;
                float x3 = Float.intBitsToFloat((int) (packed2 >> 32));
                float y2 = Float.intBitsToFloat((int) (packed2 & 4294967295L));
                return new FloatPair(x3, y2);
            case 9:
                FloatPair v2 = (FloatPair) obj;
                float element2 = v2.v1;
                float y3 = v2.v2;
                // Uses the same layout as case 5, with the first float in the high half and the
                // second in the low half, stored as a PackedVector2.
                return new PackedVector2((Float.floatToRawIntBits(y3) & 4294967295L) | ((long) Float.floatToRawIntBits(element2) << 32));
            case 10:
                View view = (View) obj;
                Checks.checkNotNullParameter(view, "currentView");
                ViewParent parent = view.getParent();
                // Returns null when the view has no parent or its parent is not a View, which
                // stops an upward walk at the root.
                return parent instanceof View ? (View) parent : null;
            case 11:
                View viewParent = (View) obj;
                Checks.checkNotNullParameter(viewParent, "viewParent");
                Object tag = viewParent.getTag(R.id.view_tree_lifecycle_owner);
                // Returns null when the tag is absent or of another type; together with case 10,
                // this lets a caller step up the tree checking each view.
                return tag instanceof NodeProvider ? (NodeProvider) tag : null;
            case 12:
                View view2 = (View) obj;
                Checks.checkNotNullParameter(view2, "it");
                ViewParent parent2 = view2.getParent();
                // Same parent step as case 10, paired with the tag lookup in case 13.
                return parent2 instanceof View ? (View) parent2 : null;
            case 13:
                View view3 = (View) obj;
                Checks.checkNotNullParameter(view3, "it");
                Object tag2 = view3.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                // Returns null unless the stored tag is a DataSourceHolder.
                return tag2 instanceof DataSourceHolder ? (DataSourceHolder) tag2 : null;
            case 14:
                View view4 = (View) obj;
                Checks.checkNotNullParameter(view4, "view");
                ViewParent parent3 = view4.getParent();
                // Same parent step, paired with case 15.
                return parent3 instanceof View ? (View) parent3 : null;
            case 15:
                View view5 = (View) obj;
                Checks.checkNotNullParameter(view5, "view");
                Object tag3 = view5.getTag(R.id.view_tree_saved_state_registry_owner);
                // Returns null unless the stored tag is a ValueSource.
                return tag3 instanceof ValueSource ? (ValueSource) tag3 : null;
            case 16:
                View view6 = (View) obj;
                Checks.checkNotNullParameter(view6, "view");
                ViewParent parent4 = view6.getParent();
                // Same parent step, paired with case 17.
                return parent4 instanceof View ? (View) parent4 : null;
            case 17:
                View view7 = (View) obj;
                Checks.checkNotNullParameter(view7, "view");
                Object tag4 = view7.getTag(R.id.view_tree_view_model_store_owner);
                // Returns null unless the stored tag is a ViewModelStoreHolder.
                return tag4 instanceof ViewModelStoreHolder ? (ViewModelStoreHolder) tag4 : null;
            case 18:
                // Keeps the high 32 bits and clears the low 32 bits.
                long ui2 = ((PackedOffset) obj).packed;
                // Example: 0x0000000700000009 becomes 0x0000000700000000.
                return new PackedOffset((long) (int) (ui2 >> 32) << 32);
            case 19:
                long q = ((PackedOffset) obj).packed;
                // Gives the same result as case 18.
                return new PackedOffset((long) (int) (q >> 32) << 32);
            case 20:
                return ((FocusNode) obj).getFocusState(7);
            case 21:
                ((BaseSelectionComponent) obj).getClass();
                return true;
            default:
                ((Number) obj).intValue();
                return null;
        }
    }
}
