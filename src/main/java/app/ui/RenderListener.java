package app.ui;

public interface RenderListener {
    void onDraw(AnnotatedString annotatedString, KeyboardOptions keyboardOptions, Measurer3 measurer3, Sender sender);

    void onLayoutChange(AnnotatedString annotatedString, ImeOptions imeOptions, TextLayout textLayout, LayoutLambda layoutLambda, AudioSessionMetrics audioSessionMetrics, AudioSessionMetrics audioSessionMetrics2);

    void onPause();

    void onRecycle();

    void onResume();

    void onStart(AnnotatedString annotatedString, AnnotatedString annotatedString2);

    void onStop();

    void onTarget(AudioSessionMetrics audioSessionMetrics);
}
