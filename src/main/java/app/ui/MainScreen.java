/*
 * Acts as a four-argument composable callback that picks its UI from the Boolean second argument.
 * When the flag is false, it remembers an ActionRunner built from the navigator and the store,
 * rebuilds it only when either instance changes, and passes it to
 * AudioAttributesFactory.backHandler. When the flag is true, it reads the activity controller's
 * current value and renders it through BandSetFactory.render. The three constructor fields are its
 * only state, and every call returns Unit.
 */
package app.ui;

import kotlin.Unit;
import com.zaldenex.app.MainActivity;

public final class MainScreen implements FourArgFunction {
    public final ContextProvider navigator;
    public final SaveSlotStore viewModel;
    public final MainActivity activity;

    public MainScreen(ContextProvider navigator, SaveSlotStore viewModel, MainActivity activity) {
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object obj5;
        EmptyCallback entry = (EmptyCallback) obj;
        boolean booleanValue = (Boolean) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Preconditions.checkNotNullParam(entry, StringDecoders.decode(new byte[]{}, new byte[]{}));
        if (!booleanValue) {
            composer.startGroup(1207167621);
            composer.startGroup(-1633490746);
            // Bitwise | rather than || makes both change checks run, so the composer records both
            // instances on every pass.
            boolean changed = composer.changedInstance(this.navigator) | composer.changedInstance(this.viewModel);
            ContextProvider contextProvider = this.navigator;
            SaveSlotStore appSettings = this.viewModel;
            Object cached = composer.rememberedValue();
            if (changed || cached == SharedHolder.sharedInstance) {
                obj5 = new ActionRunner(contextProvider, 9, appSettings);
                composer.updateRememberedValue(obj5);
            } else {
                obj5 = cached;
            }
            ValueProvider4 action = (ValueProvider4) obj5;
            composer.end(false);
            AudioAttributesFactory.backHandler(action, null, composer, 0);
            composer.end(false);
        } else {
            composer.startGroup(1207577813);
            EmptyMarker throttle = MainActivity.throttle;
            PlaybackController value = (PlaybackController) this.activity.controller.getValue();
            BandSetFactory.render(PlaybackController.MAX_ITEMS, composer, value);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
