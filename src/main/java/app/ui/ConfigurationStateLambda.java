/*
 * A single Function1 whose mode, fixed at construction, picks one of six actions on the shared
 * MutableValue: store a copied Configuration, store the shown side of a text substitution, store a
 * list, map a float through a stored function, draw a bottom border, or pass an Offset to a stored
 * function. Every mode except 3 returns Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

public final class ConfigurationStateLambda extends LambdaBase implements Function1 {
    public final int mode;
    public final MutableValue state;

    public ConfigurationStateLambda(MutableValue mutableValue, int i) {
        super(1);
        this.mode = i;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableValue state = this.state;
        switch (this.mode) {
            case 0:
                {
                    Configuration configuration = (Configuration) obj;
                    // The copy is stored instead of the incoming object, so later changes to the
                    // caller's Configuration do not reach the stored state.
                    Configuration copy = new Configuration(configuration);
                    ValueWrapper valueWrapper = AndroidCompositionLocals_androidKt.o;
                    state.setValue(copy);
                    return unit;
                }
            case 1:
                {
                    TextSubstitutionValue value = (TextSubstitutionValue) obj;
                    state.setValue(value.isShowingSubstitution ? value.substitution : value.original);
                    return unit;
                }
            case 2:
                {
                    List list = (List) obj;
                    // With a null state this mode does nothing and still returns Unit.
                    if (state != null) {
                        state.setValue(list);
                    }
                    return unit;
                }
            case 3:
                {
                    float floatValue = ((Number) obj).floatValue();
                    // Only this mode returns a value, which is the Float produced by the stored
                    // function.
                    return (Float) ((Function1) state.getValue()).invoke(floatValue);
                }
            case 4:
                {
                    Animator contentDrawScope = (Animator) obj;
                    // The content is drawn first, so the line is painted over it.
                    contentDrawScope.drawContent();
                    float toPx = contentDrawScope.toPx(((Brush) state.getValue()).width);
                    Counter drawScope = contentDrawScope.drawScope;
                    // Line along the bottom edge, inset by half the stroke width.
                    float y = Size.getHeight(drawScope.getSize()) - toPx / 2;
                    // For example, a width that converts to 4 px on a 100 px tall area gives y =
                    // 100 - 2 = 98, so the stroke centred on y covers 96 to 100 and stays inside
                    // the bounds.
                    PaintScope.drawLine(contentDrawScope, ((Brush) state.getValue()).color, Geometry.packOffset(0.0F, y), Geometry.packOffset(Size.getWidth(drawScope.getSize()), y), toPx, null, 0.0F, 496);
                    return unit;
                }
            default:
                {
                    // The packed long is wrapped in a new Offset before it is passed to the stored
                    // function.
                    long packedValue = ((Offset) obj).packedValue;
                    ((Function1) state.getValue()).invoke(new Offset(packedValue));
                    return unit;
                }
        }
    }
}
