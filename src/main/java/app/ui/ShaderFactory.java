package app.ui;

import a.ShaderBrush;

/** Makes the shader of a brush for an area, when its state is read. */
public final class ShaderFactory implements ValueProvider4 {
    public final int kind;
    public final long size;
    public final ShaderHolder brush;

    public ShaderFactory(int kind, long size, ShaderHolder brush) {
        this.kind = kind;
        this.size = size;
        this.brush = brush;
    }

    @Override
    public Object invoke() {
        return brush instanceof ShaderBrush ? ((ShaderBrush) brush).createShader(size) : null;
    }
}
