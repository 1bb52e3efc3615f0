package app.ui;

/**
 * A drawing canvas (Compose's Canvas) under its short member names, as the canvas that draws
 * nothing ({@link NoOpCanvas}) implements it.
 */
public interface DrawingCanvas {
    void Ooo(float f, float f2, float f3, float f4, int i);

    void Il();

    void O();

    void ll(float f, float f2, float f3, float f4, float f5, float f6, PaintWrapper paintWrapper);

    void l(long j, long j2, PaintWrapper paintWrapper);

    void oO(AndroidImageBitmap icon2, PaintWrapper paintWrapper);

    void OOo(AndroidImageBitmap icon2, long j, long j2, long j3, long j4, PaintWrapper paintWrapper);

    void oOo(float f, float f2, float f3, float f4, float f5, float f6, PaintWrapper paintWrapper);

    void I(GraphicsPath path);

    void ooo(float f, float f2, float f3, float f4, PaintWrapper paintWrapper);

    void o(float f, long j, PaintWrapper paintWrapper);

    void oo(AudioSessionMetrics audioSessionMetrics, PaintWrapper paintWrapper);

    void OO();

    void lI(float f);

    void ooO();

    void Oo(float f, float f2);

    void II(float[] fArr);

    void OoO(float f, float f2);

    void oOO(GraphicsPath path, PaintWrapper paintWrapper);
}
