/*
 * Header callback for ImageDecoder that rejects empty or oversized images. It asks the decoder to
 * scale the rest down to fit both a 2048 long side and about 2.5 million pixels, and it never
 * scales up.
 */
package app.ui;

import android.graphics.ImageDecoder;

public final class ImageSizeLimiter implements ImageDecoder.OnHeaderDecodedListener {

    @Override
    public void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        int width = imageInfo.getSize().getWidth();
        int height = imageInfo.getSize().getHeight();
        if (width <= 0 || height <= 0) {
            String msg = StringDecoders.decode(new byte[]{}, new byte[]{});
            throw new IllegalArgumentException(msg.toString());
        }
        // The product is computed as a long because 32768 × 32768 is past the int range.
        long totalPixels = ((long) width) * ((long) height);
        if (width > 32768 || height > 32768 || totalPixels > 256000000L) {
            String msg2 = StringDecoders.decode(new byte[]{}, new byte[]{});
            throw new IllegalArgumentException(msg2.toString());
        }
        double targetLongSide = 2048.0d;
        // A 4000×3000 image gives min(1, 0.512, 0.456) = 0.456, so the target is 1825×1369.
        double min = Math.min(1.0d, Math.min(targetLongSide / ((double) Math.max(width, height)), Math.sqrt(2.5E06 / (((double) width) * ((double) height)))));
        int scaledWidth = (int) (((double) width) * min);
        int scaledHeight = (int) (((double) height) * min);
        // Truncation can reach 0 for very thin images: 30000×1 has scale 0.068, so its height
        // would be 0.
        if (scaledWidth < 1) {
            scaledWidth = 1;
        }
        if (scaledHeight < 1) {
            scaledHeight = 1;
        }
        imageDecoder.setTargetSize(scaledWidth, scaledHeight);
        // The value 1 is ImageDecoder.ALLOCATOR_SOFTWARE, so the bitmap is not hardware-backed.
        imageDecoder.setAllocator(1);
    }
}
