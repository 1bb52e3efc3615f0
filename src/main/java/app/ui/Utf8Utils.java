/*
 * Static UTF-8 helpers: counting the bytes a String needs in UTF-8, and packing up to three bytes
 * of an incomplete sequence into one int, where -1 flags a byte outside the checked ranges.
 * implementation picks one of two Utf8Processor modes when the class loads.
 */
package app.ui;

public abstract class Utf8Utils {
   /**
    * Mode 1 only when UnsafeSupport reports both array and buffer support off Android; otherwise
    * mode 0.
    */
   public static final EmptyFilter implementation = UnsafeSupport.arraysSupported && UnsafeSupport.buffersSupported && !AndroidRuntime.isAndroid() ? new Utf8Processor(1) : new Utf8Processor(0);

   public static int encode3Bytes(int first, int second, int third) {
      // Bytes are signed, so -12 is 0xF4 and -65 is 0xBF; a larger byte gives -1, else bytes are
      // XORed at shifts 0, 8 and 16.
      return first > -12 || second > -65 || third > -65 ? -1 : first ^ second << 8 ^ third << 16;
   }

   /**
    * Returns the number of bytes in the UTF-8 encoding of {@code sequence}.
    *
    * @throws UnpairedSurrogateException if {@code sequence} contains an unpaired surrogate
    * @throws IllegalArgumentException if the length does not fit in an int
    */
   public static int utf8Length(String sequence) {
      int utf16Length = sequence.length();
      int extra = 0;

      int index;
      for(index = 0; index < utf16Length; ++index) {
         if (sequence.charAt(index) >= 128) {
            break;
         }
      }

      int utf8Length = utf16Length;

      while(index < utf16Length) {
         char current = sequence.charAt(index);
         if (current < 2048) {
            // (127 - c) >>> 31 is 1 only when c exceeds 127: 'a' adds nothing, 'é' (233) adds one
            // for two bytes.
            utf8Length += 127 - current >>> 31;
            ++index;
            continue;
         }

         int length = sequence.length();

         for(; index < length; ++index) {
            char next = sequence.charAt(index);
            if (next < 2048) {
               extra += 127 - next >>> 31;
            } else {
               extra += 2;
               if ('\ud800' <= next && next <= '\udfff') {
                  // A surrogate that does not form a code point of 65536 or more is unpaired and
                  // throws.
                  if (Character.codePointAt(sequence, index) < 65536) {
                     throw new UnpairedSurrogateException(index, length);
                  }

                  ++index;
               }
            }
         }

         utf8Length += extra;
         break;
      }

      // A total below the char count means the int wrapped; adding 2^32 shows the real length.
      if (utf8Length >= utf16Length) {
         return utf8Length;
      }

      throw new IllegalArgumentException("UTF-8 length does not fit in int: " + ((long)utf8Length + 4294967296L));
   }

   public static int encode2Bytes(int first, int second) {
      return first > -12 || second > -65 ? -1 : first ^ second << 8;
   }

   public static int partialCodePoint(byte[] bytes, int index, int limit) {
      byte first = bytes[index - 1];
      // index must be at least 1, and more than two remaining bytes is an AssertionError.
      int remaining = limit - index;
      if (remaining != 0) {
         if (remaining != 1) {
            if (remaining == 2) {
               return encode3Bytes(first, bytes[index], bytes[index + 1]);
            } else {
               throw new AssertionError();
            }
         } else {
            return encode2Bytes(first, bytes[index]);
         }
      } else {
         return first > -12 ? -1 : first;
      }
   }
}
