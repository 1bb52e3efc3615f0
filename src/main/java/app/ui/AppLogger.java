/*
 * Collects log messages into a list of at most 200 entries, held in a shared state holder that
 * logFlow wraps for readers. Each entry carries the time since startTime and a "[tag] message"
 * text. The warning and error paths write to Android's Log first, while the info and debug paths
 * only append to the list. log, debug, warn and error forward to the matching log* method.
 */
package app.ui;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;

public abstract class AppLogger {
   public static final StateHolder5 logEntries = BandBuilder.create(EmptyList.INSTANCE);
   public static final ModeState logFlow = new ModeState(AppLogger.logEntries);
   /**
    * This is the base time for each entry's elapsed value, set when the class loads; being
    * volatile, a new value written on one thread is seen by loggers on others.
    */
   public static volatile long startTime = System.currentTimeMillis();
   /** The log's entries under the other names its readers use. */
   public static final StateHolder5 INSTANCE = logEntries;
   public static final StateHolder5 DEFAULT = logEntries;
   public static final StateHolder5 logState = logEntries;
   public static final StateHolder5 logs = logEntries;

   public static void log(String tag, String message) {
      logInfo(tag, message);
   }

   public static void debug(String tag, String message) {
      logDebug(tag, message);
   }

   public static void warn(String tag, String message) {
      logWarning(tag, message);
   }

   public static void error(String tag, String message) {
      logError(tag, message);
   }

   public static void logInfo(String tag, String message) {
      NullChecks.checkNotNull(tag, StringDecoders.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNull(message, StringDecoders.decode(new byte[]{}, new byte[]{}));
      appendLog(tag, message);
   }

   public static void logDebug(String tag, String message) {
      NullChecks.checkNotNull(tag, StringDecoders.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNull(message, StringDecoders.decode(new byte[]{}, new byte[]{}));
      appendLog(tag, message);
   }

   public static void logError(String tag, String message) {
      NullChecks.checkNotNull(tag, StringDecoders.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNull(message, StringDecoders.decode(new byte[]{}, new byte[]{}));

      // A throw from Log.e is caught, so the entry is still appended below; the same holds for
      // Log.w in logWarning.
      try {
         Log.e(tag, message);
      } catch (Throwable e) {
         ComposeSupport.wrapError(e);
      }

      appendLog("".concat(tag), message);
   }

   public static void logWarning(String tag, String message) {
      NullChecks.checkNotNull(tag, StringDecoders.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNull(message, StringDecoders.decode(new byte[]{}, new byte[]{}));

      try {
         Log.w(tag, message);
      } catch (Throwable e) {
         ComposeSupport.wrapError(e);
      }

      appendLog("".concat(tag), message);
   }

   public static void appendLog(String tag, String message) {
      // Example: a call 1500 ms after startTime with tag "Net" and message "up" gives elapsed
      // "+1500" and text "[Net] up".
      String elapsed = "+" + (System.currentTimeMillis() - startTime) + "";
      String text = "[" + tag + "] " + message;
      LogEntry entry = new LogEntry(elapsed, text);
      StateHolder5 holder = logEntries;
      ArrayList entries = ListUtils.toMutableList((Collection)holder.getValue());
      entries.add(entry);
      // keep only the most recent 200 entries
      if(entries.size() > 200) {
         // Entries arrive one at a time, so dropping the single oldest entry at index 0 when the
         // list reaches 201 brings it back to 200.
         entries.remove(0);
      }

      holder.compareAndSet(null, entries);
   }
}
