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

    public final IndexedList getStringsList() {
        return new StringsView(java.util.Collections.unmodifiableList(this.strings));
    }

    /** A read-only view of the strings, as the repeated field's list (protobuf's ProtobufList). */
    static final class StringsView extends java.util.AbstractList implements IndexedList {
        final List strings;

        StringsView(List strings) {
            this.strings = strings;
        }

        @Override
        public Object get(int index) {
            return this.strings.get(index);
        }

        @Override
        public int size() {
            return this.strings.size();
        }

        @Override
        public IndexedList slice(int length) {
            ArrayList copy = new ArrayList(Math.max(length, this.strings.size()));
            copy.addAll(this.strings);
            return new StringsView(copy);
        }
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
