package app.ui;

/**
 * Makes view models by class (androidx's {@code ViewModelProvider.Factory}): with creation
 * parameters or without, by Java class or by Kotlin class.
 */
public interface ClassFactory {
    default CloseableHolder createInstance(Class type) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    default CloseableHolder createForClass(Class type, ParamsHolder params) {
        return createInstance(type);
    }

    default CloseableHolder createFor(ClassRef type, ParamsHolder params) {
        return createForClass(type.jClass, params);
    }
}
