/*
 * Click action that opens a system sound settings screen or shows a toast, with texts in Chinese
 * or English chosen by the chinese flag. The constructor used fixes mode: the one taking callback
 * first sets 0, the one taking direct first sets 1. Mode 0 runs the optional callback and, unless
 * direct is set, tries an explicit component launch, then an action-based launch, then a toast
 * describing the failure. Mode 1 either shows only a toast when direct is set, or runs the
 * callback and then shows a toast.
 */
package app.ui;

import kotlin.Unit;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public final class OpenSoundSettings implements ValueProvider4 {
    public final Context context;
    public final boolean chinese;
    public final ValueProvider4 callback;
    public final boolean direct;
    public final int mode;
    public OpenSoundSettings(final ValueProvider4 callback, final boolean direct, final Context context, final boolean chinese) {
        super();
        this.mode = 0;
        this.callback = callback;
        this.direct = direct;
        this.context = context;
        this.chinese = chinese;
    }
    
    public OpenSoundSettings(final boolean direct, final Context context, final boolean chinese, final ValueProvider4 callback) {
        super();
        this.mode = 1;
        this.direct = direct;
        this.context = context;
        this.chinese = chinese;
        this.callback = callback;
    }
    
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                final Context context2 = this.context;
                final ValueProvider4 callback = this.callback;
                // Mode 0 accepts a null callback and just skips it.
                if (callback != null) {
                    callback.invoke();
                }
                if (!this.direct) {
                    try {
                        final Intent intent = new Intent();
                        intent.setComponent(new ComponentName(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{})));
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed when starting an
                        // activity from a context that is not itself an activity.
                        intent.addFlags(268435456);
                        context2.startActivity(intent);
                    }
                    catch (Exception e) {
                        try {
                            // Reached only when the explicit component launch throws, e.g. when no
                            // such activity exists; this retries with an action string instead.
                            final Intent intent2 = new Intent(StringDecoders.decode(new byte[]{}, new byte[]{}));
                            intent2.addFlags(268435456);
                            context2.startActivity(intent2);
                        }
                        catch (Exception ex) {
                            final Context context3 = context2;
                            String s2;
                            if (this.chinese) {
                                s2 = "无法打开小米声音设置: ";
                            }
                            else {
                                s2 = "Unable to open Xiaomi sound settings: ";
                            }
                            // The toast text ends with the message of e, the component launch
                            // failure; duration 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(context3, StringFormatter.concat(s2, e.getMessage()), 0).show();
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                if (this.direct) {
                    Toast.makeText(this.context, this.chinese ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}), 0).show();
                }
                else {
                    // Unlike mode 0, the callback is called without a null check, so mode 1 needs
                    // a non-null callback whenever direct is false.
                    this.callback.invoke();
                    final Context context = this.context;
                    String s;
                    if (this.chinese) {
                        s = StringDecoders.decode(new byte[]{}, new byte[]{});
                    }
                    else {
                        s = StringDecoders.decode(new byte[]{}, new byte[]{});
                    }
                    Toast.makeText(context, s, 0).show();
                }
                return Unit.INSTANCE;
        }
    }
}
