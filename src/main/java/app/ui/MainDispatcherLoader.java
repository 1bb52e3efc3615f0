/*
 * Chooses the main dispatcher once, when the class loads. Only a kotlinx.coroutines.main.delay
 * property that Boolean.parseBoolean reads as true selects MainDispatcherLoader2's dispatcher.
 */
package app.ui;


public abstract class MainDispatcherLoader {

    public static final DelayHandler mainDispatcher;

    static {
        DelayHandler mainDispatcher2;
        int cpuCount = CpuInfo.cpuCount;
        String str = null;
        try {
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        // A missing property, a SecurityException on reading it, or any value other than true in
        // any letter case selects FallbackDispatcher.INSTANCE.
        if (str != null ? !Boolean.parseBoolean(str) : true) {
            mainDispatcher2 = FallbackDispatcher.INSTANCE;
        } else {
            DispatcherBase applicationScope = Dispatchers.DEFAULT;
            MainDispatcher delayed = MainDispatcherLoader2.mainDispatcher;
            // Even with the property set, a null dispatcher falls back as well.
            if (delayed != null) {
                mainDispatcher2 = delayed;
            } else {
                mainDispatcher2 = FallbackDispatcher.INSTANCE;
            }
        }
        mainDispatcher = mainDispatcher2;
    }
}
