package app.ui;

/** Receives a result code with its value. */
public interface ResultListener {
    void onResult(int code, java.io.Serializable value);
}
