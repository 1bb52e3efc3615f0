/*
 * One function object that serves several composable roles, picked by which constructor built it.
 * The full constructor stores text-field arguments that apply2 forwards to
 * CoroutineYield.basicTextField. The typography constructor makes apply2 draw the theme content
 * with bodyLarge. The flag constructor makes apply2, and the three-argument invoke, draw one of
 * two labels. The handle constructor backs the one-argument invoke. The secondary constructors
 * store their kind in index. apply2 checks labelled first, then themeContent, and only then takes
 * the text-field path.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ContentLambda implements TwoArgFunction, TripleFunction, Function1 {
    public final String text;
    public final Function1 source;
    public final ChainedElement modifier;
    public final boolean enabled;
    public final TextStyle layoutDirection;
    public final ContentSlot primaryColor;
    public final ContentSlot secondaryColor;
    public final ContentSlot tertiaryColor;
    public final boolean animated;
    public final Mapper padding;
    public final KeyboardOptions2 interactionState;
    public final Holder textStyle;
    public final boolean visible;
    public final int width;
    public final int height;
    public final Interaction alignment;
    public final ShapeSpec arrangement;
    public final Colors scope;
    public final int flags;
    public final int mask;
    public final int index;

    /**
     * Every argument is stored as given and later passed in the same order to basicTextField; the
     * secondary constructors fill these slots with nulls, false and zeros.
     */
    public ContentLambda(String str, Function1 function1, ChainedElement chainedElement, boolean z, TextStyle painter, ContentSlot contentSlot, ContentSlot contentSlot2, ContentSlot contentSlot3, boolean z2, Mapper mapper, KeyboardOptions2 keyboardOptions2, Holder holder, boolean z3, int i, int i2, Interaction interaction, ShapeSpec shapeSpec, Colors colors, int i3, int i4, int i5) {
        this.text = str;
        this.source = function1;
        this.modifier = chainedElement;
        this.enabled = z;
        this.layoutDirection = painter;
        this.primaryColor = contentSlot;
        this.secondaryColor = contentSlot2;
        this.tertiaryColor = contentSlot3;
        this.animated = z2;
        this.padding = mapper;
        this.interactionState = keyboardOptions2;
        this.textStyle = holder;
        this.visible = z3;
        this.width = i;
        this.height = i2;
        this.alignment = interaction;
        this.arrangement = shapeSpec;
        this.scope = colors;
        this.flags = i3;
        this.mask = i4;
        this.index = i5;
    }

    /** The Material theme's content, in its typography's large body style (ProvideTextStyle). */
    private Typography typography;
    private ContentSlot themeContent;

    public ContentLambda(Typography typography, int kind, ContentSlot content) {
        // Leaves labelled false, so apply2 takes the theme branch whenever content is non-null.
        this(null, null, null, false, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, 0, 0, kind);
        this.typography = typography;
        this.themeContent = content;
    }

    /**
     * A label that follows a flag: kind 14 the dialog's dismiss button (row content, by its expanded
     * state), kind 11 the preferences banner's badge (surface content, by its checked state).
     */
    private boolean labelled;
    private boolean flag;

    public ContentLambda(int kind, boolean flag) {
        this(null, null, null, false, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, 0, 0, kind);
        // Setting labelled makes apply2 ignore every other field and render only the label.
        this.labelled = true;
        this.flag = flag;
    }

    /** The position of a text field's cursor handle (kind 2: the handle's semantics, PanelDefaults.ColoredPanel). */
    private LongSource handlePosition;

    public ContentLambda(int kind, LongSource handlePosition) {
        this(null, null, null, false, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, 0, 0, kind);
        this.handlePosition = handlePosition;
    }

    /** The cursor handle's semantics at the handle's current position ({@link ContentAction} kind 1). */
    @Override
    public final Object invoke(Object receiver) {
        // Reads the position at each call through asLong, so the semantics follow the handle's
        // latest value rather than a snapshot taken at construction.
        return new ContentAction(1, this.handlePosition.asLong()).invoke(receiver);
    }

    /** The label as a button's row content: {@code (RowScope, Composer, changed)}. */
    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        // Skipping is allowed only when bit 4 is set and bit 0 is clear: changed 16 may skip,
        // while 17 or 0 always redraw.
        return label((Composer) obj, (((Number) obj2).intValue() & 17) == 16);
    }

    private Object label(Composer composer, boolean unchanged) {
        // Both conditions are needed: the caller must report no change and the composer must be in
        // skipping mode; otherwise the label is emitted again.
        if (unchanged && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The flag alone decides which of the two StringDecoders results becomes the label.
            String label = this.flag
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (this.labelled) {
            // For the two-argument form the low two bits decide: 2 may skip, while 0, 1 or 3
            // redraw.
            return label(composer, (((Number) obj2).intValue() & 3) == 2);
        }
        if (this.themeContent != null) {
            // The same low-bit rule as the label path, applied before drawing the themed icon
            // content.
            if ((((Integer) obj2) & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ComposeFunctions.Icon(this.typography.bodyLarge, this.themeContent, composer, 0);
            }
            return Unit.INSTANCE;
        }
        ((Integer) obj2).getClass();
        // Bit 0 of flags is forced on before both masks go through BandsScreen.spreadBits; the two
        // results and index become basicTextField's last three arguments.
        int iSpreadBits = BandsScreen.spreadBits(this.flags | 1);
        int iSpreadBits2 = BandsScreen.spreadBits(this.mask);
        Colors colors = this.scope;
        CoroutineYield.basicTextField(this.text, this.source, this.modifier, this.enabled, this.layoutDirection, this.primaryColor, this.secondaryColor, this.tertiaryColor, this.animated, this.padding, this.interactionState, this.textStyle, this.visible, this.width, this.height, this.alignment, this.arrangement, colors, composer, iSpreadBits, iSpreadBits2, this.index);
        return Unit.INSTANCE;
    }
}
