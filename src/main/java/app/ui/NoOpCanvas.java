/*
 * Stateless singleton DrawingCanvas whose every method throws UnsupportedOperationException. No
 * method reads its arguments or changes anything first, so any call fails at once, whatever is
 * passed, null included. Holding or passing this canvas is harmless; only drawing through it
 * fails, so code that receives it must not call into it.
 */
package app.ui;

import app.ui.DrawingCanvas;
import app.ui.GraphicsPath;

public final class NoOpCanvas implements DrawingCanvas {

    /**
     * Shared single instance. The class has no fields of its own, so this one object serves every
     * caller.
     */
    public static final NoOpCanvas INSTANCE = new NoOpCanvas();

    /**
     * Each override throws before looking at its parameters, so the exception's stack trace points
     * at the calling code rather than at any argument value.
     */
    @Override
    public final void Ooo(float f, float f2, float f3, float f4, int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void Il() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void O() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void ll(float f, float f2, float f3, float f4, float f5, float f6, PaintWrapper paintWrapper) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void l(long j, long j2, PaintWrapper paintWrapper) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void oO(AndroidImageBitmap icon2, PaintWrapper paintWrapper) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void OOo(AndroidImageBitmap icon2, long j, long j2, long j3, long j4, PaintWrapper paintWrapper) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void oOo(float f, float f2, float f3, float f4, float f5, float f6, PaintWrapper paintWrapper) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void I(GraphicsPath path) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void ooo(float f, float f2, float f3, float f4, PaintWrapper paintWrapper) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void o(float f, long j, PaintWrapper paintWrapper) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void oo(AudioSessionMetrics audioSessionMetrics, PaintWrapper paintWrapper) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void OO() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void lI(float f) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void ooO() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void Oo(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void II(float[] fArr) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void OoO(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void oOO(GraphicsPath path, PaintWrapper paintWrapper) {
        throw new UnsupportedOperationException();
    }
}
