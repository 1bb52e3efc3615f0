package app.ui;

import java.util.List;

import app.ui.pv;

public final class ReverbWriteResult {
    public final Object failedParameters;

    public ReverbWriteResult(List failedParameters) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        this.failedParameters = failedParameters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReverbWriteResult) {
                ReverbWriteResult other = (ReverbWriteResult) obj;
                if (pv.lIl(this.failedParameters, other.failedParameters)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return failedParameters.hashCode();
    }

    @Override
    public final String toString() {
        return "ReverbWriteResult(failedParameters=" + failedParameters + ")";
    }
}
