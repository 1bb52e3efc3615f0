/*
 * Builds the app-wide main coroutine dispatcher once, when the class is initialized. The factory
 * list holds a single MainLooperDispatcherFactory, and its createDispatcher() result is stored in
 * mainDispatcher. Initialization fails with IllegalStateException if no factory is found or if
 * Looper.getMainLooper() returns null; under Java's rules a failed static initializer leaves the
 * class unusable for the rest of the process.
 */
package app.ui;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader2 {

    public static final MainDispatcher mainDispatcher;

    static {
        int propsFlag = CoroutineSystemProps.flag;
        Object factory = null;
        String loader = null;
        try {
            // A SecurityException from reading the property is swallowed, leaving loader null.
            loader = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {}
        if (loader != null) {
            Boolean.parseBoolean(loader);
        }
        Iterator iterator;
        try {
            iterator = Arrays.asList(new MainLooperDispatcherFactory[]{new MainLooperDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            // Any failure while building the iterator is rethrown as ServiceConfigurationError
            // with the original as its cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        Iterator factories = SequenceHelpers.toList(SequenceHelpers.asSequence(iterator)).iterator();
        // the first factory is used; any further ones are only walked over
        if (factories.hasNext()) {
            factory = factories.next();
            while (factories.hasNext()) {
                factories.next();
            }
        }
        if ((MainLooperDispatcherFactory) factory == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        // The main looper must exist before the dispatcher is created; without it initialization
        // aborts.
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == null) {
            throw new IllegalStateException("The main looper is not available");
        }
        mainDispatcher = ((MainLooperDispatcherFactory) factory).createDispatcher();
    }
}
