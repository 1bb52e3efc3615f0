/*
 * Builds window insets for older platform levels by editing a platform WindowInsets object and
 * then wrapping it as a WindowInsetsCompat. The no-argument constructor starts from an empty
 * platform instance found by reflection, and the other constructor starts from an existing compat
 * object. onBind replaces the system-window insets in the platform object, and onRemove records an
 * override. getResources dispatches pending work first, then combines the platform object, the
 * handlers array and that override into the result.
 */
package app.ui;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public class LegacyWindowInsetsImpl
extends EventRouter {
    /**
     * These flags ensure that each reflective lookup runs at most once per process, even when it
     * fails. The results are shared by all instances.
     */
    public static boolean sConstructorFetched;
    public static Constructor<WindowInsets> sConstructor;
    public static boolean sFieldFetched;
    public static Field sConsumedField;
    public Insets2 insets;
    public WindowInsets platformInsets;

    public LegacyWindowInsetsImpl() {
        this.platformInsets = LegacyWindowInsetsImpl.createPlatformInsets();
    }

    public LegacyWindowInsetsImpl(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
        this.platformInsets = windowInsetsCompat.toWindowInsets();
    }

    private static WindowInsets createPlatformInsets() {
        // The first choice is to copy the CONSUMED static field. A missing field or a null value
        // falls through to the Rect constructor.
        if (!sFieldFetched) {
            try {
                sConsumedField = WindowInsets.class.getDeclaredField("CONSUMED");
            }
            catch (ReflectiveOperationException reflectiveOperationException) {}
            sFieldFetched = true;
        }
        Field field = sConsumedField;
        if (field != null) {
            try {
                WindowInsets consumed = (WindowInsets)field.get(null);
                if (consumed != null) {
                    return new WindowInsets(consumed);
                }
            }
            catch (ReflectiveOperationException reflectiveOperationException) {}
        }
        // The second choice builds insets from an empty Rect. If neither lookup works, the method
        // returns null.
        if (!sConstructorFetched) {
            try {
                Class[] parameterTypes = new Class[]{Rect.class};
                sConstructor = WindowInsets.class.getConstructor(parameterTypes);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {}
            sConstructorFetched = true;
        }
        Constructor<WindowInsets> constructor = sConstructor;
        if (constructor != null) {
            try {
                return constructor.newInstance(new Rect());
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                return null;
            }
        }
        return null;
    }

    @Override
    public WindowInsetsCompat getResources() {
        this.dispatch();
        WindowInsetsCompat windowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(null, this.platformInsets);
        Insets2[] insets2Array = this.handlers;
        WindowInsetsHolder windowInsetsHolder = windowInsetsCompat.impl;
        windowInsetsHolder.setInsetsArray(insets2Array);
        windowInsetsHolder.setOverrideInsets(this.insets);
        return windowInsetsCompat;
    }

    @Override
    public void onBind(Insets2 insets2) {
        WindowInsets windowInsets = this.platformInsets;
        // Without a platform object the call does nothing. replaceSystemWindowInsets returns a new
        // instance, so the field must be reassigned to keep the change, for example left 0, top
        // 24, right 0, bottom 48.
        if (windowInsets != null) {
            this.platformInsets = windowInsets.replaceSystemWindowInsets(insets2.left, insets2.top, insets2.right, insets2.bottom);
        }
    }

    @Override
    public void onRemove(Insets2 insets2) {
        this.insets = insets2;
    }
}
