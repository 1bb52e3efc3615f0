package app.ui;

import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Constructor;

/**
 * Makes the view models of a store: a model class with an {@code (Application)} constructor gets the
 * application, any other is made with its no-argument constructor.
 */
public class ViewModelFactory {
    public final Application application;
    /** The owner whose saved state the models may read. */
    public final ValueSource owner;
    /** The arguments the owner was started with (its intent's extras). */
    public final Bundle defaultArgs;

    public ViewModelFactory() {
        this(null, null, null);
    }

    public ViewModelFactory(Application application, ValueSource owner, Bundle defaultArgs) {
        this.application = application;
        this.owner = owner;
        this.defaultArgs = defaultArgs;
    }

    public CloseableHolder createInstance(Class type) {
        try {
            if (application != null) {
                for (Constructor constructor : type.getConstructors()) {
                    Class[] params = constructor.getParameterTypes();
                    if (params.length == 1 && params[0].isAssignableFrom(Application.class)) {
                        return (CloseableHolder) constructor.newInstance(application);
                    }
                }
            }
            return (CloseableHolder) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type, e);
        }
    }

    public CloseableHolder createForClass(Class type, ParamsHolder extras) {
        return createInstance(type);
    }

    /** Makes a model of a Kotlin class with the extras of the provider (StartupManager.getOrCreateViewModel). */
    public CloseableHolder create(ClassRef modelClass, MutableModelExtras extras) {
        return createFromClass(modelClass.jClass, extras);
    }

    public CloseableHolder createFromClass(Class type, MutableModelExtras extras) {
        return createForClass(type, null);
    }

    public CloseableHolder createDefault(Class type) {
        return createInstance(type);
    }
}
