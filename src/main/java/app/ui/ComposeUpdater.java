package app.ui;

import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.RenderEffect;
import android.view.View;

import com.zaldenex.app.R;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * Updates the node of the current node group: a setter runs when the node is new or the value
 * differs from the one it was last given (the composer remembers each value in a slot).
 */
public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    /** Gives {@code value} to the current node through {@code block} when it is new or changed. */
    public static void set(Composer composer, Function2 block, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /**
     * {@link #set} with Defaults8.kind, the first commit's name (a {@link Capability}) for the layout node's
     * resolved-composition-locals setter: gives the current node {@code locals}.
     */
    public static void set(Composer composer, Capability setter, Object locals) {
        set(composer, Defaults8.colorEnd, locals);
    }

    /**
     * {@link #set} under the first commit's other name for it: its callers (SettingsContent, MarkdownBlocks,
     * BandControlsContent) give a new layout node its measure policy, locals and modifier with it.
     */
    public static void update(Composer composer, Function2 block, Object value) {
        set(composer, block, value);
    }

    public static void setModifier(Composer composer, Function2 block, Object modifier) {
        set(composer, block, modifier);
    }

    public static void applyModifier(Composer composer, Function2 block, Object modifier) {
        set(composer, block, modifier);
    }

    public static void updateModifier(Composer composer, Function2 block, Object modifier) {
        set(composer, block, modifier);
    }

    public static void OOo(Composer composer, Function2 block, Object modifier) {
        set(composer, block, modifier);
    }

    // ---- view tree owners ------------------------------------------------------------------

    /** The view model store owner set on {@code view} or on one of its parents. */
    public static Object getViewModelStoreOwner(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(R.id.view_tree_view_model_store_owner);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }

    public static void setViewModelStoreOwner(View view, Object owner) {
        view.setTag(R.id.view_tree_view_model_store_owner, owner);
    }

    // ---- render effects --------------------------------------------------------------------

    /**
     * The wallpaper material: its runtime shader (source hidden like the app's other strings) with the sharp
     * ({@code factory}) and blurred ({@code context}) bitmaps as shaders the painter feeds it.
     */
    public static StartupManager create(Bitmap source, Bitmap blurred) {
        return new StartupManager(new android.graphics.RuntimeShader(StringDecoders.decode(new byte[]{}, new byte[]{})),
                new android.graphics.BitmapShader(source, android.graphics.Shader.TileMode.CLAMP, android.graphics.Shader.TileMode.CLAMP),
                new android.graphics.BitmapShader(blurred, android.graphics.Shader.TileMode.CLAMP, android.graphics.Shader.TileMode.CLAMP));
    }

    /** The name of a tile mode, as a blur effect prints it. */
    public static String edgeTreatmentName(int tileMode) {
        switch (tileMode) {
            case 0:
                return "Clamp";
            case 1:
                return "Repeated";
            case 2:
                return "Mirror";
            case 3:
                return "Decal";
            default:
                return "Unknown";
        }
    }

    /** A switch's colours; see {@link UiSupport#switchColors}. */
    public static SwitchColors switchColors(long checkedThumb, long checkedTrack, long uncheckedThumb, long uncheckedTrack,
                                            long uncheckedBorder, long disabledCheckedThumb, long disabledCheckedTrack,
                                            long disabledUncheckedThumb, long disabledUncheckedTrack, Composer composer, int defaults) {
        return UiSupport.switchColors(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack, uncheckedBorder,
                disabledCheckedThumb, disabledCheckedTrack, disabledUncheckedThumb, disabledUncheckedTrack, composer, defaults);
    }
}
