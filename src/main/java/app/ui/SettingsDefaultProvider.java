/*
 * Returns one default value per kind each time invoke runs; kind is fixed at construction. The
 * values include plain flags and constants, new state holders that start false, the current
 * elapsed time, lists and sets of integer device codes, frequency tables, a map of band curves and
 * a probe for environmental reverb support. Arrays and state holders are built anew on every call,
 * so a caller that needs one shared instance must keep the first result.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import android.media.audiofx.AudioEffect;
import android.os.Build;
import android.os.SystemClock;

import com.zaldenex.app.service.BgSyncService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

public final class SettingsDefaultProvider implements ValueProvider4 {

    /**
     * Selects the branch in invoke. Values without a case of their own take the default branch.
     */
    public final int kind;

    public SettingsDefaultProvider(int kind) { this.kind = kind; }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
            {
                DefaultValues defaults = AppDefaults.defaults;
                return Boolean.TRUE;
            }
            case 1:
                return StateFactory.create(Boolean.FALSE);
            case 2:
                return StateFactory.create(Boolean.FALSE);
            case 3:
            {
                SlotFactory kproperty2 = ChartLayoutKt.cacheLocal;
                return null;
            }
            case 4:
            {
                SlotFactory kproperty2 = SharedConfig.defaultInstance;
                return 0L;
            }
            case 5:
            {
                DefaultValues helper = BgSyncService.helper;
                // Returned boxed as a Long from the monotonic clock, which keeps counting through
                // deep sleep.
                return SystemClock.elapsedRealtime();
            }
            case 6:
            {
                DefaultValues helper = BgSyncService.helper;
                KeyList mutableVector = new KeyList();
                // The list always starts with three codes. API 31 and up adds two more and API 33
                // and up one more, so the list has 3, 5 or 6 entries.
                mutableVector.add(8);
                mutableVector.add(7);
                mutableVector.add(23);
                int i;
                if ((i = Build.VERSION.SDK_INT) >= 31) {
                    mutableVector.add(Integer.valueOf(26));
                    mutableVector.add(Integer.valueOf(27));
                }
                if (i >= 33) {
                    mutableVector.add(Integer.valueOf(30));
                }
                return AudioBridge.freezeList(mutableVector);
            }
            case 7:
            {
                // Takes the union of the set currently held in headsetDeviceTypes and the
                // externalDeviceTypes collection.
                return AudioBridge.union((Set) BgSyncService.headsetDeviceTypes.getValue(), (Iterable) BgSyncService.externalDeviceTypes);
            }
            case 8:
                return unit;
            case 9:
                return 2;
            case 10:
            {
                float[] values = new float[127];
                for (int b = 0; b < 127; b++) {
                    float[] base = CurveTables.base;
                    // Each entry is the geometric mean of neighbouring base entries, with 10 used
                    // below the first: values[0] = √(10 × base[0]) and values[1] = √(base[0] ×
                    // base[1]). base must have at least 127 entries.
                    values[b] = (float) Math.sqrt((b == 0 ? 10.0F : base[b - 1]) * base[b]);
                }
                return values;
            }
            case 11:
            {
                float log10 = (float) Math.log10(20.0F);
                float log101 = (float) Math.log10(20000.0F);
                float[] floatBaseArray = new float[64];
                for (int b = 0; b < 64; b++) {
                    // These are the upper edges of 64 equal log-scale steps from 20 to 20000, so
                    // 20 itself is left out. b = 0 gives 20 × 10^(3/64) ≈ 22.3, and b = 63 gives
                    // 20000.
                    floatBaseArray[b] = (float) Math.pow(10, (((b + 1) * (log101 - log10)) / 64) + log10);
                }
                return floatBaseArray;
            }
            case 12:
            {
                float[] values = new float[((float[]) CurveTables.bands64.getValue()).length];
                for (int b = 0; b < values.length; b++) {
                    // Uses the same geometric-mean rule as kind 10, applied to bands64, whose
                    // length sets the output size. The table is read through getValue on every
                    // step.
                    values[b] = (float) Math.sqrt((b == 0 ? 10.0F : ((float[]) CurveTables.bands64.getValue())[b - 1]) * ((float[]) CurveTables.bands64.getValue())[b]);
                }
                return values;
            }
            case 13:
            {
                float log10 = (float) Math.log10(20.0F);
                float log101 = (float) Math.log10(20000.0F);
                float[] floatBaseArray = new float[32];
                for (int b = 0; b < 32; b++) {
                    // This is the 32-step form of kind 11: b = 0 gives about 24.8, and b = 31
                    // gives 20000.
                    floatBaseArray[b] = (float) Math.pow(10, (((b + 1) * (log101 - log10)) / 32) + log10);
                }
                return floatBaseArray;
            }
            case 14:
            {
                float[] values = new float[((float[]) CurveTables.bands32.getValue()).length];
                for (int b = 0; b < values.length; b++) {
                    // Uses the same rule as kind 12, applied to bands32.
                    values[b] = (float) Math.sqrt((b == 0 ? 10.0F : ((float[]) CurveTables.bands32.getValue())[b - 1]) * ((float[]) CurveTables.bands32.getValue())[b]);
                }
                return values;
            }
            case 15:
            {
                // Builds four entries for the counts 127, 64, 32 and 10. The 10-count entry uses
                // two separate copies of the first ten BAND_FREQUENCIES values.
                return MapBuilders.mapOf(new AppLabel[]{
                    new AppLabel(127, new CurveTables(CurveTables.base, (float[]) CurveTables.fine.getValue())),
                    new AppLabel(64, new CurveTables((float[]) CurveTables.bands64.getValue(), (float[]) CurveTables.bandsCurve64.getValue())),
                    new AppLabel(32, new CurveTables((float[]) CurveTables.bands32.getValue(), (float[]) CurveTables.bandsCurve32.getValue())),
                    new AppLabel(10, new CurveTables(Arrays.copyOf(PostEqConfig.BAND_FREQUENCIES, 10), Arrays.copyOf(PostEqConfig.BAND_FREQUENCIES, 10)))
                });
            }
            case 16:
            {
                SlotFactory kproperty2 = UiComponents.paddingSmallLocal;
                return Boolean.FALSE;
            }
            case 17:
                return RuntimeDefaults.load();
            case 18:
            {
                // true when an environmental reverb effect is found, or when the query fails
                int supported = 0;
                // On a match, the unlabelled break leaves the loop and sets supported. Running
                // past the last descriptor breaks out of found with supported still 0, and a null
                // array also yields false.
                found: {
                    try {
                        AudioEffect.Descriptor[] descriptors = AudioEffect.queryEffects();
                        if (descriptors != null) {
                            int length = descriptors.length;
                            int index = 0;
                            while (true) {
                                if (index >= length) {
                                    break found;
                                }
                                AudioEffect.Descriptor descriptor = descriptors[index];
                                // A descriptor matches on the reverb effect type, or when its name
                                // or implementor contains the text from StringDecoders.decode.
                                if (Checks.sameString(descriptor.type, ReverbController.EFFECT_TYPE_UUID)) {
                                    break;
                                }
                                String name = descriptor.name;
                                if (TextSearch.contains(name, StringDecoders.decode(new byte[]{}, new byte[]{}), true)) {
                                    break;
                                }
                                String implementor = descriptor.implementor;
                                if (TextSearch.contains(implementor, StringDecoders.decode(new byte[]{}, new byte[]{}), true)) {
                                    break;
                                }
                                index++;
                            }
                            supported = 1;
                        }
                    } catch (Exception e) {
                        String s = StringFormatter.formatPair("探测 EnvironmentalReverb 硬件能力失败: ", e.getMessage());
                        AppLog.warn(ReverbController.TAG, s);
                        // Only Exception is caught. It is logged under ReverbController.TAG, and
                        // the probe then reports support.
                        supported = 1;
                    }
                }
                return supported != 0;
            }
            case 19:
                return StateFactory.create(Boolean.FALSE);
            case 20:
            {
                int steps = 256;
                float log10 = (float) Math.log10(20.0F);
                float log101 = (float) Math.log10(20000.0F);
                float[] floatBaseArray = new float[steps + 1];
                for (int b = 0; b < steps + 1; b++) {
                    // Produces 257 points with both ends included: b = 0 gives 20 and b = 256
                    // gives 20000. Each step multiplies by 1000^(1/256).
                    floatBaseArray[b] = (float) Math.pow(10, ((b * (log101 - log10)) / steps) + log10);
                }
                return floatBaseArray;
            }
            case 21:
            {
                Iterable iterable = ArrayHelpers.listOf(new Integer[]{});
                ArrayList list = new ArrayList<>();
                for (Number number : (Iterable<Number>) iterable) {
                    int intValue = number.intValue();
                    CollectionsKt.addAll(list, ArrayHelpers.asList(BandLayouts.forCount(intValue).centers));
                }
                // Centers from every listed band count are gathered, sorted and then passed
                // through distinct before becoming a float array.
                return ListOps.toFloatArray(ListOps.distinct(ListOps.sorted(list)));
            }
            case 22:
            {
                SlotFactory kproperty2 = ElevationSupport.ShadowLocal;
                return null;
            }
            case 23:
            {
                SlotFactory kproperty2 = ElevationSupport.ShadowLocal;
                return Boolean.TRUE;
            }
            case 24:
                return Mode.DEFAULT;
            case 26:
                return unit;
            case 27:
                // Counts the sessions at the moment of the call and returns the size boxed as an
                // Integer.
                return ActiveSessions.sessions.size();
            case 28:
            {
                return StateFactory.create(Boolean.FALSE);
            }
            case 25:
                return new ParamsHolder(null);
            // A kind without its own case gets a new false state, the same result as kinds 1, 2,
            // 19 and 28.
            default:
                return StateFactory.create(Boolean.FALSE);
        }
    }
}
