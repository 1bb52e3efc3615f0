package app.ui;

public interface KeyProvider {
    Nq getKey();

    default Nq getDefaultKey() {
        return DefaultKeys.DEFAULT;
    }
}
