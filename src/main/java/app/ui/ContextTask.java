package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The background-keeping card's action: asks the system to stop optimising the app's battery use
 * (so the engine is not stopped in the background), or opens the list where the user can do it.
 */
public final class ContextTask extends ArityLambda implements TwoArgFunction {
    public final Context context;

    public ContextTask(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new ContextTask(this.context, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((ContextTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        Context context = this.context;
        String packageName = context.getPackageName();
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        Intent intent;
        if (power != null && !power.isIgnoringBatteryOptimizations(packageName)) {
            intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + packageName));
        } else {
            intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return Unit.INSTANCE;
    }
}
