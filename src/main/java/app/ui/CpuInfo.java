/*
 * Reads the processor count once at class load and keeps it.
 */
package app.ui;

public abstract class CpuInfo {
    public static final int cpuCount;

    static {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        cpuCount = availableProcessors;
    }
}
