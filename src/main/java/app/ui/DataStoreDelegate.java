/*
 * Lazily builds one store per delegate and can wrap it for the legacy-profile loader. getValue
 * takes a lock-free path once instance is set. On the first call it locks, gets the migrations
 * list by passing the application context to produceMigrations, and puts a FileStore over a
 * TaskDispatcher into a StoreCore that has a single MigrationsInit task. parse calls getValue,
 * then wraps that core in a Cache if store is still null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import android.content.Context;

import java.util.List;

public final class DataStoreDelegate {
    /**
     * Volatile so that the unlocked read in getValue sees a holder that has been fully set.
     */
    public volatile TaggedHolder instance;
    public final String name;
    public final ActionHolder handler;
    /**
     * Called once, inside the lock, with the application context; the list it returns must not be
     * null.
     */
    public final Function1 produceMigrations;
    public final ContextProvider scope;
    /**
     * Private monitor that only guards creating instance.
     */
    public final Object lock;
    /** The store as the legacy-profile loader reads it ({@link #parse}). */
    public volatile Cache store;

    public DataStoreDelegate(String str, ActionHolder actionHolder, Function1 produceMigrations, ContextProvider contextProvider) {
        Checks.checkParameterNotNull(str, "name");
        this.name = str;
        this.handler = actionHolder;
        this.produceMigrations = produceMigrations;
        this.scope = contextProvider;
        this.lock = new Object();
    }

    /** The store for {@code context}, with {@link #store} set to a {@link Cache} over it (its preferences flow). */
    public final DataStoreDelegate parse(Context context, AudioNode property) {
        TaggedHolder holder = getValue(context, property);
        // Only the first parse makes a Cache; later calls keep it, whatever context they pass.
        if (this.store == null) {
            this.store = new Cache((StoreCore) holder.target);
        }
        return this;
    }

    public final TaggedHolder getValue(Context context, AudioNode property) {
        Checks.checkParameterNotNull(context, "thisRef");
        Checks.checkParameterNotNull(property, "property");
        // Fast path: once the store exists, no lock is taken.
        TaggedHolder codedOutput = this.instance;
        if (codedOutput == null) {
            TaggedHolder created;
            synchronized (this.lock) {
                // Built once, on first access
                if (this.instance == null) {
                    // The application context is used instead of the caller's context, both for
                    // migrations and for storage.
                    Context applicationContext = context.getApplicationContext();
                    ActionHolder actionHolder = this.handler;
                    Function1 migrationsFactory = this.produceMigrations;
                    Checks.checkExpressionNotNull(applicationContext, "applicationContext");
                    List list = (List) migrationsFactory.invoke(applicationContext);
                    ContextProvider contextProvider = this.scope;
                    TaskDispatcher taskDispatcher = new TaskDispatcher(applicationContext, 19, this);
                    Checks.checkParameterNotNull(list, "migrations");
                    FileStore storage = new FileStore(taskDispatcher);
                    List initTasks = ListFactory.listOf(new MigrationsInit(list, null));
                    StoreCore core = new StoreCore(storage, initTasks, actionHolder, contextProvider);
                    this.instance = new TaggedHolder(27, core);
                }
                // Read again after the check, so a thread that lost the race returns the holder
                // the winning thread stored.
                created = this.instance;
                Checks.checkNotNull(created);
            }
            return created;
        }
        return codedOutput;
    }
}
