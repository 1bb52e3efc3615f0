package app.ui;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The preferences DataStore itself: it reads its file once (a file that does not parse is replaced
 * by what the corruption handler gives; then the init tasks, the migrations, run on what it read),
 * keeps the current preferences in a state flow, and applies each update to them in turn, writing
 * the file before the new value is published.
 */
public final class StoreCore {
    public final FileStore storage;
    public final List initTasks;
    public final ActionHolder corruptionHandler;
    public final ContextProvider scope;
    public final Object lock = new Object();
    public StateHolder5 state;

    public StoreCore(FileStore storage, List initTasks, ActionHolder corruptionHandler, ContextProvider scope) {
        this.storage = storage;
        this.initTasks = initTasks;
        this.corruptionHandler = corruptionHandler;
        this.scope = scope;
    }

    /** The flow of the stored preferences. */
    public final StateHolder5 getData() {
        synchronized (lock) {
            if (state == null) {
                PropertySetter read;
                try {
                    read = (PropertySetter) storage.read(null);
                } catch (IllegalStateException e) {
                    if (!(e.getCause() instanceof CorruptionException) || corruptionHandler == null) {
                        throw e;
                    }
                    // a file that does not parse: the corruption handler's preferences replace it
                    read = (PropertySetter) corruptionHandler.handle(e.getCause());
                    write(read);
                }
                PropertySetter migrated = read;
                for (Object task : initTasks) {
                    migrated = ((MigrationsInit) task).apply(migrated);
                }
                if (migrated != read) {
                    write(migrated);
                }
                state = new StateHolder5(migrated);
            }
            return state;
        }
    }

    public final PropertySetter current() {
        return (PropertySetter) getData().getValue();
    }

    /** updateData: transform gets the current preferences and gives the ones to store. */
    public final PropertySetter update(Function1 transform) {
        synchronized (lock) {
            PropertySetter current = current();
            PropertySetter next = (PropertySetter) transform.invoke(current);
            if (!next.equals(current)) {
                write(next);
                state.setValue(next);
            }
            return next;
        }
    }

    /** edit: block changes a mutable copy of the preferences, which is then stored. */
    public final PropertySetter edit(Function1 block) {
        return update(current -> {
            PropertySetter mutable = new PropertySetter(new LinkedHashMap(((PropertySetter) current).getMap()), false);
            block.invoke(mutable);
            return new PropertySetter(new LinkedHashMap(mutable.getMap()), true);
        });
    }

    /** updateData with a suspending transform; the transform is expected to finish without suspending. */
    public final Object produce(Object transform, Object continuation) {
        return update(current -> {
            Object next = ((Function2) transform).invoke(current, continuation);
            if (next == CoroutineSingletons.COROUTINE_SUSPENDED) {
                throw new IllegalStateException("A DataStore transform may not suspend here.");
            }
            return next;
        });
    }

    private void write(PropertySetter preferences) {
        try {
            storage.write(preferences);
        } catch (IOException e) {
            throw CoroutineBuilders.<RuntimeException>rethrow(e); // as DataStore: the IOException itself
        }
    }
}
