package app.ui;

import app.ui.Vj;

public abstract class MainDispatcherLoader {

    public static final MainDispatcher mainDispatcher;

    static {
        MainDispatcher mainDispatcher2;
        int cpuCount = CpuInfo.cpuCount;
        String str = null;
        try {
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        if (str != null ? !Boolean.parseBoolean(str) : true) {
            mainDispatcher2 = FallbackDispatcher.INSTANCE;
        } else {
            ApplicationScope applicationScope = Vj.o;
            LoadedDispatcher delayed = MainDispatcherLoader2.mainDispatcher;
            LoadedDispatcher key = delayed.key;
            if (delayed != null) {
                mainDispatcher2 = delayed;
            } else {
                mainDispatcher2 = FallbackDispatcher.INSTANCE;
            }
        }
        mainDispatcher = mainDispatcher2;
    }
}
