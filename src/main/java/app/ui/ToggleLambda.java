package app.ui;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A device slot's export (MenuContent): notes the slot's key as the one to export and starts the
 * create-document picker with the name the slot's shared file takes (ShareProfileTask); the picked
 * document goes to UriActionHandler 0, the launcher's callback.
 */
public final class ToggleLambda implements Function1 {
    public final Context context;
    public final boolean chinese;
    public final ActionHandler5 launcher;
    public final PlaybackController controller;
    public final MutableValue profiles;
    public final MutableValue currentSlot;
    public final MutableValue selectedKey;

    public ToggleLambda(Context context, boolean chinese, ActionHandler5 launcher, PlaybackController controller, MutableValue profiles,
                        MutableValue currentSlot, MutableValue selectedKey) {
        this.context = context;
        this.chinese = chinese;
        this.launcher = launcher;
        this.controller = controller;
        this.profiles = profiles;
        this.currentSlot = currentSlot;
        this.selectedKey = selectedKey;
    }

    @Override
    public final Object invoke(Object slot) {
        AudioDeviceSlot target = (AudioDeviceSlot) slot;
        this.selectedKey.setValue(target.key);
        com.zaldenex.app.MainActivity.externalLaunchPending = true;
        this.launcher.request("sonic_slot_" + target.key + ".json");
        return Unit.INSTANCE;
    }
}
