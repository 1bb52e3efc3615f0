package app.ui;

/** {@code SupervisorJob()}: a job whose children fail alone, without cancelling it or each other. */
public final class SupervisorFactory {
    private SupervisorFactory() {
    }

    public static SupervisorErrorHandler create() {
        return new SupervisorErrorHandler(null);
    }

    public static SupervisorErrorHandler create(Job parent) {
        return new SupervisorErrorHandler(parent);
    }
}
