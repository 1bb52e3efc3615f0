package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The preferences file's set of strings (a message with one repeated string field, number 1). */
public final class StringSet extends MessageLite {
    public static final StringSet DEFAULT_INSTANCE = new StringSet();

    public final ArrayList strings = new ArrayList();

    public static StringSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    /** Adds {@code values} to the strings of {@code message} (a builder's mutable instance). */
    public static void addAll(StringSet message, Iterable values) {
        for (Object value : values) {
            message.strings.add((String) value);
        }
    }

    public final List getStringsList() {
        return java.util.Collections.unmodifiableList(this.strings);
    }

    public final int getStringsCount() {
        return this.strings.size();
    }

    @Override
    public MessageLite newInstance() {
        return new StringSet();
    }

    @Override
    public void mergeFrom(MessageLite other) {
        this.strings.addAll(((StringSet) other).strings);
    }

    @Override
    public void encode(Writer out) {
        for (Object string : this.strings) {
            out.stringField(1, (String) string);
        }
    }

    @Override
    public void decode(Reader in) throws Messages {
        while (!in.atEnd()) {
            int tag = in.tag();
            if (tag == ((1 << 3) | 2)) {
                this.strings.add(in.string());
            } else {
                in.skip(tag);
            }
        }
    }
}
