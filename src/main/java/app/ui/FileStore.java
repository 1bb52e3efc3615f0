package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The file a preferences DataStore lives in: read() gives the stored preferences (empty when the
 * file isn't there yet), write() replaces the file through a scratch file. Only one store may own a
 * file at a time (activeFiles).
 */
public final class FileStore {
    public static final Set activeFiles = new LinkedHashSet();
    public static final Object activeFilesLock = new Object();

    public final ValueProvider4 fileProducer;
    public final ChatHelper serializer = ChatHelper.INSTANCE_0;
    public File file;

    public FileStore(ValueProvider4 fileProducer) {
        this.fileProducer = fileProducer;
    }

    /** The canonical file of this store, claimed for this store the first time it is asked for. */
    public final File getFile() {
        File current = this.file;
        if (current == null) {
            current = (File) fileProducer.invoke();
            String path = current.getAbsolutePath();
            synchronized (activeFilesLock) {
                if (activeFiles.contains(path)) {
                    throw new IllegalStateException("There are multiple DataStores active for the same file: " + current
                            + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                }
                activeFiles.add(path);
            }
            this.file = current;
        }
        return current;
    }

    /** Reads the stored preferences; the continuation is not needed, reading never suspends. */
    public final Object read(Object continuation) {
        File source = getFile();
        try (FileInputStream input = new FileInputStream(source)) {
            return serializer.readFrom(input);
        } catch (FileNotFoundException missing) {
            return new PropertySetter(true);
        } catch (IOException e) {
            throw new IllegalStateException("Unable to read " + source, e);
        }
    }

    /** Writes the preferences to a scratch file and moves it over the store's file. */
    public final void write(PropertySetter preferences) throws IOException {
        File target = getFile();
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Unable to create parent directories of " + target);
        }
        File scratch = new File(target.getAbsolutePath() + ".tmp");
        try (FileOutputStream stream = new FileOutputStream(scratch); OutputSink sink = new OutputSink(stream)) {
            serializer.writeTo(preferences, sink);
            sink.flush();
            stream.getFD().sync();
        }
        if (!scratch.renameTo(target)) {
            throw new IOException("Unable to rename " + scratch + " to " + target);
        }
    }
}
