/*
 * Places an item of a given size inside the remaining space by bias: −1 at the start, 0 centred, 1
 * at the end; equality and hashing go by bias alone.
 */
package app.ui;

public class HorizontalBias extends HorizontalAlignment implements Measurer {
    
    public final float bias;
    
    public HorizontalBias(float bias) {
        this.bias = bias;
    }
    
    @Override
    public int measure(int size, int remaining, LayoutDirection2 direction) {
        // Offset is (1 + bias) × free space / 2, rounded, and layout direction is not consulted.
        // Example: size 20, remaining 100 gives 0 for bias −1, 40 for bias 0 and 80 for bias 1.
        return Math.round((1.0f + this.bias) * ((float) (remaining - size) / 2.0f));
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HorizontalBias)) return false;
        return Float.compare(this.bias, ((HorizontalBias) o).bias) == 0;
    }
    
    @Override
    public int hashCode() {
        return Float.hashCode(this.bias);
    }
    
    @Override
    public String toString() {
        return ToStringHelpers.appendFloat(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }
}
