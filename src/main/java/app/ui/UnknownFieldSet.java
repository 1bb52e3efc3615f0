/*
 * Holds protobuf fields as parallel tag and value arrays, and writes or measures them in the
 * protobuf wire format. Each tag packs a field number with a wire type, and the wire type fixes
 * the value's type. Varint and fixed 64-bit values are Long, length-delimited values are
 * ByteString, groups are nested UnknownFieldSet instances, and fixed 32-bit values are Integer.
 * storeField appends while the set is mutable, and writeTo emits fields in insertion order.
 * getSerializedSize caches its result in memoizedSize.
 */
package app.ui;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Shared empty set; storeField on it throws because mutable is false.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    public boolean mutable;
    public int[] tags;
    public Object[] values;
    /**
     * -1 means not computed yet. storeField does not clear the cache, so getSerializedSize should
     * be called only after the last field is stored.
     */
    public int memoizedSize = -1;

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldSet newInstance() {
        // Starts with room for 8 fields; storeField grows the arrays when they are full.
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    public final void writeTo(TaggedHolder output) throws IOException {
        if (count == 0) {
            return;
        }
        // Forces a NullPointerException for a null output, but only for non-empty sets, since an
        // empty set has already returned.
        output.getClass();
        for (int fieldIndex = 0; fieldIndex < count; ++fieldIndex) {
            int tag = tags[fieldIndex];
            Object value = values[fieldIndex];
            // The low three bits of a tag hold the wire type, the rest the field number.
            int fieldNumber = tag >>> 3;
            CodedWriter target = (CodedWriter) output.target;
            switch (tag & 7) {
            case 0:
                target.writeUInt64(fieldNumber, (Long) value);
                break;
            case 1:
                target.writeFixed64(fieldNumber, (Long) value);
                break;
            case 2:
                output.writeField(fieldNumber, (ByteString) value);
                break;
            case 3:
                // A group is written as a start-group tag (3), then the nested fields, then an
                // end-group tag (4) under the same field number.
                target.writeTag(fieldNumber, 3);
                ((UnknownFieldSet) value).writeTo(output);
                target.writeTag(fieldNumber, 4);
                break;
            case 5:
                target.writeFixed32(fieldNumber, (Integer) value);
                break;
            default:
                // Wire types 4, 6 and 7 have no value encoding here and raise an exception.
                throw new RuntimeException(Messages.invalidTag());
            }
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null) {
            return false;
        } else if (!(object instanceof UnknownFieldSet)) {
            return false;
        } else {
            UnknownFieldSet other = (UnknownFieldSet) object;
            // Only the first count slots are compared, so spare array capacity does not affect
            // equality. Order matters, so the same fields stored in a different order are unequal.
            if (this.count != other.count) {
                return false;
            } else {
                int index;
                for (int tags[] = this.tags, otherTags[] = other.tags, i = 0; i < count; ++i) {
                    if (tags[i] != otherTags[i]) {
                        return false;
                    }
                }

                Object values[] = this.values;
                Object otherValues[] = other.values;

                for (index = 0; index < count; ++index) {
                    // Values are compared with their own equals; a nested set recurses into this
                    // method.
                    if (!values[index].equals(otherValues[index])) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Mirrors equals by combining count, then the tags, then the values over the first count
        // slots only, so equal sets hash alike.
        int result = 17;
        result = (31 * result) + count;

        int hashCode = 17;

        for (int i = 0; i < count; ++i) {
            hashCode = (31 * hashCode) + tags[i];
        }

        result = (31 * result) + hashCode;

        Object tmp[] = values;
        hashCode = 17;

        for (int i = 0; i < count; ++i) {
            hashCode = (31 * hashCode) + tmp[i].hashCode();
        }

        return (31 * result) + hashCode;
    }

    public final void storeField(int tag, Object value) {
        if (!mutable) throw new UnsupportedOperationException();
        if (count == tags.length) {
            // Below 4 entries the arrays grow by 8; otherwise they grow by half the count. For
            // example, a full set of 8 grows to 12, then to 18.
            int growBy = count < 4 ? 8 : count >> 1;
            int newSize = count + growBy;

            this.tags = Arrays.copyOf(tags, newSize);
            this.values = Arrays.copyOf(values, newSize);
        }

        this.tags[count] = tag;
        this.values[count] = value;
        ++count;
    }

    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;

            for (int i = 0; i < count; ++i) {
                int tag = tags[i];
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                int dataSize;
                switch (wireType) {
                case 0:
                    dataSize = CodedWriter.computeTagSize(fieldNumber) + CodedWriter.computeUInt64Size((Long) values[i]);
                    break;
                case 1:
                    ((Long) values[i]).longValue();
                    dataSize = CodedWriter.computeFixed64Size(fieldNumber);
                    break;
                case 2:
                    dataSize = CodedWriter.computeBytesSize(fieldNumber, (ByteString) values[i]);
                    break;
                case 3:
                    // A group counts its tag twice, for the start and end markers, plus the nested
                    // set's size.
                    dataSize = CodedWriter.computeTagSize(fieldNumber) * 2 + ((UnknownFieldSet) values[i]).getSerializedSize();
                    break;
                case 5:
                    ((Integer) values[i]).intValue();
                    dataSize = CodedWriter.computeFixed32Size(fieldNumber);
                    break;
                default:
                    // Unlike writeTo, an unsupported wire type here raises IllegalStateException.
                    throw new IllegalStateException(Messages.invalidTag());
                }

                size += dataSize;
            }

            memoizedSize = size;
            return size;
        }
    }
}
