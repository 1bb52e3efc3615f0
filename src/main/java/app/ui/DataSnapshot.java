package app.ui;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class DataSnapshot implements MeasureResult {
    public final int code;
    public final Function1 callback;
    public final int version;
    public final Map headers;
    public final ModifierMeasureScope source;

    public DataSnapshot(int code, int version, Map headers, Function1 callback, ModifierMeasureScope source) {
        this.code = code;
        this.version = version;
        this.headers = headers;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final void notifyResult() {
        Placeable rawBody = this.source.placementScope;
        this.callback.invoke(rawBody);
    }

    @Override
    public final int getVersion() {
        return this.version;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    @Override
    public final Function1 getCallback() {
        return null;
    }

    @Override
    public final Map getHeaders() {
        return this.headers;
    }
}
