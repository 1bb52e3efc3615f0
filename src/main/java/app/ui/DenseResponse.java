package app.ui;

import java.util.List;

/**
 * A response measured on the device's own dense frequency grid: one magnitude (dB) per analysis
 * sample, from low to high frequency.
 */
public final class DenseResponse {
    public final List samples;

    public DenseResponse(List samples) {
        this.samples = samples;
    }
}
