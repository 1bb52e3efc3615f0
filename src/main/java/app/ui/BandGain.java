package app.ui;

/**
 * One parameter of the DAP effect as it is written: its four-character id and its values. The ids are
 * the effect's own and come from the code as given (hidden strings); this class passes on whatever id
 * it is given. A parameter of the {@link #TABLE} also knows how many values it takes, their range and
 * the values the effect starts from.
 */
public final class BandGain {
    public final int code;
    public final int[] values;
    public final int[] defaultValues;
    public final int min;
    public final int max;

    public BandGain(int code, int[] values) {
        this(code, values, values, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public BandGain(int code, int[] values, int[] defaultValues, int min, int max) {
        this.code = code;
        this.values = values;
        this.defaultValues = defaultValues;
        this.min = min;
        this.max = max;
    }

    /** A parameter of the table: no values yet, its defaults, its range. */
    static BandGain param(String id, int count, int defaultValue, int min, int max) {
        int[] defaults = new int[count];
        java.util.Arrays.fill(defaults, defaultValue);
        return new BandGain(fourCc(id), new int[0], defaults, min, max);
    }

    /** The id of a parameter named by four characters, the first in the highest byte. */
    public static int fourCc(String id) {
        int code = 0;
        for (int i = 0; i < id.length() && i < 4; i++) {
            code = (code << 8) | (id.charAt(i) & 0xFF);
        }
        return code;
    }

    /** {@code levels} kept inside the parameter's range, as the parameter to write. */
    public static BandGain[] scale(BandGain param, int[] levels) {
        int[] clamped = new int[levels.length];
        for (int i = 0; i < levels.length; i++) {
            clamped[i] = Math.max(param.min, Math.min(param.max, levels[i]));
        }
        return new BandGain[]{new BandGain(param.code, clamped, param.defaultValues, param.min, param.max)};
    }

    /**
     * The DAP parameters the profile sets, in the order {@link EqualizerController} writes them (see
     * its {@code valuesOf}).
     */
    public static final BandGain[] TABLE = {
            /* the switch of the whole effect */ param(StringDecoders.decode(new byte[]{}, new byte[]{}), 1, 0, 0, 1),
            /* virtual bass on */ param(StringDecoders.decode(new byte[]{}, new byte[]{}), 1, 0, 0, 1),
            /* virtual bass strength */ param(StringDecoders.decode(new byte[]{}, new byte[]{}), 1, 0, 0, 192),
            /* graphic equalizer on */ param(StringDecoders.decode(new byte[]{}, new byte[]{}), 1, 0, 0, 1),
            /* graphic equalizer gains (1/16 dB, +-30 dB as the service converts them) */ param(StringDecoders.decode(new byte[]{}, new byte[]{}), 20, 0, -480, 480),
            /* multiband compressor on */ param(StringDecoders.decode(new byte[]{}, new byte[]{}), 1, 0, 0, 1),
            /* multiband compressor profile */ param(StringDecoders.decode(new byte[]{}, new byte[]{}), 1, 0, 0, 5),
            /* peak limiter on */ param(StringDecoders.decode(new byte[]{}, new byte[]{}), 1, 0, 0, 1),
            /* peak limit (1/16 dB) */ param(StringDecoders.decode(new byte[]{}, new byte[]{}), 1, 0, -192, 0),
            /* volume maximizer boost (1/16 dB) */ param(StringDecoders.decode(new byte[]{}, new byte[]{}), 1, 0, 0, 96),
            /* regulator overdrive (1/16 dB) */ param(StringDecoders.decode(new byte[]{}, new byte[]{}), 1, 0, 0, 192),
    };
}
