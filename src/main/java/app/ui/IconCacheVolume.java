package app.ui;

import android.view.View;

import com.zaldenex.app.R;

/**
 * Helpers the build merged under one name: the volume icons (built once), the float-to-pixel
 * roundings of text layout, and the view tree's lifecycle owner (the tag a ComposeView looks up on
 * its window's decor view).
 */
public final class IconCacheVolume {
    /** The volume icon, once built (the speaker slot's icon). */
    public static volatile HostState cachedIcon;
    private static volatile HostState mutedIcon;

    private IconCacheVolume() {
    }

    // ---- icons ---------------------------------------------------------------------------------

    /** AutoMirrored.Filled.VolumeUp. */
    public static HostState getVolumeIcon() {
        return AudioDeviceSlot.SPEAKER.icon();
    }

    /** AutoMirrored.Filled.VolumeOff. */
    public static HostState getMutedIcon() {
        HostState icon = mutedIcon;
        if (icon == null) {
            icon = asHostState(Icons.build("AutoMirrored.Filled.VolumeOff",
                    "M16.5,12c0,-1.77 -1.02,-3.29 -2.5,-4.03v2.21l2.45,2.45c0.03,-0.2 0.05,-0.41 0.05,-0.63z"
                            + " M19,12c0,0.94 -0.2,1.82 -0.54,2.64l1.51,1.51C20.63,14.91 21,13.5 21,12c0,-4.28 -2.99,-7.86 -7,-8.77v2.06c2.89,0.86 5,3.54 5,6.71z"
                            + " M4.27,3L3,4.27 7.73,9H3v6h4l5,5v-6.73l4.25,4.25c-0.67,0.52 -1.42,0.93 -2.25,1.18v2.06c1.38,-0.31 2.63,-0.95 3.69,-1.81L19.73,21 21,19.73l-9,-9L4.27,3z"
                            + " M12,4L9.91,6.09 12,8.18V4z",
                    true));
            mutedIcon = icon;
        }
        return icon;
    }

    /** An image vector as the icon type the screens hold. */
    public static HostState asHostState(ParagraphStyleKey vector) {
        if (vector instanceof HostState) {
            return (HostState) vector;
        }
        return new HostState(vector.fontFamily, vector.fontSize, vector.lineHeight, vector.spacing, vector.scale, vector.direction,
                vector.ownerId, vector.maxLines, vector.softWrap);
    }

    // ---- text layout roundings ------------------------------------------------------------------

    /** The smallest whole number of pixels that holds {@code value} (a text width or height). */
    public static int toInt(float value) {
        return (int) Math.ceil(value);
    }

    /** {@code value} rounded to the nearest whole pixel. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    // ---- the view tree's lifecycle owner ---------------------------------------------------------

    /** The lifecycle owner set on {@code view} or on the nearest of its parents, or null. */
    public static Object getLifecycleOwner(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(R.id.view_tree_lifecycle_owner);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }

    public static void setLifecycleOwner(View view, Object owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }
}
