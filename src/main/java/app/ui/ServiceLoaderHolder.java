/*
 * Builds, once at class load, a fixed list of exception handlers holding a single PreHandledJob.
 */
package app.ui;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceLoaderHolder {
    public static final List SERVICES;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new CoroutineExceptionHandler[]{new PreHandledJob()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        SERVICES = SequenceUtils.toList(SequenceUtils.asSequence(it));
    }

}
