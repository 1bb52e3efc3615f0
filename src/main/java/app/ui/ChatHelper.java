/*
 * Builds and sends chat-completion requests, turns model output into Endpoint records, copies a
 * short audio track out of a media URI, converts preferences to and from a protobuf message, and
 * supplies layout constants and several small interface implementations. One class carries all of
 * these. The static helpers take their inputs directly, while the instance methods switch on the
 * type given at construction, so each shared INSTANCE constant is a fixed variant.
 * buildRequestJson calls resolveThreshold for its temperature field, and parseConfig falls back to
 * defaultConfig when its JSON cannot be read. The three suspend-style methods share one resume
 * scheme and run their task on Dispatchers.IO, while readFrom and writeTo mirror each other over
 * the same seven value kinds.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.Magnifier;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance behaves according to its type value. In the shown methods only types 18, 22, 26
 * and 28 take a branch other than the default, and methods with no switch act the same for every
 * instance.
 */
public final class ChatHelper implements LayoutSource, LayoutMetrics, ShapeSpec,
        EqualityCheck, Callback, SubcomposeLayoutState, MagnifierFactory, SizeProvider, ContextKey {
    /**
     * The INSTANCE constants are the shared variants, each fixed to the number in its constructor
     * call; only that number decides behavior.
     */
    public static final ChatHelper INSTANCE_0 = new ChatHelper(0);
    /**
     * Bias values run from -1 to 1. Across these nine, the first value follows the START, CENTER
     * or END part of each name and the second follows the TOP, CENTER or BOTTOM part, so TOP_END
     * is (1, -1).
     */
    public static final BiasAlignment2 TOP_START = new BiasAlignment2(-1.0F, -1.0F);
    public static final BiasAlignment TOP_CENTER = new BiasAlignment(0.0F, -1.0F);
    public static final BiasAlignment2 TOP_END = new BiasAlignment2(1.0F, -1.0F);
    public static final BiasAlignment2 CENTER_START = new BiasAlignment2(-1.0F, 0.0F);
    public static final BiasAlignment CENTER = new BiasAlignment(0.0F, 0.0F);
    public static final BiasAlignment2 CENTER_END = new BiasAlignment2(1.0F, 0.0F);
    public static final BiasAlignment2 BOTTOM_START = new BiasAlignment2(-1.0F, 1.0F);
    public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment(0.0F, 1.0F);
    public static final BiasAlignment2 BOTTOM_END = new BiasAlignment2(1.0F, 1.0F);
    /**
     * Single-axis vertical biases on the same scale: -1 for TOP, 0 for centered and 1 for BOTTOM.
     */
    public static final VerticalBias TOP = new VerticalBias(-1.0F);
    public static final VerticalBias CENTER_VERTICALLY = new VerticalBias(0.0F);
    public static final VerticalBias BOTTOM = new VerticalBias(1.0F);
    /**
     * START and END are HorizontalBias2 objects held in HorizontalBias fields, while
     * CENTER_HORIZONTALLY is a plain HorizontalBias; the ALIGN_ constants below repeat the same
     * three values typed as HorizontalBias2.
     */
    public static final HorizontalBias START = new HorizontalBias2(-1.0F);
    public static final HorizontalBias CENTER_HORIZONTALLY = new HorizontalBias(0.0F);
    public static final HorizontalBias END = new HorizontalBias2(1.0F);
    public static final HorizontalBias2 ALIGN_START = new HorizontalBias2(-1.0F);
    public static final HorizontalBias2 ALIGN_CENTER_HORIZONTALLY = new HorizontalBias2(0.0F);
    public static final HorizontalBias2 ALIGN_END = new HorizontalBias2(1.0F);
    /**
     * One static slot for a DelegatingBase, shared by every caller. The getter returns whatever
     * was set last, or null before the first set, and nothing synchronizes access to it.
     */
    public static final StateHolder STATE_HOLDER = new StateHolder() {
        private DelegatingBase state;

        @Override
        public DelegatingBase getState() {
            return state;
        }

        @Override
        public void setState(DelegatingBase state) {
            this.state = state;
        }
    };
    public static final ChatHelper INSTANCE_4 = new ChatHelper(4);
    public static final ChatHelper INSTANCE_5 = new ChatHelper(5);
    public static final ChatHelper INSTANCE_6 = new ChatHelper(6);
    public static final ChatHelper INSTANCE_7 = new ChatHelper(7);
    public static final ChatHelper INSTANCE_8 = new ChatHelper(8);
    /**
     * Fixed to left-to-right; getLayoutDirection returns it for every instance.
     */
    public static final LayoutDirection2 layoutDirection = LayoutDirection2.Ltr;
    /**
     * Both values are 1.0, and getDensity returns this object for every instance.
     */
    public static final SimpleDensity UNIT_DENSITY = new SimpleDensity(1.0F, 1.0F);
    public static final ChatHelper INSTANCE_9 = new ChatHelper(9);
    public static final ChatHelper INSTANCE_10 = new ChatHelper(10);
    public static final ChatHelper INSTANCE_11 = new ChatHelper(11);
    public static final ChatHelper INSTANCE_12 = new ChatHelper(12);
    public static final ChatHelper INSTANCE_13 = new ChatHelper(13);
    public static final ChatHelper INSTANCE_14 = new ChatHelper(14);
    public static final ChatHelper INSTANCE_15 = new ChatHelper(15);
    public static final ChatHelper INSTANCE_16 = new ChatHelper(16);
    public static final ChatHelper INSTANCE_17 = new ChatHelper(17);
    /**
     * Type 18: matches always answers false, and toString gives NeverEqualPolicy.
     */
    public static final ChatHelper NEVER_EQUAL_POLICY = new ChatHelper(18);
    public static final ChatHelper INSTANCE_19 = new ChatHelper(19);
    public static final ChatHelper INSTANCE_20 = new ChatHelper(20);
    public static final ChatHelper INSTANCE_21 = new ChatHelper(21);
    public static final ChatHelper INSTANCE_22 = new ChatHelper(22);
    public static final ChatHelper INSTANCE_23 = new ChatHelper(23);
    public static final ChatHelper INSTANCE_24 = new ChatHelper(24);
    public static final ChatHelper INSTANCE_25 = new ChatHelper(25);
    /**
     * Type 26 compares by reference in matches, as every type except 18 does, so only its toString
     * name sets it apart.
     */
    public static final ChatHelper REFERENTIAL_EQUALITY_POLICY = new ChatHelper(26);
    public static final ChatHelper INSTANCE_27 = new ChatHelper(27);
    public static final ChatHelper INSTANCE_28 = new ChatHelper(28);
    public static final ChatHelper INSTANCE_29 = new ChatHelper(29);
    /**
     * Set once in the constructor and read by the switches in measureSize, matches,
     * createMagnifier, isAvailable and toString.
     */
    public final int type;

    public ChatHelper(int type) {
        this.type = type;
    }

    /**
     * Builds an Endpoint from model output. The JSON is group 1 of the first match of a decoded
     * pattern, trimmed, or the whole trimmed content when there is no match or no group 1. The two
     * optional arrays become string lists, absent fields get optString defaults, and a blank
     * creator is replaced by a decoded default. Any exception, such as malformed JSON, returns
     * defaultConfig with the same label, creator, origin and tags instead.
     */
    public static final Endpoint parseConfig(String content, String label, String creator, String origin, LinkedHashMap tags) {
        String regex = StringDecoders.decode(new byte[]{}, new byte[]{});
        Preconditions.checkNotNullParameter(regex, "pattern");
        Pattern pattern = Pattern.compile(regex);
        Preconditions.checkNotNullExpressionValue(pattern, "compile(...)");
        Matcher matcher = pattern.matcher(content);
        Preconditions.checkNotNullExpressionValue(matcher, "matcher(...)");
        MatchResult match = MathUtils.findMatch(matcher, 0, content);
        MatchGroup group;
        String json;
        // A missing match or group falls through to the whole content, so bare JSON with no
        // surrounding text is still accepted.
        if (match == null || (group = match.groups.get(1)) == null || (json = StringFunctions.trim(group.value).toString()) == null) {
            json = StringFunctions.trim(content).toString();
        }
        try {
            JSONObject object = new JSONObject(json);
            // Each array is optional, and a missing key leaves its list empty. An element that
            // getString rejects throws, which sends the whole call to the catch.
            ArrayList firstStrings = new ArrayList<>();
            JSONArray firstArray = object.optJSONArray(StringDecoders.decode(new byte[]{}, new byte[]{}));
            if (firstArray != null) {
                int length = firstArray.length();
                for (int index = 0; index < length; index++) {
                    String string = firstArray.getString(index);
                    Preconditions.checkNotNullExpressionValue(string, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    firstStrings.add(string);
                }
            }
            ArrayList secondStrings = new ArrayList<>();
            JSONArray secondArray = object.optJSONArray(StringDecoders.decode(new byte[]{}, new byte[]{}));
            if (secondArray != null) {
                int length = secondArray.length();
                for (int index = 0; index < length; index++) {
                    String string = secondArray.getString(index);
                    Preconditions.checkNotNullExpressionValue(string, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    secondStrings.add(string);
                }
            }
            // A non-blank label argument wins over the JSON; the field is read only when the
            // argument is blank.
            String skillLabel;
            if (StringFunctions.isBlank(label)) {
                skillLabel = object.optString(StringDecoders.decode(new byte[]{}, new byte[]{}),
                        StringDecoders.decode(new byte[]{}, new byte[]{}));
            } else {
                skillLabel = label;
            }
            Preconditions.checkNotNullExpressionValue(skillLabel, StringDecoders.decode(new byte[]{}, new byte[]{}));
            // The creator is never read from the JSON. It is the argument, or a decoded default
            // when the argument is blank.
            String skillCreator = StringFunctions.isBlank(creator)
                    ? StringDecoders.decode(new byte[]{}, new byte[]{}) : creator;
            String description = object.optString(StringDecoders.decode(new byte[]{}, new byte[]{}),
                    StringDecoders.decode(new byte[]{}, new byte[]{}));
            Preconditions.checkNotNullExpressionValue(description, StringDecoders.decode(new byte[]{}, new byte[]{}));
            String hint = object.optString(StringDecoders.decode(new byte[]{}, new byte[]{}),
                    StringDecoders.decode(new byte[]{}, new byte[]{}));
            Preconditions.checkNotNullExpressionValue(hint, StringDecoders.decode(new byte[]{}, new byte[]{}));
            // Empty lists are swapped for Lists.asList of an empty array, so the Endpoint never
            // holds the ArrayList built above when nothing was added to it.
            List firstList = firstStrings.isEmpty() ? Lists.asList(new String[]{}) : firstStrings;
            List secondList = secondStrings.isEmpty() ? Lists.asList(new String[]{}) : secondStrings;
            String scope = object.optString(StringDecoders.decode(new byte[]{}, new byte[]{}),
                    StringDecoders.decode(new byte[]{}, new byte[]{}));
            Preconditions.checkNotNullExpressionValue(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
            // The null and false slots, the 0L and the two trailing ints match defaultConfig's
            // call exactly, so both paths fill the same Endpoint fields apart from content.
            return new Endpoint(null, skillLabel, skillCreator, null, description, origin, hint, firstList, secondList, scope, tags, false, 0L, 12297, 0);
        } catch (Exception unused) {
            // The catch does not report the failure, so a caller can tell a fallback Endpoint from
            // a parsed one only by its contents.
            return defaultConfig(label, creator, origin, tags);
        }
    }

    /**
     * Runs a JsonPostRequest inside coroutineScope. Unlike post, it stays in the caller's
     * coroutine context instead of switching to Dispatchers.IO.
     */
    public static final Object callSuspend(String endpoint, String key, JSONObject body, ArityLambda continuation) {
        return CoroutineBuilders.coroutineScope(new JsonPostRequest(endpoint, key, body, null), continuation);
    }

    /**
     * Turns a base URL into a chat-completions endpoint. Outer whitespace is trimmed and trailing
     * slashes are removed, then a path is appended according to which decoded suffix the result
     * ends with.
     */
    public static String resolveCompletionsUrl(String base) {
        Preconditions.checkNotNullParameter(base, StringDecoders.decode(new byte[]{}, new byte[]{}));
        String baseUrl = StringFunctions.trim(base).toString();
        // The set of characters to strip holds only '/', so the inner loop compares each character
        // against that one.
        char[] charArray = new char[1];
        charArray[0] = '/';
        Preconditions.checkNotNullParameter(baseUrl, "<this>");
        // strip trailing slashes
        int length = baseUrl.length() - 1;
        // Walks backwards from the last index while the character is in charArray. length ends as
        // the index of the last kept character, or -1 when every character is stripped.
        while (true) {
            if (length < 0) {
                length = -1;
                break;
            }
            char ch = baseUrl.charAt(length);
            int count = charArray.length;
            boolean isTrimChar = false;
            int k = 0;
            while (true) {
                if (k >= count) {
                    break;
                } else if (ch == charArray[k]) {
                    isTrimChar = true;
                    break;
                } else {
                    k++;
                }
            }
            if (!isTrimChar) {
                break;
            }
            length--;
        }
        // Example: for " base/// " the trimmed text is "base///"; the loop passes indexes 6, 5 and
        // 4, stops at 'e', and leaves length at 3, so trimmed is "base".
        String trimmed = baseUrl.subSequence(0, length + 1).toString();
        // This suffix is checked first, so a match here wins over the three checks below and
        // nothing is appended.
        if (StringMatcher.endsWith(trimmed, StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            return trimmed;
        }
        // The longer path with /v1 is added only when none of these three suffixes match, and
        // ending with any one of them gets just /chat/completions. Example: "base" matching none
        // of the four suffixes gives "base/v1/chat/completions".
        if (!StringMatcher.endsWith(trimmed, StringDecoders.decode(new byte[]{}, new byte[]{}))
                && !StringMatcher.endsWith(trimmed, StringDecoders.decode(new byte[]{}, new byte[]{}))
                && !StringMatcher.endsWith(trimmed, StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            return trimmed + "/v1/chat/completions";
        }
        return trimmed + "/chat/completions";
    }

    /**
     * Reads the whole stream into memory and fails once more than maxBytes arrive. onBeforeRead
     * runs before every chunk read, and the stream is not closed here.
     */
    public static byte[] readBytesLimited(InputStream input, int maxBytes, ValueProvider4 onBeforeRead) throws IOException {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // A maxBytes of zero or less throws at once, before any read or callback.
        if (maxBytes > 0) {
            // The initial capacity never exceeds 8192 bytes, and the buffer grows as chunks
            // arrive.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.min(maxBytes, 8192));
            byte[] chunk = new byte[8192];
            while (true) {
                onBeforeRead.invoke();
                // asks for one byte more than allowed so an oversized stream is detected
                int read = input.read(chunk, 0, Math.min(8192, (maxBytes - buffer.size()) + 1));
                // A negative count means end of stream, and everything collected so far is
                // returned.
                if (read >= 0) {
                    // Example: with maxBytes 10 and 10 bytes buffered, the read asks for one byte.
                    // Receiving it makes 11 > 10 and throws, while end of stream returns the 10
                    // bytes.
                    if (buffer.size() + read <= maxBytes) {
                        if (read != 0) {
                            buffer.write(chunk, 0, read);
                        } else {
                            // A zero-length chunk is not treated as end of stream; a single-byte
                            // read decides instead. A result of -1 returns the buffer, a byte is
                            // kept if room remains, and otherwise the limit error is thrown.
                            int single = input.read();
                            if (single < 0) {
                                byte[] bytes = buffer.toByteArray();
                                Preconditions.checkNotNullExpressionValue(bytes, StringDecoders.decode(new byte[]{}, new byte[]{}));
                                return bytes;
                            } else if (buffer.size() < maxBytes) {
                                buffer.write(single);
                            } else {
                                // The message embeds maxBytes between the two fixed text pieces.
                                throw new IllegalArgumentException(MessageFormatter.format(maxBytes, "\u6587\u4ef6\u8d85\u8fc7\u5927\u5c0f\u9650\u5236 (", " bytes)").toString());
                            }
                        }
                    } else {
                        // Reached when this chunk would pass the limit; none of its bytes are
                        // kept.
                        throw new IllegalArgumentException(MessageFormatter.format(maxBytes, "\u6587\u4ef6\u8d85\u8fc7\u5927\u5c0f\u9650\u5236 (", " bytes)").toString());
                    }
                } else {
                    byte[] bytes = buffer.toByteArray();
                    Preconditions.checkNotNullExpressionValue(bytes, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    return bytes;
                }
            }
        } else {
            throw new IllegalArgumentException(StringDecoders.decode(new byte[]{}, new byte[]{}).toString());
        }
    }

    /** {@link #resolveThreshold} with the threshold mode of the request's service. */
    public static Number resolveThreshold(String model, String provider, AiProvider service, Number override, int mask) {
        // Forwards the service's thresholdMode. service must be non-null, or this line throws
        // NullPointerException.
        return resolveThreshold(model, provider, service.thresholdMode, override, mask);
    }

    /**
     * Returns the override when one is present. Otherwise it returns 1 when the mode is FIXED or
     * the lowercased, trimmed model or provider hits one of the decoded checks, and the fallback
     * in every other case. Example: mask 16 with no override and no hit gives 0.7, mask 0 gives
     * 0.6, and mask 8 ignores any override passed.
     */
    public static Number resolveThreshold(String model, String provider, ThresholdMode mode, Number override, int mask) {
        // bit 8 drops the override, bit 16 selects the higher fallback
        if ((mask & 8) != 0) {
            override = null;
        }
        // The fallback is boxed as a Double while 1 below is boxed as an Integer, so equals(1) in
        // buildRequestJson is true only for that Integer or an Integer override of 1.
        double fallback = (mask & 0x10) != 0 ? 0.7 : 0.6;
        Preconditions.checkNotNullParameter(model, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(provider, StringDecoders.decode(new byte[]{}, new byte[]{}));
        if (override != null) {
            return override;
        }
        // Locale.ROOT keeps lowercasing independent of the device language, so the matching below
        // does not change with locale.
        Locale locale = Locale.ROOT;
        String lowerModel = model.toLowerCase(locale);
        Preconditions.checkNotNullExpressionValue(lowerModel, StringDecoders.decode(new byte[]{}, new byte[]{}));
        String normalizedModel = StringFunctions.trim(lowerModel).toString();
        String lowerProvider = provider.toLowerCase(locale);
        Preconditions.checkNotNullExpressionValue(lowerProvider, StringDecoders.decode(new byte[]{}, new byte[]{}));
        String normalizedProvider = StringFunctions.trim(lowerProvider).toString();
        // Either group alone forces 1. This one tests the mode and substrings of both model and
        // provider, while the next tests only the model.
        boolean forcedByMode = mode == ThresholdMode.FIXED
                || StringFunctions.contains(normalizedModel, StringDecoders.decode(new byte[]{}, new byte[]{}), false)
                || StringFunctions.contains(normalizedModel, StringDecoders.decode(new byte[]{}, new byte[]{}), false)
                || StringFunctions.contains(normalizedProvider, StringDecoders.decode(new byte[]{}, new byte[]{}), false)
                || StringFunctions.contains(normalizedProvider, StringDecoders.decode(new byte[]{}, new byte[]{}), false);
        // The two startsWith checks hit only at the start of the model name, while the four
        // contains checks hit anywhere in it.
        boolean forcedByModel = StringMatcher.startsWith(normalizedModel, StringDecoders.decode(new byte[]{}, new byte[]{}), false)
                || StringMatcher.startsWith(normalizedModel, StringDecoders.decode(new byte[]{}, new byte[]{}), false)
                || StringFunctions.contains(normalizedModel, StringDecoders.decode(new byte[]{}, new byte[]{}), false)
                || StringFunctions.contains(normalizedModel, StringDecoders.decode(new byte[]{}, new byte[]{}), false)
                || StringFunctions.contains(normalizedModel, StringDecoders.decode(new byte[]{}, new byte[]{}), false)
                || StringFunctions.contains(normalizedModel, StringDecoders.decode(new byte[]{}, new byte[]{}), false);
        if (!forcedByMode && !forcedByModel) {
            return fallback;
        }
        return 1;
    }

    // Copies the first matching track (samples up to 30 s) into a cache file and returns it base64-encoded;
    // any exception yields null.
    public static AppLabel extractAudioTrack(Context context, Uri uri) {
        Preconditions.checkNotNullParameter(context, StringDecoders.decode(new byte[]{}, new byte[]{}));
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The output file lives in the app cache and is deleted in finally on every path, so only
        // the base64 text outlives the call.
        MediaExtractor extractor = new MediaExtractor();
        File file = new File(context.getCacheDir(), "extracted_audio_" + System.currentTimeMillis() + "");
        MediaMuxer muxer = null;
        AppLabel result = null;
        try {
            // Headers are passed as null. A URI the extractor cannot open throws, and the catch
            // leaves the result null.
            extractor.setDataSource(context, uri, null);
            int trackCount = extractor.getTrackCount();
            int trackIndex = -1;
            // Takes the first track whose MIME type starts with the decoded prefix. A track with
            // no MIME entry is compared as an empty string instead of failing.
            for (int index = 0; index < trackCount; index++) {
                MediaFormat trackFormat = extractor.getTrackFormat(index);
                Preconditions.checkNotNullExpressionValue(trackFormat, StringDecoders.decode(
                        new byte[]{-82, -108, -58, -118, 112, 36, 119, -66, -113, -98, -64, -77, 99, 49, 60, -5, -25, -33, -101},
                        new byte[]{}));
                String mime = trackFormat.getString(StringDecoders.decode(new byte[]{-77, -120, -58, 23}, new byte[]{}));
                if (mime == null) {
                    mime = "";
                }
                if (StringMatcher.startsWith(mime, StringDecoders.decode(new byte[]{-70, -108, 37, -6, -104, 114}, new byte[]{}), false)) {
                    trackIndex = index;
                    break;
                }
            }
            // With no selected track nothing is written, and the method returns null.
            if (trackIndex >= 0) {
                extractor.selectTrack(trackIndex);
                MediaFormat trackFormat = extractor.getTrackFormat(trackIndex);
                Preconditions.checkNotNullExpressionValue(trackFormat, StringDecoders.decode(
                        new byte[]{26, -119, 82, -8, 95, -33, -90, -11, 59, -125, 84, -63, 76, -54, -19, -80, 83, -62, 15},
                        new byte[]{}));
                // Output format 0 is MediaMuxer's MPEG-4 container. The extractor's track format
                // is added unchanged, so samples are remuxed, not re-encoded.
                muxer = new MediaMuxer(file.getAbsolutePath(), 0);
                int addTrack = muxer.addTrack(trackFormat);
                muxer.start();
                // Each sample is read into this one 256 KiB buffer and written before the next
                // read overwrites it.
                ByteBuffer buffer = ByteBuffer.allocate(262144);
                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                // size is stored before the time test. The loop ends at end of data (a negative
                // size) or at the first sample later than 30,000,000 microseconds, and that sample
                // is not written.
                while ((bufferInfo.size = extractor.readSampleData(buffer, 0)) >= 0
                        && (bufferInfo.presentationTimeUs = extractor.getSampleTime()) <= 30000000L) {
                    int sampleFlags = extractor.getSampleFlags();
                    // encrypted samples are rejected
                    if ((sampleFlags & 2) != 0) {
                        throw new IllegalArgumentException(StringDecoders.decode(
                                new byte[]{-8, 118, 87, 107, -25, -71, 77, 53, -39, 56, 85, 108, -6, -96, 86, 112, -44, 107,
                                        20, 108, -16, -70, 76, 32, -51, 119, 70, 109, -5, -83},
                                new byte[]{}).toString());
                    }
                    // Translates extractor flags to codec flags. SAMPLE_FLAG_SYNC (1) becomes
                    // BUFFER_FLAG_KEY_FRAME (1), SAMPLE_FLAG_PARTIAL_FRAME (4) adds
                    // BUFFER_FLAG_PARTIAL_FRAME (8), and other bits are dropped.
                    int flags = (sampleFlags & 1) != 0 ? 1 : 0;
                    bufferInfo.flags = flags;
                    if ((sampleFlags & 4) != 0) {
                        bufferInfo.flags = flags | 8;
                    }
                    muxer.writeSampleData(addTrack, buffer, bufferInfo);
                    extractor.advance();
                }
                // stop completes the container before the file is read. The muxer is then released
                // and nulled so that finally does not release it again.
                muxer.stop();
                muxer.release();
                muxer = null;
                extractor.release();
                // An empty or absent file gives null rather than an empty encoding.
                if (file.exists() && file.length() > 0L) {
                    String encoded = encodeBase64(kotlin.io.FilesKt.readBytes(file));
                    // The pair holds a decoded format label and the base64 text of the whole
                    // written file.
                    result = new AppLabel(StringDecoders.decode(new byte[]{109, -61, -13}, new byte[]{}), encoded);
                }
            }
        } catch (Exception ignored) {
            // failures leave the result null
        } finally {
            // Cleanup failures go to ComposeSupport.createFailure, whose return is discarded, so a
            // failing release or delete does not change what is returned.
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Throwable e) {
                    ComposeSupport.createFailure(e);
                }
            }
            try {
                extractor.release();
            } catch (Throwable e) {
                ComposeSupport.createFailure(e);
            }
            try {
                file.delete();
            } catch (Throwable e) {
                ComposeSupport.createFailure(e);
            }
        }
        return result;
    }

    /**
     * Android's encoder with NO_WRAP gives a single line with no breaks. If that call throws,
     * java.util.Base64's basic encoder is used instead, which also emits no line breaks and uses
     * the same alphabet and padding.
     */
    public static String encodeBase64(byte[] data) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        try {
            String encoded = Base64.encodeToString(data, Base64.NO_WRAP);
            Preconditions.checkNotNull(encoded);
            return encoded;
        } catch (Throwable unused) {
            String encoded = java.util.Base64.getEncoder().encodeToString(data);
            Preconditions.checkNotNull(encoded);
            return encoded;
        }
    }

    /**
     * Builds the fallback Endpoint from fixed decoded content. The first list is empty and the
     * second holds three decoded defaults, while a blank label or creator is replaced by a decoded
     * default.
     */
    public static Endpoint defaultConfig(String label, String creator, String origin, LinkedHashMap tags) {
        ArrayList defaults = new ArrayList<>();
        defaults.add(StringDecoders.decode(new byte[]{}, new byte[]{}));
        defaults.add(StringDecoders.decode(new byte[]{}, new byte[]{}));
        defaults.add(StringDecoders.decode(new byte[]{}, new byte[]{}));
        String skillLabel = StringFunctions.isBlank(label) ? StringDecoders.decode(new byte[]{}, new byte[]{}) : label;
        String skillCreator = StringFunctions.isBlank(creator) ? StringDecoders.decode(new byte[]{}, new byte[]{}) : creator;
        List emptyList = Lists.asList(new String[]{});
        return new Endpoint(null, skillLabel, skillCreator, null,
                StringDecoders.decode(new byte[]{}, new byte[]{}), origin,
                StringDecoders.decode(new byte[]{}, new byte[]{}), emptyList, defaults,
                StringDecoders.decode(new byte[]{}, new byte[]{}), tags, false, 0L, 12297, 0);
    }

    /**
     * Builds the chat request object: a system message, then the kept history, then the user
     * message, followed by the trimmed model name and, when bit 0x400 is set, a temperature from
     * resolveThreshold. Bit 0x200 discards the temperature argument, so resolveThreshold then
     * chooses by model, provider and mode alone. The provider string is used only for that
     * matching.
     */
    public static JSONObject buildRequestJson(String aiModel, String systemInstruction, List history, String userMessage,
            List attachments, boolean withMedia, boolean withAudio, String provider, ThresholdMode thresholdMode,
            Integer temperature, int mask) throws JSONException {
        Integer temperatureOverride = (mask & 0x200) != 0 ? null : temperature;
        // the 0x400 bit adds the temperature field
        boolean addTemperature = (mask & 0x400) != 0;
        Preconditions.checkNotNullParameter(aiModel, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(systemInstruction, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(history, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(userMessage, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(attachments, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(provider, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Message order is fixed: the system entry comes first, history next, and the user entry
        // last.
        JSONArray messages = new JSONArray();
        JSONObject systemEntry = new JSONObject();
        systemEntry.put(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
        systemEntry.put(StringDecoders.decode(new byte[]{}, new byte[]{}), systemInstruction);
        messages.put(systemEntry);
        // history goes through ListUtils.firstN with 8, and only USER and ASSISTANT messages among
        // those are sent. Skipped roles still count toward the 8, so fewer than eight history
        // messages may go out.
        for (ChatMessage message : (List<ChatMessage>) ListUtils.firstN(8, history)) {
            PlaybackStatus role = message.role;
            PlaybackStatus user = PlaybackStatus.USER;
            if (role != user && role != PlaybackStatus.ASSISTANT) {
                continue;
            }
            JSONObject entry = new JSONObject();
            // The role value is one of two decoded strings, chosen by whether the role is USER;
            // content is sent as stored.
            entry.put(StringDecoders.decode(new byte[]{}, new byte[]{}),
                    message.role == user ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{}));
            entry.put(StringDecoders.decode(new byte[]{}, new byte[]{}), message.content);
            messages.put(entry);
        }
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        JSONObject userEntry = new JSONObject();
        userEntry.put(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Attachments matter only when withMedia is true. Audio is gathered inside this branch, so
        // withAudio has no effect without withMedia.
        if (withMedia && !attachments.isEmpty()) {
            ArrayList sources = new ArrayList<>();
            for (ChatAttachment attachment : (List<ChatAttachment>) attachments) {
                Collection items;
                // A video attachment with frames contributes every frame. Any other attachment, or
                // a video without frames, contributes its mimeParams when non-null and nothing
                // otherwise.
                if (!attachment.isVideo || (items = attachment.videoFrames).isEmpty()) {
                    List single = EmptyList.INSTANCE;
                    String imageUrl = attachment.mimeParams;
                    if (imageUrl != null) {
                        single = Composables.singletonList(imageUrl);
                    }
                    items = single;
                }
                CollectionsKt.addAll(sources, items);
            }
            // Blank sources are dropped here, so an attachment whose only value is blank adds no
            // image part.
            ArrayList imageUrls = new ArrayList<>();
            for (Object source : sources) {
                if (!StringFunctions.isBlank((String) source)) {
                    imageUrls.add(source);
                }
            }
            List audioParts = EmptyList.INSTANCE;
            if (withAudio) {
                ArrayList audios = new ArrayList<>();
                audioParts = audios;
                for (ChatAttachment attachment : (List<ChatAttachment>) attachments) {
                    String data = attachment.audioBase64;
                    AppLabel audio;
                    // Only non-blank audioBase64 values count, and a blank audioFormat is replaced
                    // by a decoded default.
                    if (data != null && !StringFunctions.isBlank(data)) {
                        String format = attachment.audioFormat;
                        if (StringFunctions.isBlank(format)) {
                            format = StringDecoders.decode(new byte[]{}, new byte[]{});
                        }
                        audio = new AppLabel(format, attachment.audioBase64);
                    } else {
                        audio = null;
                    }
                    if (audio != null) {
                        audios.add(audio);
                    }
                }
            }
            // With nothing left to attach, content stays a plain string, as in the no-media
            // branch. Otherwise content becomes an array of parts.
            if (imageUrls.isEmpty() && audioParts.isEmpty()) {
                userEntry.put(StringDecoders.decode(new byte[]{}, new byte[]{}), userMessage);
            } else {
                JSONArray parts = new JSONArray();
                // A blank userMessage is replaced by a decoded default prompt only in the parts
                // form; the plain-string form sends it as given.
                String prompt = StringFunctions.isBlank(userMessage)
                        ? StringDecoders.decode(new byte[]{}, new byte[]{}) : userMessage;
                JSONObject textPart = new JSONObject();
                textPart.put(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
                textPart.put(StringDecoders.decode(new byte[]{}, new byte[]{}), prompt);
                parts.put(textPart);
                // Parts come in this order: the text part, then one part per image URL in
                // attachment order, then one part per audio clip. Each part nests its data in an
                // inner object under a decoded key.
                for (String url : (ArrayList<String>) imageUrls) {
                    JSONObject imagePart = new JSONObject();
                    imagePart.put(StringDecoders.decode(new byte[]{}, new byte[]{}),
                            StringDecoders.decode(new byte[]{}, new byte[]{}));
                    String imageKey = StringDecoders.decode(new byte[]{}, new byte[]{});
                    JSONObject imageBody = new JSONObject();
                    imageBody.put(StringDecoders.decode(new byte[]{}, new byte[]{}), url);
                    imagePart.put(imageKey, imageBody);
                    parts.put(imagePart);
                }
                for (AppLabel audio : (List<AppLabel>) audioParts) {
                    String format = (String) audio.first;
                    String data = (String) audio.second;
                    JSONObject audioPart = new JSONObject();
                    audioPart.put(StringDecoders.decode(new byte[]{}, new byte[]{}),
                            StringDecoders.decode(new byte[]{}, new byte[]{}));
                    String audioKey = StringDecoders.decode(new byte[]{}, new byte[]{});
                    JSONObject audioBody = new JSONObject();
                    audioBody.put(StringDecoders.decode(new byte[]{}, new byte[]{}), data);
                    audioBody.put(StringDecoders.decode(new byte[]{}, new byte[]{}), format);
                    audioPart.put(audioKey, audioBody);
                    parts.put(audioPart);
                }
                userEntry.put(StringDecoders.decode(new byte[]{}, new byte[]{}), parts);
            }
        } else {
            userEntry.put(StringDecoders.decode(new byte[]{}, new byte[]{}), userMessage);
        }
        messages.put(userEntry);
        JSONObject request = new JSONObject();
        // The model name is trimmed here but lowercased only inside resolveThreshold's comparison,
        // so the sent name keeps its case.
        request.put(StringDecoders.decode(new byte[]{}, new byte[]{}), StringFunctions.trim(aiModel).toString());
        request.put(StringDecoders.decode(new byte[]{}, new byte[]{}), messages);
        if (addTemperature) {
            // Mask 16 keeps the override and selects the 0.7 fallback. Example: temperature 2
            // without bit 0x200 sends 2, no temperature and no forcing hit sends 0.7, and a
            // forcing hit sends 1.
            Number resolved = resolveThreshold(aiModel, provider, thresholdMode, temperatureOverride, 16);
            // Both branches write the resolved value. equals(1) holds only for an Integer 1,
            // because the Double fallback never equals Integer 1.
            if (resolved.equals(1)) {
                request.put(StringDecoders.decode(new byte[]{}, new byte[]{}), 1);
                return request;
            }
            request.put(StringDecoders.decode(new byte[]{}, new byte[]{}), resolved);
        }
        return request;
    }

    /**
     * Returns SizeValue.UNSPECIFIED for every instance.
     */
    @Override
    public long getPackedSize() {
        return SizeValue.UNSPECIFIED;
    }

    @Override
    public DensityConverter getDensity() {
        return UNIT_DENSITY;
    }

    @Override
    public ComposeSupport createOutline(long size, LayoutDirection2 direction, DensityConverter density) {
        // density rounds Dimens3.DEFAULT_SIZE to whole pixels before it becomes the float offset.
        float offset = density.roundPxToInt(Dimens3.DEFAULT_SIZE);
        // The outline rectangle is the size extended by offset above and below: left 0, top
        // -offset, right the width and bottom the height plus offset. size packs the width float
        // in the high 32 bits and the height float in the low 32. Example: width 100, height 40
        // and offset 8 give (0, -8, 100, 48).
        return new KeyWrapper(new AudioSessionMetrics(0.0F, -offset, Float.intBitsToFloat((int) (size >> 32)),
                Float.intBitsToFloat((int) (size & 0xffffffffL)) + offset));
    }

    /**
     * Reads a PreferencesMessage from the stream and rebuilds each entry as a typed key and value,
     * then returns them in a new PropertySetter built with the flag true. A parse error becomes a
     * CorruptionException. Every throwable leaves through sneakyThrow unwrapped, even though the
     * method declares none.
     */
    public PropertySetter readFrom(FileInputStream input) {
        try {
            PreferencesMessage message;
            try {
                message = PreferencesMessage.parseFrom(input);
            } catch (Messages e) {
                throw new CorruptionException("Unable to parse preferences proto.", e);
            }
            PreferencePair[] initialPairs = new PreferencePair[0];
            // Built with false, so the committed check below passes and entries can be set.
            PropertySetter preferences = new PropertySetter(false);
            PreferencePair[] pairs = Arrays.copyOf(initialPairs, 0);
            Preconditions.checkNotNullParameter(pairs, "pairs");
            if (preferences.committed.get()) {
                throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
            }
            if (pairs.length > 0) {
                PreferencePair pair = pairs[0];
                throw null;
            }
            Map preferencesMap = message.getPreferencesMap();
            Preconditions.checkNotNullExpressionValue(preferencesMap, "preferencesProto.preferencesMap");
            for (Map.Entry entry : (Set<Map.Entry>) preferencesMap.entrySet()) {
                String name = (String) entry.getKey();
                PreferenceValue value = (PreferenceValue) entry.getValue();
                Preconditions.checkNotNullExpressionValue(name, "name");
                Preconditions.checkNotNullExpressionValue(value, "value");
                int valueCase = value.getValueCase();
                // valueCase 0 maps to -1. Other cases go through ValueCaseTable.MAPPING at the
                // enum ordinal, so the case labels below are table outputs, not raw protobuf case
                // numbers.
                switch (valueCase == 0 ? -1 : ValueCaseTable.MAPPING[EnumIndex.ordinal(valueCase)]) {
                    // Cases 1 to 7 are boolean, float, double, integer, long, string and string
                    // set. Cases -1 and 8 reject the entry as corrupt, and any other value throws
                    // UnexpectedBranchException.
                    case -1:
                        throw new CorruptionException("Value case is null.", null);
                    case 1:
                        // Boolean, string and string-set keys come from MathUtils factories, while
                        // the four numeric kinds use new NamedKey directly.
                        preferences.set(MathUtils.createNamedSpecCopy(name), value.getBoolean());
                        break;
                    case 2:
                        preferences.set(new NamedKey(name), value.getFloat());
                        break;
                    case 3:
                        preferences.set(new NamedKey(name), value.getDouble());
                        break;
                    case 4:
                        preferences.set(new NamedKey(name), value.getInteger());
                        break;
                    case 5:
                        preferences.set(new NamedKey(name), value.getLong());
                        break;
                    case 6: {
                        NamedKey key = MathUtils.createNamedSpecShort(name);
                        String string = value.getString();
                        Preconditions.checkNotNullExpressionValue(string, "value.string");
                        preferences.set(key, string);
                        break;
                    }
                    case 7: {
                        NamedKey key = MathUtils.createNamedSpec(name);
                        IndexedList stringsList = value.getStringSet().getStringsList();
                        Preconditions.checkNotNullExpressionValue(stringsList, "value.stringSet.stringsList");
                        preferences.set(key, ListUtils.toSet(stringsList));
                        break;
                    }
                    case 8:
                        throw new CorruptionException("Value not set.", null);
                    default:
                        throw new UnexpectedBranchException();
                }
            }
            // Callers receive a separate PropertySetter made from MapUtils.toMap of the collected
            // entries and built with true, not the mutable one filled above.
            return new PropertySetter(MapUtils.toMap(preferences.getMap()), true);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Type 28 finds the range in the paragraph text with BandSetFactory.startOf and endOf at
     * offset, then packs the two with PlatformUtils.packRange. Every other type asks the
     * TextLayoutWrapper's measureRange. argList.value must be a TextLayoutWrapper, or the cast
     * throws ClassCastException.
     */
    @Override
    public long measureSize(ArgList argList, int offset) {
        switch (this.type) {
            case 28: {
                String text = ((TextLayoutWrapper) argList.value).layoutInfo.paragraph.text;
                return PlatformUtils.packRange(BandSetFactory.startOf(text, offset), BandSetFactory.endOf(text, offset));
            }
            default:
                return ((TextLayoutWrapper) argList.value).measureRange(offset);
        }
    }

    /** SizeProvider's name for {@link #measureSize}. */
    @Override
    public long measure(ArgList argList, int offset) {
        return measureSize(argList, offset);
    }

    // Resumes the given continuation or starts a new one, then runs the work on the background dispatcher.
    public Object requestCompletion(AiSettings aiSettings, String input, String label, String creator, String instruction,
            LinkedHashMap tags, ContinuationImpl continuation) {
        // A continuation of this wrapper type with the sign bit set is being resumed, so the bit
        // is cleared and the same object is reused to read its stored result. Anything else gets a
        // fresh wrapper around the caller's continuation.
        RequestCompletionContinuation state;
        reuse: {
            if (continuation instanceof RequestCompletionContinuation) {
                state = (RequestCompletionContinuation) continuation;
                int flags = state.stateFlags;
                if ((flags & Integer.MIN_VALUE) != 0) {
                    state.stateFlags = flags - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            state = new RequestCompletionContinuation(this, continuation);
        }
        Object outcome = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Step 0 is the first entry and step 1 the resume after withContext; any other step throws
        // IllegalStateException.
        int step = state.stateFlags;
        if (step != 0) {
            if (step != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            // throwIfError rethrows a failure delivered with the resume before the value is used.
            ComposeSupport.throwIfError(outcome);
        } else {
            ComposeSupport.throwIfError(outcome);
            DispatcherBase dispatcher = Dispatchers.IO;
            SkillExtractionTask task = new SkillExtractionTask(instruction, input, aiSettings, label, creator, tags, null);
            // The step is set to 1 before withContext, so if the call suspends, the later resume
            // enters the step-1 branch instead of starting the task again.
            state.stateFlags = 1;
            outcome = CoroutineBuilders.withContext(dispatcher, task, state);
            // COROUTINE_SUSPENDED is passed straight up, and the real value arrives later through
            // state.result.
            if (outcome == suspended) {
                return suspended;
            }
        }
        // Both paths end here with the Result's value, whether withContext returned it directly or
        // it came in on resume.
        return ((Result) outcome).value;
    }

    @Override
    public LayoutDirection2 getLayoutDirection() {
        return layoutDirection;
    }

    /**
     * Type 18 never matches, even an object with itself. Every other type tests reference
     * identity, so equal but distinct objects do not match.
     */
    @Override
    public boolean matches(Object first, Object second) {
        switch (this.type) {
            case 18:
                return false;
            default:
                return first == second;
        }
    }

    /**
     * Always false for every type, including 18, whose matches is the method that refuses
     * equality.
     */
    @Override
    public boolean isNeverEqual(Object first, Object second) {
        return false;
    }

    /**
     * Inverse of readFrom: each entry becomes a PreferenceValue of the matching kind under the
     * key's name, all of them go into one PreferencesMessage, and that message is written through
     * a CodedWriter. Values must be Boolean, Float, Double, Integer, Long, String or Set. Any
     * other type throws IllegalStateException naming its class, and a null value throws
     * NullPointerException at getClass.
     */
    public void writeTo(Object value, OutputSink output) throws IOException {
        Map map = ((PropertySetter) value).getMap();
        MessageBuilder builder = PreferencesMessage.newBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            NamedKey key = (NamedKey) entry.getKey();
            Object entryValue = entry.getValue();
            String name = key.name;
            PreferenceValue preferenceValue;
            if (entryValue instanceof Boolean) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                boolean booleanValue = (Boolean) entryValue;
                // copyOnWrite is called before each direct change to builder.instance; it is the
                // protobuf-lite step that gives the builder its own instance to change.
                valueBuilder.copyOnWrite();
                PreferenceValue.setBoolean((PreferenceValue) valueBuilder.instance, booleanValue);
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else if (entryValue instanceof Float) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                float floatValue = ((Number) entryValue).floatValue();
                valueBuilder.copyOnWrite();
                PreferenceValue.setFloat((PreferenceValue) valueBuilder.instance, floatValue);
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else if (entryValue instanceof Double) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                double doubleValue = ((Number) entryValue).doubleValue();
                valueBuilder.copyOnWrite();
                PreferenceValue.setDouble((PreferenceValue) valueBuilder.instance, doubleValue);
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else if (entryValue instanceof Integer) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                int intValue = ((Number) entryValue).intValue();
                valueBuilder.copyOnWrite();
                PreferenceValue.setInteger((PreferenceValue) valueBuilder.instance, intValue);
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else if (entryValue instanceof Long) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                long longValue = ((Number) entryValue).longValue();
                valueBuilder.copyOnWrite();
                PreferenceValue.setLong((PreferenceValue) valueBuilder.instance, longValue);
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else if (entryValue instanceof String) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                String stringValue = (String) entryValue;
                valueBuilder.copyOnWrite();
                PreferenceValue.setString((PreferenceValue) valueBuilder.instance, stringValue);
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else if (entryValue instanceof Set) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                MessageBuilder setBuilder = StringSet.newBuilder();
                // The Set's members go into a StringSet builder, and that builder is then stored
                // in the value.
                Iterable strings = (Iterable) (Set) entryValue;
                setBuilder.copyOnWrite();
                StringSet.addAll((StringSet) setBuilder.instance, strings);
                valueBuilder.copyOnWrite();
                PreferenceValue.setStringSet((PreferenceValue) valueBuilder.instance, setBuilder);
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else {
                throw new IllegalStateException(Preconditions.concatStrings(entryValue.getClass().getName(),
                        "PreferencesSerializer does not support type: "));
            }
            builder.copyOnWrite();
            PreferencesMessage.mutablePreferencesMap((PreferencesMessage) builder.instance).put(name, preferenceValue);
        }
        MessageLite message = (PreferencesMessage) builder.build();
        int serializedSize = message.getSerializedSize();
        Logger logger = CodedWriter.LOGGER;
        // The buffer size is the message size capped at 4096. Example: a 300-byte message gets a
        // 300-byte buffer, and a 10000-byte message gets 4096.
        CodedWriter codedWriter = new CodedWriter(output, serializedSize > 4096 ? 4096 : serializedSize);
        message.writeTo(codedWriter);
        // Bytes left in the buffer are flushed only when some are pending, and the output is not
        // closed here.
        if (codedWriter.position > 0) {
            codedWriter.flush();
        }
    }

    /**
     * Same resume scheme as requestCompletion, with continuationFlags as the step field and a
     * ModelsFetchCoroutine built from aiSettings alone as the IO task.
     */
    public Object requestModels(AiSettings aiSettings, ContinuationImpl continuation) {
        SuspendWrapperContinuation state;
        reuse: {
            if (continuation instanceof SuspendWrapperContinuation) {
                state = (SuspendWrapperContinuation) continuation;
                int flags = state.continuationFlags;
                if ((flags & Integer.MIN_VALUE) != 0) {
                    state.continuationFlags = flags - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            state = new SuspendWrapperContinuation(this, continuation);
        }
        Object outcome = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = state.continuationFlags;
        if (step != 0) {
            if (step != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            ComposeSupport.throwIfError(outcome);
        } else {
            ComposeSupport.throwIfError(outcome);
            DispatcherBase dispatcher = Dispatchers.IO;
            ModelsFetchCoroutine task = new ModelsFetchCoroutine(aiSettings, null);
            state.continuationFlags = 1;
            outcome = CoroutineBuilders.withContext(dispatcher, task, state);
            if (outcome == suspended) {
                return suspended;
            }
        }
        return ((Result) outcome).value;
    }

    @Override
    public void accept(Animator animator) {
        // Runs the animator at once on the calling thread.
        animator.run();
    }

    /**
     * Same resume scheme as requestCompletion, with label as the step field and the resumed value
     * read from state.input. The ApiFetchCoroutine receives the skill, instruction, history,
     * message and attachments, and the method returns the single value withContext gives.
     */
    public Object streamChat(AiSettings aiSettings, List history, String userMessage, String systemInstruction,
            Endpoint sonicSkill, List attachments, ContinuationImpl continuation) {
        ResumableWrapper state;
        reuse: {
            if (continuation instanceof ResumableWrapper) {
                state = (ResumableWrapper) continuation;
                int flags = state.label;
                if ((flags & Integer.MIN_VALUE) != 0) {
                    state.label = flags - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            state = new ResumableWrapper(this, continuation);
        }
        Object outcome = state.input;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = state.label;
        if (step != 0) {
            if (step != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            ComposeSupport.throwIfError(outcome);
        } else {
            ComposeSupport.throwIfError(outcome);
            DispatcherBase dispatcher = Dispatchers.IO;
            ApiFetchCoroutine task = new ApiFetchCoroutine(aiSettings, sonicSkill, systemInstruction, history, userMessage, attachments, null);
            state.label = 1;
            outcome = CoroutineBuilders.withContext(dispatcher, task, state);
            if (outcome == suspended) {
                return suspended;
            }
        }
        return ((Result) outcome).value;
    }

    /**
     * Both branches wrap a new android.widget.Magnifier for view, tagged 25. Type 22 uses
     * TaggedHolder and every other type PlatformMagnifier, and density is not used.
     */
    @Override
    public TaggedHolder createMagnifier(View view, DensityConverter density) {
        switch (this.type) {
            case 22:
                return new TaggedHolder(25, new Magnifier(view));
            default:
                return new PlatformMagnifier(25, new Magnifier(view));
        }
    }

    /**
     * Only type 22 reports itself unavailable.
     */
    @Override
    public boolean isAvailable() {
        switch (this.type) {
            case 22:
                return false;
            default:
                return true;
        }
    }

    /**
     * Calls clear directly, the same for every instance.
     */
    @Override
    public void clearAll(Clearable clearable) {
        clearable.clear();
    }

    /**
     * Names only the two policy instances; every other type uses Object's default text.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 18:
                return "NeverEqualPolicy";
            case 26:
                return "ReferentialEqualityPolicy";
            default:
                return super.toString();
        }
    }

    /** A tuning request: the chat request with the device the user listens on added to the instruction. */
    public Object requestTuning(AiSettings aiSettings, List history, String userMessage, String systemInstruction,
            Object device, List attachments, ContinuationImpl continuation) {
        // The device is appended by string concatenation after a newline, so its toString text is
        // what gets added. A null device leaves the instruction unchanged.
        String instruction = device == null ? systemInstruction : systemInstruction + "\n" + device;
        // No skill is passed, so streamChat's task receives null for sonicSkill.
        return streamChat(aiSettings, history, userMessage, instruction, null, attachments, continuation);
    }

    /** Posts body as JSON to url (a bearer apiKey when given) on the IO dispatcher; gives (status, response text). */
    public static Object post(String url, String apiKey, JSONObject body, kotlin.coroutines.Continuation continuation) {
        // Returns whatever withContext returns, which is the suspension marker when the caller is
        // resumed later.
        return CoroutineBuilders.withContext(Dispatchers.IO, new JsonPostRequest(url, apiKey, body, null), continuation);
    }

    /**
     * The request code's name for {@link #buildRequestJson}: baseUrl is the service the request goes to,
     * provider says how its response-length threshold is chosen.
     */
    public static JSONObject buildRequestBody(String model, String systemPrompt, List history, String userMessage, List attachments,
            boolean withMedia, boolean withAudio, String baseUrl, AiProvider provider, Integer temperature, int defaults) {
        // The baseUrl argument goes into buildRequestJson's provider parameter, so the URL text is
        // what resolveThreshold matches against. A null provider means ThresholdMode.AUTO.
        try {
            return buildRequestJson(model, systemPrompt, history, userMessage, attachments, withMedia, withAudio, baseUrl,
                    provider == null ? ThresholdMode.AUTO : provider.thresholdMode, temperature, defaults);
        } catch (JSONException e) {
            // JSONException is rethrown unchanged without being declared.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable propagates as it is. Callers write
        // throw before the call only so the compiler sees the path end, since this method never
        // returns normally.
        throw (T) thrown;
    }
}
