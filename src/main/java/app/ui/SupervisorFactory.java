package app.ui;

/** {@code SupervisorJob()}: a job whose children fail alone, without cancelling it or each other. */
public final class SupervisorFactory {
    private SupervisorFactory() {
    }

    public static SupervisorErrorHandler create() {
        return new Supervisor(null);
    }

    public static SupervisorErrorHandler create(Job parent) {
        return new Supervisor(parent);
    }

    /** The supervisor job: a child's failure is left to the child (as {@link NoRetryHandler} does). */
    static final class Supervisor extends ActiveFlagNode implements SupervisorErrorHandler {
        Supervisor(Job parent) {
            super(parent);
        }

        @Override
        public boolean handlesException(Throwable cause) {
            return false;
        }
    }
}
