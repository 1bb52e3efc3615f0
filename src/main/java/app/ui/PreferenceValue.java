package app.ui;

import java.util.List;

/**
 * One stored preference value (the proto message Value): a oneof of boolean (1), float (2),
 * integer (3), long (4), string (5), string set (6) and double (7). getValueCase() gives the
 * number of the field that is set, 0 when none is.
 */
public final class PreferenceValue extends MessageLite {
    public static final PreferenceValue DEFAULT_INSTANCE = new PreferenceValue();

    public int valueCase;
    public Object value;

    public static PreferenceValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public final int getValueCase() {
        return valueCase;
    }

    public final boolean getBoolean() {
        return valueCase == 1 && (Boolean) value;
    }

    public final float getFloat() {
        return valueCase == 2 ? (Float) value : 0.0f;
    }

    public final int getInteger() {
        return valueCase == 3 ? (Integer) value : 0;
    }

    public final long getLong() {
        return valueCase == 4 ? (Long) value : 0L;
    }

    public final String getString() {
        return valueCase == 5 ? (String) value : "";
    }

    public final StringSet getStringSet() {
        if (valueCase == 6) {
            return (StringSet) value;
        }
        return (StringSet) StringSet.newBuilder().build();
    }

    public final double getDouble() {
        return valueCase == 7 ? (Double) value : 0.0d;
    }

    public static void setBoolean(PreferenceValue message, boolean value) {
        message.set(1, value);
    }

    public static void setFloat(PreferenceValue message, float value) {
        message.set(2, value);
    }

    public static void setInteger(PreferenceValue message, int value) {
        message.set(3, value);
    }

    public static void setLong(PreferenceValue message, long value) {
        message.set(4, value);
    }

    public static void setString(PreferenceValue message, String value) {
        value.getClass();
        message.set(5, value);
    }

    public static void setStringSet(PreferenceValue message, MessageBuilder builder) {
        message.set(6, builder.build());
    }

    public static void setDouble(PreferenceValue message, double value) {
        message.set(7, value);
    }

    private void set(int valueCase, Object value) {
        this.valueCase = valueCase;
        this.value = value;
    }

    @Override
    public MessageLite newInstance() {
        return new PreferenceValue();
    }

    @Override
    public void mergeFrom(MessageLite other) {
        PreferenceValue source = (PreferenceValue) other;
        if (source.valueCase != 0) {
            set(source.valueCase, source.value);
        }
    }

    @Override
    public void encode(Writer out) {
        switch (valueCase) {
            case 1:
                out.tag(1, 0);
                out.varint((Boolean) value ? 1 : 0);
                break;
            case 2:
                out.tag(2, 5);
                out.fixed32(Float.floatToRawIntBits((Float) value));
                break;
            case 3:
                out.tag(3, 0);
                out.varint((Integer) value);
                break;
            case 4:
                out.tag(4, 0);
                out.varint((Long) value);
                break;
            case 5:
                out.stringField(5, (String) value);
                break;
            case 6: {
                Writer strings = new Writer();
                for (Object string : (List) ((StringSet) value).getStringsList()) {
                    strings.stringField(1, (String) string);
                }
                out.bytesField(6, strings.toByteArray());
                break;
            }
            case 7:
                out.tag(7, 1);
                out.fixed64(Double.doubleToRawLongBits((Double) value));
                break;
            default:
                break;
        }
    }

    @Override
    public void decode(Reader in) throws Messages {
        while (!in.atEnd()) {
            int tag = in.tag();
            switch (tag) {
                case (1 << 3):
                    set(1, in.varint() != 0);
                    break;
                case (2 << 3) | 5:
                    set(2, Float.intBitsToFloat(in.fixed32()));
                    break;
                case (3 << 3):
                    set(3, (int) in.varint());
                    break;
                case (4 << 3):
                    set(4, in.varint());
                    break;
                case (5 << 3) | 2:
                    set(5, in.string());
                    break;
                case (6 << 3) | 2: {
                    Reader inner = in.embedded();
                    java.util.ArrayList strings = new java.util.ArrayList();
                    while (!inner.atEnd()) {
                        int innerTag = inner.tag();
                        if (innerTag == ((1 << 3) | 2)) {
                            strings.add(inner.string());
                        } else {
                            inner.skip(innerTag);
                        }
                    }
                    MessageBuilder builder = StringSet.newBuilder();
                    builder.copyOnWrite();
                    StringSet.addAll((StringSet) builder.instance, strings);
                    set(6, builder.build());
                    break;
                }
                case (7 << 3) | 1:
                    set(7, Double.longBitsToDouble(in.fixed64()));
                    break;
                default:
                    in.skip(tag);
                    break;
            }
        }
    }
}
