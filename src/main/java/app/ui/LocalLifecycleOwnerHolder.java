/*
 * Resolves the lifecycle-owner composition local once, at class initialization. It calls
 * AndroidCompositionLocals_androidKt.getLocalLifecycleOwner by reflection and falls back to a
 * SlotFactory over DefaultLocal.lifecycleOwnerLocal whenever that call is unusable.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public abstract class LocalLifecycleOwnerHolder {
    public static final StateResolver lifecycleOwner;

    static {
        Object result;
        try {
            ClassLoader classLoader = NodeProvider.class.getClassLoader();
            Preconditions.checkNotNull(classLoader);
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                    .getMethod("getLocalLifecycleOwner");
            Annotation[] annotations = method.getAnnotations();
            int index = 0;
            while (true) {
                if (index < annotations.length) {
                    // A RuntimeMarker annotation on the method makes the result null, which
                    // selects the fallback. Only an unmarked method is invoked, and a return value
                    // that isn't a StateResolver also gives null.
                    if (!(annotations[index] instanceof RuntimeMarker)) {
                        index++;
                        continue;
                    }
                } else {
                    Object invoke = method.invoke((Object) null);
                    if (invoke instanceof StateResolver) {
                        result = invoke;
                        break;
                    }
                }
                result = null;
                break;
            }
        } catch (Throwable th) {
            // Any throwable, such as a missing class or method, is wrapped as a Failure, which is
            // then treated like null.
            result = Composables.createFailure(th);
        }
        StateResolver p = (StateResolver) (result instanceof Failure ? null : result);
        lifecycleOwner = p == null ? new SlotFactory(DefaultLocal.lifecycleOwnerLocal) : p;
    }
}
