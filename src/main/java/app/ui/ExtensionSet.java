/*
 * Holds extension fields in a FieldTable and writes single values in protocol buffer wire format.
 * writeField emits a tag, then the value in the encoding selected by its FieldType's ordinal;
 * groups instead get start and end tags around the message. makeImmutable freezes the table by
 * wrapping its two maps as unmodifiable and then sets immutable. equals and hashCode look only at
 * the tables.
 */
package app.ui;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ExtensionSet {
    /**
     * The backing storage; equality and hashing depend on this table alone.
     */
    public final FieldTable fields;
    /**
     * Set by makeImmutable; once true, later calls to that method return at once.
     */
    public boolean immutable;
    public static final int FORMAT_VERSION = 0;

    static {
        new ExtensionSet(0);
    }

    public ExtensionSet() {
        this.fields = new FieldTable(16);
    }

    public static void writeField(CodedWriter codedWriter, FieldType fieldType, int i, Object obj) throws IOException {
        // Groups are not length-delimited: a start-group tag (wire type 3) comes before the
        // message, and an end-group tag (wire type 4) with the same field number follows it.
        if (fieldType == FieldType.GROUP) {
            AbstractMessageLite abstractMessageLite = (AbstractMessageLite) obj;
            codedWriter.writeTag(i, 3);
            abstractMessageLite.writeTo(codedWriter);
            codedWriter.writeTag(i, 4);
            return;
        }
        // Every other type writes one tag with that type's own wire type, then the value in the
        // matching encoding.
        int i2 = fieldType.wireType;
        codedWriter.writeTag(i, i2);
        switch (fieldType.ordinal()) {
            case 0:
                // Doubles and floats are written as their raw IEEE 754 bit patterns, so NaN
                // payloads are kept exactly.
                codedWriter.writeFixed64(Double.doubleToRawLongBits((Double) obj));
                return;
            case 1:
                codedWriter.writeFixed32(Float.floatToRawIntBits((Float) obj));
                return;
            case 2:
            case 3:
                codedWriter.writeUInt64(((Long) obj).longValue());
                return;
            case 4:
                codedWriter.writeInt32(((Integer) obj).intValue());
                return;
            case 5:
                codedWriter.writeFixed64(((Long) obj).longValue());
                return;
            case 6:
                codedWriter.writeFixed32(((Integer) obj).intValue());
                return;
            case 7:
                // Booleans take a single byte, 1 or 0.
                codedWriter.writeRawByte(((Boolean) obj).booleanValue() ? (byte) 1 : (byte) 0);
                return;
            case 8:
                // A string may arrive already encoded as a ByteString, which is written as is;
                // otherwise the String goes through writeString.
                if (obj instanceof ByteString) {
                    codedWriter.writeBytes((ByteString) obj);
                    return;
                } else {
                    codedWriter.writeString((String) obj);
                    return;
                }
            case 9:
                ((AbstractMessageLite) obj).writeTo(codedWriter);
                return;
            case 10:
                // A length-delimited message writes its serialized size first, so a reader can
                // find where it ends, then its body.
                codedWriter.writeUInt32(((AbstractMessageLite) obj).getSerializedSize());
                ((AbstractMessageLite) obj).writeTo(codedWriter);
                return;
            case 11:
                if (obj instanceof ByteString) {
                    codedWriter.writeBytes((ByteString) obj);
                    return;
                }
                // A plain byte array gets a length prefix and then its raw bytes; for example, a
                // three-byte array writes 3 and then those three bytes.
                byte[] bArr = (byte[]) obj;
                codedWriter.writeUInt32(bArr.length);
                codedWriter.writeRawBytes(bArr, 0, bArr.length);
                return;
            case 12:
                codedWriter.writeUInt32(((Integer) obj).intValue());
                return;
            case 13:
                codedWriter.writeInt32(((Integer) obj).intValue());
                return;
            case 14:
                codedWriter.writeFixed32(((Integer) obj).intValue());
                return;
            case 15:
                codedWriter.writeFixed64(((Long) obj).longValue());
                return;
            case 16:
                int intValue = ((Integer) obj).intValue();
                // ZigZag encoding maps small negative numbers to small unsigned ones: 0 to 0, -1
                // to 1, 1 to 2 and -2 to 3. For example, -1 gives (-1 >> 31) ^ (-1 << 1) = -1 ^ -2
                // = 1.
                codedWriter.writeUInt32((intValue >> 31) ^ (intValue << 1));
                return;
            case 17:
                long longValue = ((Long) obj).longValue();
                // The same ZigZag mapping on 64 bits: the arithmetic shift by 63 yields all ones
                // for negatives and zero otherwise.
                codedWriter.writeUInt64((longValue >> 63) ^ (longValue << 1));
                return;
            default:
                return;
        }
    }

    @Override
    public final Object clone() {
        ExtensionSet immutableExtensionMap;
        immutableExtensionMap = new ExtensionSet();
        FieldTable fieldTable = this.fields;
        if (fieldTable.entries.size() > 0) {
            Map.Entry first = fieldTable.entryAt(0);
            if (first.getKey() == null) {
                first.getValue();
                throw null;
            }
            throw new ClassCastException();
        }
        Iterator it = fieldTable.overflowEntries().iterator();
        // Only a table with no entries at all returns a result: a new ExtensionSet with its own
        // empty FieldTable.
        if (!it.hasNext()) {
            return immutableExtensionMap;
        }
        Map.Entry entry = (Map.Entry) it.next();
        if (entry.getKey() == null) {
            entry.getValue();
            throw null;
        }
        throw new ClassCastException();
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check comes first, and objects that are not an ExtensionSet never compare
        // equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtensionSet)) {
            return false;
        }
        return this.fields.equals(((ExtensionSet) obj).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    /**
     * A repeat call returns at once because immutable is already set.
     */
    public final void makeImmutable() {
        if (this.immutable) {
            return;
        }
        FieldTable fieldTable = this.fields;
        if (!fieldTable.frozen) {
            if (fieldTable.entries.size() > 0) {
                fieldTable.entryAt(0).getKey().getClass();
                throw new ClassCastException();
            }
            Iterator it = fieldTable.overflowEntries().iterator();
            if (it.hasNext()) {
                ((Map.Entry) it.next()).getKey().getClass();
                throw new ClassCastException();
            }
        }
        if (!fieldTable.frozen) {
            // Empty maps become the shared empty map and non-empty ones are wrapped as
            // unmodifiable. Setting frozen stops them from being wrapped a second time.
            fieldTable.overflowMap = fieldTable.overflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(fieldTable.overflowMap);
            fieldTable.descendingMap = fieldTable.descendingMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(fieldTable.descendingMap);
            fieldTable.frozen = true;
        }
        this.immutable = true;
    }

    /**
     * Builds an already-immutable set over an empty table. The second makeImmutable call returns
     * at once, since immutable is already set.
     */
    public ExtensionSet(int i) {
        FieldTable fieldTable = new FieldTable(0);
        this.fields = fieldTable;
        makeImmutable();
        makeImmutable();
    }
}
