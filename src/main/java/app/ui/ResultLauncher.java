package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.UUID;

import app.BaseActivity;

/**
 * A launcher registered with the activity's result registry under its own key (androidx's
 * {@code ManagedActivityResultLauncher}): {@link #launch} starts its contract's request, and the answer
 * goes to the function it was remembered with.
 */
public final class ResultLauncher extends ActionHandler5 {
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;

    public ResultLauncher(ResultRegistry registry, String key, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public void launch(Object input) {
        this.registry.launch(this.key, input);
    }

    /**
     * A launcher for {@code contract} whose answer goes to {@code onResult} (the latest one it was composed
     * with), registered while it stays in the composition (Compose's {@code rememberLauncherForActivityResult}).
     */
    public static ResultLauncher remember(ResultContract contract, Function1 onResult, Composer composer) {
        composer.startReplaceGroup(-1408504823);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        while (!(context instanceof BaseActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ResultRegistry registry = ((BaseActivity) context).resultRegistry;
        Object current = composer.rememberedValue();
        if (current == SharedHolder.sharedInstance) {
            current = new ValueHolder();
            composer.updateRememberedValue(current);
        }
        ((ValueHolder) current).value = onResult;
        Object launcher = composer.rememberedValue();
        if (launcher == SharedHolder.sharedInstance) {
            launcher = new ResultLauncher(registry, UUID.randomUUID().toString(), contract);
            composer.updateRememberedValue(launcher);
        }
        ResultLauncher result = (ResultLauncher) launcher;
        Object holder = current;
        Effects.disposableEffect(result, (Function1) scope -> {
            WindowSnapshot callback = new WindowSnapshot();
            callback.holder = holder;
            registry.register(result.key, contract, callback);
            return (ValueProvider4) () -> {
                registry.unregister(result.key);
                return Unit.INSTANCE;
            };
        }, composer);
        composer.endReplaceGroup();
        return result;
    }
}
