package app.ui;

/** The pass of a pointer event a gesture waits in ({@code PointerEventPass}), as the gesture detectors name it. */
public enum CoroutineSource {
    Initial,
    Main,
    Final
}
