package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The preferences file of the DataStore (the proto message PreferenceMap): name → Value, field 1. */
public final class PreferencesMessage extends MessageLite {
    public static final PreferencesMessage DEFAULT_INSTANCE = new PreferencesMessage();

    public final LinkedHashMap preferences = new LinkedHashMap();

    public static PreferencesMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public final Map getPreferencesMap() {
        return Collections.unmodifiableMap(preferences);
    }

    public static Map mutablePreferencesMap(PreferencesMessage message) {
        return message.preferences;
    }

    public static PreferencesMessage parseFrom(InputStream input) throws Messages {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        try {
            for (int n; (n = input.read(chunk)) != -1; ) {
                bytes.write(chunk, 0, n);
            }
        } catch (IOException e) {
            throw new Messages(e.getMessage());
        }
        byte[] data = bytes.toByteArray();
        PreferencesMessage message = new PreferencesMessage();
        message.decode(new Reader(data, 0, data.length));
        return message;
    }

    @Override
    public MessageLite newInstance() {
        return new PreferencesMessage();
    }

    @Override
    public void mergeFrom(MessageLite other) {
        preferences.putAll(((PreferencesMessage) other).preferences);
    }

    @Override
    public void encode(Writer out) {
        for (Map.Entry entry : (Iterable<Map.Entry>) preferences.entrySet()) {
            Writer pair = new Writer();
            pair.stringField(1, (String) entry.getKey());
            pair.messageField(2, (PreferenceValue) entry.getValue());
            out.bytesField(1, pair.toByteArray());
        }
    }

    @Override
    public void decode(Reader in) throws Messages {
        while (!in.atEnd()) {
            int tag = in.tag();
            if (tag != ((1 << 3) | 2)) {
                in.skip(tag);
                continue;
            }
            Reader pair = in.embedded();
            String name = "";
            PreferenceValue value = new PreferenceValue();
            while (!pair.atEnd()) {
                int pairTag = pair.tag();
                if (pairTag == ((1 << 3) | 2)) {
                    name = pair.string();
                } else if (pairTag == ((2 << 3) | 2)) {
                    value.decode(pair.embedded());
                } else {
                    pair.skip(pairTag);
                }
            }
            preferences.put(name, value);
        }
    }
}
