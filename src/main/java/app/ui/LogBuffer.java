package app.ui;

/** The app log's entries (AppLogger.logEntries) under the name KeyframeIo and UriTextLoader give them: a {@link StateFlowHolder}. */
public interface LogBuffer extends StateFlowHolder, LoggerState {
}
