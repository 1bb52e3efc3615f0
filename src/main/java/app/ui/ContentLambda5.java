package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.zaldenex.app.MainActivity;

public final class ContentLambda5 implements TwoArgFunction {

    public final MutableValue state;
    public final ContextProvider scope;
    public final SaveSlotStore callbacks;
    public final MainActivity activity;

    public ContentLambda5(MutableValue mutableValue, ContextProvider coroutineScope, SaveSlotStore saveSlotStore, MainActivity mainActivity) {
        this.state = mutableValue;
        this.scope = coroutineScope;
        this.callbacks = saveSlotStore;
        this.activity = mainActivity;
    }

    @Override
    public final Object apply2(Object composerObj, Object intObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) intObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Boolean bool = (Boolean) this.state.getValue();
            bool.getClass();
            composer.startReplaceableGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == SharedHolder.sharedInstance) {
                rememberedValue = new ValueFormatter(27);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.end(false);
            MainActivity context = this.activity;
            androidx.compose.animation.o.O(bool, null, function1, null, StringDecoders.decode(new byte[]{}, new byte[]{}), null, Composables.composableLambda(426927772, new MainScreen(this.scope, this.callbacks, context), composer), composer, 1597824);
        }
        return Unit.INSTANCE;
    }
}
