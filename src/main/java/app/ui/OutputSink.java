package app.ui;

import java.io.FilterOutputStream;
import java.io.OutputStream;

/** The byte sink a serializer writes a DataStore file to. */
public class OutputSink extends FilterOutputStream {
    public OutputSink(OutputStream out) {
        super(out);
    }

    @Override
    public void write(byte[] b, int off, int len) throws java.io.IOException {
        out.write(b, off, len);
    }
}
