package app.ui;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zaldenex.app.MainActivity;
import com.zaldenex.app.ui.screens.DonationActivity;
import com.zaldenex.app.ui.screens.InfoActivity;

public final class NavigationAction implements ValueProvider {
    public final int kind;
    public final Context context;

    public NavigationAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    // Tries the package-specific intent first and falls back to a generic one if it fails.
    public static final Unit invoke$lambda$3(Context context) {
        Unit unit = Unit.INSTANCE;
        Object outcome;
        try {
            MainActivity.externalLaunch = true;
            Intent intent = new Intent(StringDecoders.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(268435456);
            context.startActivity(intent);
            outcome = unit;
        } catch (Throwable th) {
            outcome = ComposeSupport.createFailure(th);
        }
        if (Outcome.exceptionOrNull(outcome) != null) {
            try {
                MainActivity.externalLaunch = true;
                Intent intent2 = new Intent(StringDecoders.decode(new byte[]{}, new byte[]{}));
                intent2.addFlags(268435456);
                context.startActivity(intent2);
            } catch (Throwable th2) {
                ComposeSupport.createFailure(th2);
            }
        }
        return unit;
    }

    @Override // app.ui.ValueProvider
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                context.startActivity(new Intent(context, DonationActivity.class));
                return Unit.INSTANCE;
            case 1:
                Context context2 = this.context;
                MainActivity.externalLaunch = true;
                context2.startActivity(new Intent(context2, InfoActivity.class));
                return Unit.INSTANCE;
            case 2:
                return invoke$lambda$3(this.context);
            case 3:
                CallNotificationHelper.launch(this.context);
                return Unit.INSTANCE;
            case 4:
                ScreenNavigator.open(this.context);
                return Unit.INSTANCE;
            default:
                ScreenNavigator.openAlternative(this.context);
                return Unit.INSTANCE;
        }
    }
}
