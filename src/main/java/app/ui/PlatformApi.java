/*
 * Static wrappers around newer Android APIs: line-break configuration, runtime shaders,
 * package-info flags, back-invoked callbacks, editor bounds, typed parcelable extras and
 * boring-text layout. Each method makes a single platform call, so callers reach these APIs
 * through one class.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapShader;
import android.graphics.RuntimeShader;
import android.graphics.text.LineBreakConfig;
import android.net.Uri;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;

public abstract class PlatformApi {
    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static RuntimeShader createRuntimeShader(String str) {
        return new RuntimeShader(str);
    }

    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        // Flags of 0 request package info with no optional data.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object any) {
        // Unchecked cast; any object that does not implement OnBackInvokedCallback throws
        // ClassCastException.
        return (OnBackInvokedCallback) any;
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static Object getParcelableExtraUri(Intent intent, String str) {
        // Uses the typed getParcelableExtra overload, returning the extra only as a Uri.
        return intent.getParcelableExtra(str, Uri.class);
    }

    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int i, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean z, TextUtils.TruncateAt truncateAt, int i2) {
        // Builds the layout with a spacing multiplier of 1.0, no added spacing and fallback line
        // spacing enabled; the other arguments pass straight through.
        return new BoringLayout(charSequence, textPaint, i, alignment, 1.0f, 0.0f, metrics, z, truncateAt, i2, true);
    }

    public static void setLinearFilter(BitmapShader bitmapShader) {
        // The filter mode is fixed, so callers cannot choose another through this wrapper.
        bitmapShader.setFilterMode(2);
    }

    public static BoringLayout.Metrics measureBoringText(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // isBoring returns null for text that cannot use a boring layout. Fallback line spacing is
        // enabled and no metrics object is reused.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static void getPackageInfo(PackageManager packageManager, String packageName, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        // The returned PackageInfo is discarded; the call serves only to throw
        // NameNotFoundException when the package is absent.
        packageManager.getPackageInfo(packageName, flags);
    }

    public static void noOp() {
    }
}
