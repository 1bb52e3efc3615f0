/*
 * Slider callback whose three arguments depend on variant. Variant 0 takes a band index and two
 * floats and updates that band. Any other variant takes two floats and a double and updates the
 * band at the model's selected index, but only when the model reports the decoded feature.
 */
package app.ui;

import app.EqualizerViewModel;

import kotlin.Unit;

public final class SliderLambda implements TripleFunction {
    public final int variant;
    public final EqualizerViewModel model;

    public SliderLambda(EqualizerViewModel equalizerModel, int i) {
        this.variant = i;
        this.model = equalizerModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                // The boxed arguments are unboxed by casts, so a null or wrongly typed argument
                // fails here.
                int index = (Integer) obj;
                Float first = (Float) obj2;
                Float second = (Float) obj3;
                EqualizerViewModel equalizerModel = this.model;
                EqualizerViewModel.updateBand(equalizerModel, index, first, second, null, 24);
                break;
            }
            default: {
                Float first = (Float) obj;
                Float second = (Float) obj2;
                Double extra = (Double) obj3;
                EqualizerViewModel equalizerModel = this.model;
                // Without the feature the call is ignored and nothing is updated.
                if (equalizerModel.hasFeature(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                    // The band index comes from the model's selected-index state, read through its
                    // PlaybackController type.
                    EqualizerViewModel.updateBand(equalizerModel, ((Number) ((PlaybackController) equalizerModel).selectedIndexState.getValue()).intValue(), first, second, extra, 16);
                }
                break;
            }
        }
        return unit;
    }
}
