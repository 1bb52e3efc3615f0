/*
 * Captures a fixed set of rendering arguments at construction and forwards them unchanged to one
 * of two Preconditions rendering methods each time it is applied with a Composer. The variant
 * chosen at construction decides the method: renderContent for 0 and renderContentAlt for any
 * other value. The change flags passed along are recomputed from propertyElementIndex on every
 * call.
 */
package app.ui;

import kotlin.Unit;

public final class DelegatingInvoker extends LambdaBase implements TwoArgFunction {
    /**
     * 0 selects renderContent; every other value selects renderContentAlt.
     */
    public final int variant;
    public final A6 LegacyConverter;
    public final ChainedElement ServerException;
    public final TextStyle convert;
    public final ShapeKind equals;
    public final int onError;
    public final boolean enabled;
    public final int secondaryValue;
    public final int primaryValue;
    public final Om verticalAlignment;
    public final int propertyElementIndex;

    public DelegatingInvoker(A6 MultipartConverter, ChainedElement eqSnapshot, TextStyle mbcState,
                             ShapeKind onSuccess, int onError, boolean enabled, int primaryValue, int secondaryValue,
                             Om verticalAlignment, int propertyElementIndex, int variant) {
        super(2);
        this.variant = variant;
        this.LegacyConverter = MultipartConverter;
        this.ServerException = eqSnapshot;
        this.convert = mbcState;
        this.equals = onSuccess;
        this.onError = onError;
        this.enabled = enabled;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.verticalAlignment = verticalAlignment;
        this.propertyElementIndex = propertyElementIndex;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The first argument must be a Composer and the second a Number; the Number's int
                // value is read but not used.
                Composer state = (Composer) obj;
                ((Number) obj2).intValue();
                // Sets the low bit of propertyElementIndex before BandsScreen.spreadBits, so index
                // 4 becomes 5 and index 5 stays 5.
                int updateChangedFlags = BandsScreen.spreadBits(this.propertyElementIndex | 1);
                Preconditions.renderContent(this.LegacyConverter, this.ServerException, this.convert, this.equals,
                        this.onError, this.enabled, this.primaryValue, this.secondaryValue,
                        this.verticalAlignment, state, updateChangedFlags);
                // Both branches return Unit.INSTANCE regardless of what the rendering call did.
                return Unit.INSTANCE;
            default:
                Composer otherState = (Composer) obj;
                ((Number) obj2).intValue();
                int otherChangedFlags = BandsScreen.spreadBits(this.propertyElementIndex | 1);
                Preconditions.renderContentAlt(this.LegacyConverter, this.ServerException, this.convert,
                        this.equals, this.onError, this.enabled, this.primaryValue, this.secondaryValue,
                        this.verticalAlignment, otherState, otherChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
