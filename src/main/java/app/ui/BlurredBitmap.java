/*
 * Builds a blurred copy of a bitmap. The source is shrunk so its longer side is at most 512
 * pixels, box-blurred in software, and rebuilt as an opaque ARGB bitmap kept in both blurred and
 * image. On API 33 and later a render effect is made from the source and blurred pair, and the
 * shader list is left empty. Earlier versions instead get two clamped BitmapShaders over the same
 * pair, and the effect is left null. getState and region read the shared state holder on each
 * call, so they follow its latest viewport.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.os.Build;

import java.util.ArrayList;

public final class BlurredBitmap {
    public final Bitmap source;
    public final Bitmap blurred;
    /** The picture a surface paints behind its content (the blurred one; WindowSurface). */
    public final Bitmap image;
    public final MutableValue stateHolder;
    public final Matrix shaderMatrix;
    public final Matrix localMatrix;
    public final Object shaders;
    public final StartupManager renderEffect;

    public BlurredBitmap(Bitmap source, MutableValue stateHolder) {
        Preconditions.checkNotNull(source, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(stateHolder, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.source = source;
        this.stateHolder = stateHolder;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Scale factor for a longer side of 512: a 2048x1024 source gives 0.25 and a 512x256 copy,
        // while a smaller source gives a factor above 1, which is capped so the image is never
        // enlarged.
        float f = 512.0F / Math.max(source.getWidth(), source.getHeight());
        if (f > 1.0f) {
            f = 1.0f;
        }
        int roundToInt = UiHelpers.roundToInt(source.getWidth() * f);
        // Rounding gives zero for very thin images (a 4000x1 source scales its height to 0.128),
        // so each side is held to at least one pixel, because createScaledBitmap rejects zero
        // sizes.
        if (roundToInt < 1) {
            roundToInt = 1;
        }
        int roundToInt2 = UiHelpers.roundToInt(source.getHeight() * f);
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(source, roundToInt, roundToInt2 < 1 ? 1 : roundToInt2, true);
        Preconditions.checkNotNullExpressionValue(createScaledBitmap, StringDecoders.decode(new byte[]{}, new byte[]{}));
        int width = createScaledBitmap.getWidth();
        int height = createScaledBitmap.getHeight();
        // iArr holds the pixels being blurred and iArr2 the result of the horizontal pass; the
        // vertical pass writes back into iArr, so after the loop iArr holds the final image.
        int[] iArr = new int[width * height];
        createScaledBitmap.getPixels(iArr, 0, width, 0, 0, width, height);
        int[] iArr2 = new int[width * height];
        // Three passes of a 9-pixel box blur, first along rows, then along columns.
        int i = 0;
        while (i < 3) {
            for (int i2 = 0; i2 < height; i2++) {
                int i3 = i2 * width;
                // Primes the running sums with the nine samples from -4 to +4 around the first
                // pixel, clamping indices so edge pixels are repeated.
                int i4 = -4;
                int i5 = 0;
                int i6 = 0;
                int i7 = 0;
                while (true) {
                    int i8 = i3 + MathUtils.coerceInInt(i4, 0, width - 1);
                    int i9 = iArr[i8];
                    i7 += i9 & 255;
                    i6 += (i9 >> 8) & 255;
                    i5 += (i9 >> 16) & 255;
                    if (i4 == 4) {
                        break;
                    }
                    i4++;
                }
                // Sliding window: after writing the average for column i10, the sample at i10-4 is
                // dropped and the one at i10+5 added, so each pixel costs two lookups instead of
                // nine.
                for (int i10 = 0; i10 < width; i10++) {
                    // Each channel is its 9-sample sum divided by 9, and the top byte forces full
                    // alpha, so any transparency in the source is lost.
                    iArr2[(i3 + i10)] = (-16777216) | ((i5 / 9) << 16) | ((i6 / 9) << 8) | (i7 / 9);
                    int i11 = iArr[i3 + MathUtils.coerceInInt(i10 - 4, 0, width - 1)];
                    int i12 = iArr[i3 + MathUtils.coerceInInt(i10 + 5, 0, width - 1)];
                    i7 += (i12 & 255) - (i11 & 255);
                    i6 += ((i12 >> 8) & 255) - ((i11 >> 8) & 255);
                    i5 += ((i12 >> 16) & 255) - ((i11 >> 16) & 255);
                }
            }
            // The same sliding window runs down each column, reading the horizontal result and
            // writing back into iArr for the next pass.
            for (int i13 = 0; i13 < width; i13++) {
                int i14 = 0;
                int i15 = 0;
                int i16 = 0;
                for (int i18 = -4; i18 < 5; i18++) {
                    int i19 = iArr2[(MathUtils.coerceInInt(i18, 0, height - 1) * width) + i13];
                    i16 += i19 & 255;
                    i15 += (i19 >> 8) & 255;
                    i14 += (i19 >> 16) & 255;
                }
                for (int i20 = 0; i20 < height; i20++) {
                    iArr[i13 + (i20 * width)] = (-16777216) | ((i14 / 9) << 16) | ((i15 / 9) << 8) | (i16 / 9);
                    int i21 = iArr2[i13 + (MathUtils.coerceInInt(i20 - 4, 0, height - 1) * width)];
                    int i22 = iArr2[i13 + (MathUtils.coerceInInt(i20 + 5, 0, height - 1) * width)];
                    i16 += (i22 & 255) - (i21 & 255);
                    i15 += ((i22 >> 8) & 255) - ((i21 >> 8) & 255);
                    i14 += ((i22 >> 16) & 255) - ((i21 >> 16) & 255);
                }
            }
            i++;
        }
        // When no scaling is needed createScaledBitmap can return the source itself, which must
        // not be recycled because the source field still refers to it.
        if (createScaledBitmap != source) {
            createScaledBitmap.recycle();
        }
        Bitmap createBitmap = Bitmap.createBitmap(iArr, width, height, Bitmap.Config.ARGB_8888);
        Preconditions.checkNotNullExpressionValue(createBitmap, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.blurred = createBitmap;
        this.image = createBitmap;
        this.renderEffect = Build.VERSION.SDK_INT >= 33 ? ComposeUpdater.create(this.source, this.blurred) : null;
        if (Build.VERSION.SDK_INT < 33) {
            Bitmap[] bitmaps = {this.source, this.blurred};
            ArrayList<BitmapShader> list = new ArrayList<>(2);
            for (Bitmap bitmap : bitmaps) {
                list.add(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            }
            this.shaders = list;
        } else {
            this.shaders = EmptyList.INSTANCE;
        }
        this.shaderMatrix = new Matrix();
        this.localMatrix = new Matrix();
    }

    public final WallpaperViewport getState() {
        return (WallpaperViewport) this.stateHolder.getValue();
    }

    /** The area the wallpaper covers on screen: its origin in the root and its size (the current viewport). */
    public final Region region() {
        WallpaperViewport viewport = getState();
        return new Region(viewport.origin, viewport.size);
    }
}
