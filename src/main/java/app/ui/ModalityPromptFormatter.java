/*
 * Bundles several one-argument callbacks into one Function1. invoke switches on variant and casts
 * its argument to the type that branch expects. Depending on the branch, it returns a label
 * string, an updated copy of a settings object, or Unit after applying a text to a PromptSink. The
 * flag field has two roles: in the text branches, true selects the Chinese wording, and in the
 * copy branches, it is the boolean value stored into the copy.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import app.ZaldeNex;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

// Chinese or English labels, prompt hints and config copies, chosen by the variant index.
public final class ModalityPromptFormatter implements Function1 {
    // Selects which of the bundled functions this instance performs.
    public final int variant;
    /**
     * Language switch for the label branches; the value written by withFirstOption,
     * withSecondOption, withThirdOption and withBackupFlag.
     */
    public final boolean flag;

    public ModalityPromptFormatter(int variant, boolean flag) {
        this.variant = variant;
        this.flag = flag;
    }

    /**
     * isVideo is checked before isAudio, so an attachment marked as both is described as video,
     * and one marked as neither is described as an image.
     */
    private final Object describeAttachment(ChatAttachment chatAttachment) {
        String description;
        boolean isVideo = chatAttachment.isVideo;
        String name = chatAttachment.name;
        boolean chinese = this.flag;
        if (isVideo) {
            List frames = chatAttachment.videoFrames;
            // An empty frame list still reports one frame. For example, 0 frames give 1 and 8
            // frames give 8.
            int size = frames.isEmpty() ? 1 : frames.size();
            String audioNote = "";
            String audioBase64 = chatAttachment.audioBase64;
            StringBuilder builder;
            String suffix;
            if (chinese) {
                // The audio note is set only when audioBase64 is non-null and not blank; otherwise
                // it keeps its initial value.
                if (audioBase64 != null && !StringFunctions.isBlank(audioBase64)) {
                    audioNote = StringDecoders.decode(new byte[]{}, new byte[]{});
                }
                // A blank name is replaced by a decoded default label before it is appended.
                if (StringFunctions.isBlank(name)) {
                    name = StringDecoders.decode(new byte[]{}, new byte[]{});
                }
                builder = new StringBuilder("【用户附加了视频参考: ");
                builder.append((Object) name);
                builder.append("");
                builder.append(size);
                builder.append(" 组连续时序画面");
                suffix = "";
            } else {
                if (audioBase64 != null && !StringFunctions.isBlank(audioBase64)) {
                    audioNote = StringDecoders.decode(new byte[]{}, new byte[]{});
                }
                if (StringFunctions.isBlank(name)) {
                    name = StringDecoders.decode(new byte[]{}, new byte[]{});
                }
                builder = new StringBuilder("[User attached video reference: ");
                builder.append((Object) name);
                builder.append(" (extracted ");
                builder.append(size);
                builder.append(" temporal frames");
                suffix = " for multimodal models to evaluate acoustics and listening dynamics)]";
            }
            // joinParts receives the builder, the audio note and the language's closing suffix, in
            // that order.
            description = StringFormatter.joinParts(builder, audioNote, suffix);
        } else if (chatAttachment.isAudio) {
            String format = chatAttachment.audioFormat;
            // audioFormat is concatenated as is, so a null format shows up as the text null.
            description = chinese ? "【用户附加了音频试听参考: " + (StringFunctions.isBlank(name) ? StringDecoders.decode(new byte[]{}, new byte[]{}) : name) + "" + format + "，已打包上传音频流供试听辨析）】" : "[User attached audio listening sample: " + (StringFunctions.isBlank(name) ? StringDecoders.decode(new byte[]{}, new byte[]{}) : name) + " (Format: " + format + ", audio stream uploaded for timbre analysis)]";
        } else {
            description = chinese ? "【用户附加了图片画面参考: " + (StringFunctions.isBlank(name) ? StringDecoders.decode(new byte[]{}, new byte[]{}) : name) + "" : "[User attached image reference: " + (StringFunctions.isBlank(name) ? StringDecoders.decode(new byte[]{}, new byte[]{}) : name) + "]";
        }
        return description;
    }

    private final Object describeGroupLevel(float value) {
        boolean chinese = this.flag;
        int level = UiHelpers.roundToInt(value);
        // Level 0 gets its own decoded label. Any other rounded level goes to
        // StringFormatter.formatLevel, and the English branch adds " (Independent Group)".
        if (level == 0) {
            return chinese ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        }
        return StringFormatter.formatLevel(level, chinese ? "" : " (Independent Group)");
    }

    private final Object formatValue(float value) {
        String formatted;
        // String.format without a Locale uses the default format locale, so the decimal separator
        // follows the device settings. Arrays.copyOf wraps the boxed value as the one-element
        // varargs array.
        if (this.flag) {
            formatted = String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{value}, 1));
        } else {
            formatted = String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{value}, 1));
        }
        return formatted;
    }

    private final Object describeStepLevel(float value) {
        String label;
        boolean chinese = this.flag;
        int level = UiHelpers.roundToInt(value);
        // Rounded levels 1 to 4 each get a label. Any other level, such as 0, 7 or a negative one,
        // takes the label from the level != 4 branch.
        if (level == 1) {
            label = chinese ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        } else if (level == 2) {
            label = chinese ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        } else if (level == 3) {
            label = chinese ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        } else if (level != 4) {
            label = chinese ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        } else {
            // Level 4's label is decoded from a six-byte inline array chosen by language.
            byte[] encoded = new byte[6];
            if (chinese) {
                encoded[0] = 75;
                encoded[1] = -24;
                encoded[2] = 82;
                encoded[3] = 19;
                encoded[4] = 41;
                encoded[5] = -59;
                label = StringDecoders.decode(encoded, new byte[]{});
            } else {
                encoded[0] = 59;
                encoded[1] = 59;
                encoded[2] = -29;
                encoded[3] = -106;
                encoded[4] = -108;
                encoded[5] = -119;
                label = StringDecoders.decode(encoded, new byte[]{});
            }
        }
        StringBuilder builder;
        String separator;
        if (chinese) {
            builder = new StringBuilder("");
            builder.append(level);
            separator = "";
        } else {
            // English output starts with "Level " and the number, followed by the separator and
            // the label.
            builder = new StringBuilder("Level ");
            builder.append(level);
            separator = "";
        }
        return builder.append(separator).append(label).toString();
    }

    private final Object withThirdOption(InterruptionAvoidanceConfig interruptionAvoidanceConfig) {
        // checkNotNullParameter throws on a null config before any copy is made.
        Intrinsics.checkNotNullParameter(interruptionAvoidanceConfig, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Mask 3 sets bits 0 and 1, so copy$default keeps the first two fields and replaces only
        // the third with flag. The false arguments in masked positions are ignored.
        return InterruptionAvoidanceConfig.copy$default(interruptionAvoidanceConfig, false, false, this.flag, 3);
    }

    private final Object withFirstOption(InterruptionAvoidanceConfig interruptionAvoidanceConfig) {
        Intrinsics.checkNotNullParameter(interruptionAvoidanceConfig, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Mask 6 sets bits 1 and 2, so only the first field takes flag and the other two keep
        // their current values.
        return InterruptionAvoidanceConfig.copy$default(interruptionAvoidanceConfig, this.flag, false, false, 6);
    }

    private final Object withSecondOption(InterruptionAvoidanceConfig interruptionAvoidanceConfig) {
        Intrinsics.checkNotNullParameter(interruptionAvoidanceConfig, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Mask 5 sets bits 0 and 2, so only the second field takes flag.
        return InterruptionAvoidanceConfig.copy$default(interruptionAvoidanceConfig, false, this.flag, false, 5);
    }

    private final Object withBackupFlag(ZaldeNex fullBackup) {
        Intrinsics.checkNotNullParameter(fullBackup, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // flag is the one argument here that is neither null nor zero.
        return ZaldeNex.copy(fullBackup, null, null, null, 0.0f, 0.0f, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this.flag, null, null, null, null, 32505855);
    }

    /**
     * Same branching as describeStepLevel, with its own level-4 bytes: levels 1 to 4 map to their
     * own labels, others to the catch-all, and the number is prefixed.
     */
    private final Object describeLevel(float value) {
        String label;
        boolean chinese = this.flag;
        int level = UiHelpers.roundToInt(value);
        if (level == 1) {
            label = chinese ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        } else if (level == 2) {
            label = chinese ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        } else if (level == 3) {
            label = chinese ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        } else if (level != 4) {
            label = chinese ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        } else {
            byte[] encoded = new byte[6];
            if (chinese) {
                encoded[0] = 111;
                encoded[1] = 43;
                encoded[2] = 109;
                encoded[3] = 64;
                encoded[4] = 61;
                encoded[5] = 75;
                label = StringDecoders.decode(encoded, new byte[]{});
            } else {
                encoded[0] = -55;
                encoded[1] = -48;
                encoded[2] = 53;
                encoded[3] = 71;
                encoded[4] = -9;
                encoded[5] = -82;
                label = StringDecoders.decode(encoded, new byte[]{});
            }
        }
        StringBuilder builder;
        String separator;
        if (chinese) {
            builder = new StringBuilder("");
            builder.append(level);
            separator = "";
        } else {
            builder = new StringBuilder("Level ");
            builder.append(level);
            separator = "";
        }
        return builder.append(separator).append(label).toString();
    }

    /** {@link #invoke} under the name the profile update calls it by. */
    public final Object ll(Object obj) {
        return invoke(obj);
    }

    /**
     * A mismatched argument type throws ClassCastException, and a null Float throws
     * NullPointerException when unboxed.
     */
    @Override
    public final Object invoke(Object obj) {
        boolean chinese = this.flag;
        switch (this.variant) {
            case 0:
                return withBackupFlag((ZaldeNex) obj);
            case 1:
                return describeLevel(((Float) obj).floatValue());
            case 2:
                return describeGroupLevel(((Float) obj).floatValue());
            // Variants 3, 4 and 5 each pass a language-chosen text to EffectApplier.applyEffect
            // and return Unit.INSTANCE, since Function1 must return a value.
            case 3: {
                PromptSink promptSink = (PromptSink) obj;
                Intrinsics.checkNotNullParameter(promptSink, StringDecoders.decode(new byte[]{}, new byte[]{}));
                EffectApplier.applyEffect(promptSink, chinese ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}));
                return Unit.INSTANCE;
            }
            case 4: {
                PromptSink promptSink = (PromptSink) obj;
                Intrinsics.checkNotNullParameter(promptSink, StringDecoders.decode(new byte[]{}, new byte[]{}));
                EffectApplier.applyEffect(promptSink, chinese ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}));
                return Unit.INSTANCE;
            }
            case 5: {
                PromptSink promptSink = (PromptSink) obj;
                Intrinsics.checkNotNullParameter(promptSink, StringDecoders.decode(new byte[]{}, new byte[]{}));
                EffectApplier.applyEffect(promptSink, chinese ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}));
                return Unit.INSTANCE;
            }
            case 6:
                return formatValue(((Float) obj).floatValue());
            case 7:
                return describeStepLevel(((Float) obj).floatValue());
            case 8:
                return withThirdOption((InterruptionAvoidanceConfig) obj);
            case 9:
                return withFirstOption((InterruptionAvoidanceConfig) obj);
            case 10:
                return withSecondOption((InterruptionAvoidanceConfig) obj);
            // Any variant outside 0 to 10, including negative values, treats obj as a
            // ChatAttachment.
            default:
                return describeAttachment((ChatAttachment) obj);
        }
    }
}
