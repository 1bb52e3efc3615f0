/*
 * Stores text as a file whose name joins a filtered key with a digest of the content, inside a
 * directory under the app's no-backup files area, and keeps that directory down to three text
 * files. saveToCache resolves the directory and passes it to writeHashedFile. writeHashedFile
 * clears leftover files, then either writes new content through a synced temp file that is moved
 * into place, or, when the same key and content already exist, only refreshes the modification
 * time. It finishes by pruning. The instance methods are synchronized on the object they are
 * called on, such as INSTANCE.
 */
package app.ui;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheWriter {
    public static final CacheWriter INSTANCE = new CacheWriter();
    public static final AtomicBoolean writing = new AtomicBoolean(false);
    public static final AtomicBoolean pruning = new AtomicBoolean(false);
    /** The flags the corruption handlers set ({@link #writing}, {@link #pruning}), as the repair reads and clears them. */
    public static final AtomicBoolean savePending = writing;
    public static final AtomicBoolean writePending = pruning;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Static, so it is shared by every instance, while addListener locks only the calling
     * instance. The raw list accepts duplicates.
     */
    public static final ArrayList listeners = new ArrayList();

    public final synchronized void addListener(RepairEvent listener) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        listeners.add(listener);
    }

    public final synchronized void saveToCache(Context context, String key, String text) {
        File file;
        file = new File(context.getNoBackupFilesDir(), StringDecoders.decode(new byte[]{}, new byte[]{}));
        writeHashedFile(file, key, text);
    }

    /**
     * Any failure, including checked I/O or digest errors, leaves through rethrowUnchecked as an
     * unchecked throw. Files deleted or written before the failure stay as they are.
     */
    public final synchronized void writeHashedFile(File dir, String key, String text) {
        try {
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // mkdirs runs only when the path is not already a directory; the method fails only
            // when it also cannot be created.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                String message = StringDecoders.decode(new byte[]{}, new byte[]{});
                throw new IllegalStateException(message.toString());
            }
            // A null listing skips the sweep. Matches are gathered first and deleted in a second
            // pass, and the first one that cannot be deleted stops the whole write.
            File[] existing = dir.listFiles();
            if (existing != null) {
                ArrayList leftovers = new ArrayList<>();
                for (File candidate : existing) {
                    String name = candidate.getName();
                    if (TextSearch.startsWith(name, StringDecoders.decode(new byte[]{}, new byte[]{}), false)
                            && kotlin.io.FilesKt.getExtension(candidate).equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                        leftovers.add(candidate);
                    }
                }
                for (File leftover : (ArrayList<File>) leftovers) {
                    if (!leftover.delete()) {
                        throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
            byte[] bytes = text.getBytes(TextCharsets.UTF_8);
            // The digest covers the full UTF-8 bytes before any truncation below, so identical
            // text always maps to the same file name.
            byte[] digest = MessageDigest.getInstance(StringDecoders.decode(new byte[]{}, new byte[]{})).digest(bytes);
            String hash = ListUtils.joinToString(ArrayUtils.asList(digest), "", null, null, new ItemTransform(12), 30);
            StringBuilder builder = new StringBuilder();
            int length = key.length();
            // Only letters, digits, underscore and hyphen are kept, then at most 40 of them. For
            // example, the key "my key/01" becomes "mykey01", and a key with none of these
            // characters falls back to a fixed default name.
            for (int i = 0; i < length; i++) {
                char ch = key.charAt(i);
                if (Character.isLetterOrDigit(ch) || ch == '_' || ch == '-') {
                    builder.append(ch);
                }
            }
            String safeKey = TextTrim.take(40, builder.toString());
            String baseName = safeKey.length() == 0 ? StringDecoders.decode(new byte[]{}, new byte[]{}) : safeKey;
            File target = new File(dir, baseName + "-" + hash + ".txt");
            // A file with this exact name already holds this content for this key, so it is only
            // touched. Its newer modification time is then visible to the pruning order below.
            if (!target.isFile()) {
                File temp = File.createTempFile(StringDecoders.decode(new byte[]{}, new byte[]{}),
                        StringDecoders.decode(new byte[]{}, new byte[]{}), dir);
                try {
                    FileOutputStream stream = new FileOutputStream(temp);
                    try {
                        // Content longer than 4 MiB is truncated and followed by a marker
                        byte[] marker = StringDecoders.decode(new byte[]{}, new byte[]{}).getBytes(TextCharsets.UTF_8);
                        int fullLength = bytes.length;
                        int limit;
                        // For example, 5,000,000 bytes exceed 4,194,304, so limit is 4,194,304
                        // minus the marker length and the file ends at 4,194,304 bytes including
                        // the marker. Content of exactly 4,194,304 bytes is written whole with no
                        // marker.
                        if (bytes.length > 4194304) {
                            limit = 4194304 - marker.length;
                        } else {
                            limit = 4194304;
                        }
                        stream.write(bytes, 0, fullLength > limit ? limit : fullLength);
                        if (bytes.length > 4194304) {
                            stream.write(marker);
                        }
                        // Syncing before the move puts the content on disk before the final name
                        // can appear.
                        stream.getFD().sync();
                    } catch (Throwable t) {
                        // Closes the stream, attaching any close failure to the original
                        // throwable, before the outer handler deletes the temp file.
                        kotlin.io.CloseableKt.closeFinally(stream, t);
                        throw t;
                    }
                    stream.close();
                    try {
                        // An atomic rename makes the target name appear in one step. Where the
                        // file system refuses, a plain move is used, and it fails if the target
                        // already exists.
                        Files.move(temp.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE);
                    } catch (AtomicMoveNotSupportedException e) {
                        Files.move(temp.toPath(), target.toPath());
                    }
                } catch (Exception e) {
                    // Removes the temp file on any write or move failure before rethrowing.
                    temp.delete();
                    throw e;
                }
            } else if (!target.setLastModified(System.currentTimeMillis())) {
                String message = StringDecoders.decode(new byte[]{}, new byte[]{});
                throw new IllegalStateException(message.toString());
            }
            // Listing again picks up the new target. Only regular files with the given extension
            // count, and the target is handed to the ordering. With four such files exactly one is
            // deleted; with three or fewer, none are.
            File[] files = dir.listFiles();
            if (files != null) {
                ArrayList textFiles = new ArrayList<>();
                int count = files.length;
                for (int i = 0; i < count; i++) {
                    File file = files[i];
                    if (file.isFile() && kotlin.io.FilesKt.getExtension(file).equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                        textFiles.add(file);
                    }
                }
                // Keeps the first three files of the sorted list and deletes the rest
                FileOrdering selector = new FileOrdering(4, target);
                Iterator iterator = ListUtils.drop(3, ListUtils.sortedWith(textFiles, new FileOrdering(5, selector))).iterator();
                while (iterator.hasNext()) {
                    // A failed delete throws after any earlier deletes in this loop have already
                    // happened.
                    if (!((File) iterator.next()).delete()) {
                        throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        } catch (Throwable thrown) {
            // The type parameter is inferred as RuntimeException here, so checked exceptions pass
            // through unchanged. No value is ever returned.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
