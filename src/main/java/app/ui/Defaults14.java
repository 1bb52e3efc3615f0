/*
 * Interface that exposes the shared LocalMapCompanion instance as a constant.
 */
package app.ui;

public interface Defaults14 {

    public static final LocalMapCompanion defaults = LocalMapCompanion.INSTANCE;
}
