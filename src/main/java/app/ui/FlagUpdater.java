package app.ui;

import kotlin.Unit;

public final class FlagUpdater extends ArityLambda implements TwoArgFunction {
    public final MutableValue $locked;
    public final MutableValue $modeEnabled$delegate;
    public final MutableValue $modeState$delegate;

    public FlagUpdater(MutableValue primary, MutableValue check, MutableValue secondary, ResultSink completion) {
        super(2, completion);
        this.$modeEnabled$delegate = primary;
        this.$modeState$delegate = check;
        this.$locked = secondary;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object value) {
        return new FlagUpdater(this.$modeEnabled$delegate, this.$modeState$delegate, this.$locked, completion);
    }

    @Override
    public final Object apply2(Object value, Object completion) {
        return ((FlagUpdater) create((ResultSink) completion, (ContextProvider) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ComposeSupport.throwIfError(value);
        this.$modeEnabled$delegate.setValue(Boolean.FALSE);
        if (((UiAppearance) this.$modeState$delegate.getValue()).isDefaultPageStyle()) {
            this.$locked.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
