package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The DataStore's first init task: runs the migrations, each a transform of the stored preferences. */
public final class MigrationsInit {
    public final List migrations;
    public final Object continuation;

    public MigrationsInit(List migrations, Object continuation) {
        this.migrations = migrations;
        this.continuation = continuation;
    }

    public final PropertySetter apply(PropertySetter preferences) {
        PropertySetter current = preferences;
        for (Object migration : migrations) {
            current = (PropertySetter) ((Function1) migration).invoke(current);
        }
        return current;
    }
}
