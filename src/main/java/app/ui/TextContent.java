/*
 * Renders one of sixteen small pieces of Compose content, picked by kind, each built from text and
 * sometimes an icon surface and a spacer. invoke takes a scope, a Composer and an int of change
 * flags, switches on kind, and either emits the content inline or hands the same three arguments
 * to one of five private draw methods. Every branch first checks the scope for null, then either
 * emits its calls or tells the composer to skip its group. The flag field chooses which of two
 * strings each text call shows; an instance holds no other state.
 */
package app.ui;

import kotlin.Unit;

/**
 * Built as a three-argument callback so callers can pass it wherever a TripleFunction is expected;
 * both fields are final, so one instance always draws the same variant.
 */
public final class TextContent implements TripleFunction {
    /**
     * Selects the branch in invoke: 0 to 14 each have their own case, and any other value,
     * including negatives, falls through to the default label-style text.
     */
    public final int kind;
    /**
     * Read by every branch to choose between its two strings; it changes the text only, never the
     * size, weight or color passed alongside it.
     */
    public final boolean darkTheme;

    /**
     * Stores the arguments as given without checking them; an unknown kind is not rejected here
     * but later lands in the default case of invoke.
     */
    public TextContent(int i, boolean z) {
        this.kind = i;
        this.darkTheme = z;
    }

    /**
     * Used for kind 14: a single text with every argument after the string left at its default
     * value.
     */
    private Object drawSpacer(Object p1, Object p2, Object p3) {
        ComposeScope4 composeScope4 = (ComposeScope4) p1;
        Composer composer = (Composer) p2;
        // The third argument must be a Number, or the cast throws ClassCastException before
        // anything is drawn; its int value is the change-flag word tested below.
        int i = ((Number) p3).intValue();

        // Fails fast with an exception if the scope is null; the scope is not used for anything
        // else in this method.
        Preconditions.checkNotNullParameter(composeScope4, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Draws unless the masked flags equal exactly 16 and the composer reports it may skip; for
        // example, i = 16 gives 16 & 17 = 16 and can skip, while i = 17 or i = 0 always draws.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            ComposeFunctions.Text(this.darkTheme
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{}),
                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            // On the skip path nothing is emitted; skipToGroupEnd lets the composer step over the
            // group this call owns, so the earlier output is kept.
            composer.skipToGroupEnd();
        }
        // invoke must return an Object, so the Kotlin Unit singleton is returned on both the draw
        // and the skip paths.
        return Unit.INSTANCE;
    }

    /**
     * Used for kind 11: bold text at size 11. Compared with drawSpacer, it passes two more
     * non-default arguments, so the two trailing integer constants also differ.
     */
    private Object drawCaption(Object p1, Object p2, Object p3) {
        ComposeScope4 composeScope4 = (ComposeScope4) p1;
        Composer composer = (Composer) p2;
        int i = ((Number) p3).intValue();

        Preconditions.checkNotNullParameter(composeScope4, StringDecoders.decode(new byte[]{}, new byte[]{}));
        if ((i & 17) != 16 || !composer.getSkipping()) {
            // intToLongBits turns 11 into the long form that the fourth argument takes; the
            // earlier 0L and null slots stay at their default meanings.
            ComposeFunctions.Text(this.darkTheme
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{}),
                null, 0L, ComposeHelpers.intToLongBits(11), FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for kind 9: an icon surface, a spacer, then small outline-colored text, emitted into
     * the composer in that order.
     */
    private Object drawDetails(Object p1, Object p2, Object p3) {
        ComposeScope4 composeScope4 = (ComposeScope4) p1;
        Composer composer = (Composer) p2;
        int i = ((Number) p3).intValue();

        Preconditions.checkNotNullParameter(composeScope4, StringDecoders.decode(new byte[]{}, new byte[]{}));
        if ((i & 17) != 16 || !composer.getSkipping()) {
            // Creates a fresh HostState on each draw pass; it is handed straight to Surface as the
            // first argument and kept nowhere else.
            HostState icon = BandBuilder.create();
            boolean z = this.darkTheme;
            // The flag picks the second argument as well, so this surface call varies with it,
            // unlike the other Surface calls, which pass null there.
            ComposeUtils.Surface(icon, z ? StringDecoders.decode(new byte[]{96, 26, -41, 94, -21, 77}, new byte[]{}) : StringDecoders.decode(new byte[]{22, 68, -68, -27, -14, 109}, new byte[]{}),
                androidx.compose.foundation.layout.I.ooo(NoOpModifier.INSTANCE, 13), ThemeColors.getOutline(composer), composer, 384, 0);
            // Sits between the surface and the text; removing or moving it changes the sequence of
            // calls emitted into this group.
            BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.Ooo(NoOpModifier.INSTANCE, 3));
            // Reads the outline color from the composer at draw time, so it follows whatever theme
            // the composer provides rather than a fixed value.
            ComposeFunctions.Text(z
                ? StringDecoders.decode(new byte[]{-74, -23, -6, -53, 67, 72, -117, 119, 32, 45, 32, 71, -88, -98}, new byte[]{})
                : StringDecoders.decode(new byte[]{-32, 92, -41, -89, 50, 79, -73, 52, -42, 79, -63, -95, 44, 87}, new byte[]{}),
                null, ThemeColors.getOutline(composer), ComposeHelpers.intToLongBits(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for kind 12: an icon surface from getAutoAwesomeIcon, a spacer, then semibold size-13
     * text.
     */
    private Object drawSubtitle(Object p1, Object p2, Object p3) {
        ComposeScope4 composeScope4 = (ComposeScope4) p1;
        Composer composer = (Composer) p2;
        int i = ((Number) p3).intValue();

        Preconditions.checkNotNullParameter(composeScope4, StringDecoders.decode(new byte[]{}, new byte[]{}));
        if ((i & 17) != 16 || !composer.getSkipping()) {
            // The second argument is null here, and the trailing 8 differs from the 0 in
            // drawDetails, matching the argument that this call leaves at its default.
            ComposeUtils.Surface(ComposeHelpers2.getAutoAwesomeIcon(), null, androidx.compose.foundation.layout.I.ooo(NoOpModifier.INSTANCE, 16), 0L, composer, 432, 8);
            BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.Ooo(NoOpModifier.INSTANCE, 6));
            ComposeFunctions.Text(this.darkTheme
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{}),
                null, 0L, ComposeHelpers.intToLongBits(13), FontWeight.SemiBoldValue, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for kind 13; it has the same layout as drawSubtitle, but a HostState from
     * CoroutineBuilders stands in place of the icon.
     */
    private Object drawTitle(Object p1, Object p2, Object p3) {
        ComposeScope4 composeScope4 = (ComposeScope4) p1;
        Composer composer = (Composer) p2;
        int i = ((Number) p3).intValue();

        Preconditions.checkNotNullParameter(composeScope4, StringDecoders.decode(new byte[]{}, new byte[]{}));
        if ((i & 17) != 16 || !composer.getSkipping()) {
            // A new HostState is made on every draw pass and is not stored, so nothing from it
            // carries over between recompositions.
            ComposeUtils.Surface(CoroutineBuilders.createHostState(), null, androidx.compose.foundation.layout.I.ooo(NoOpModifier.INSTANCE, 16), 0L, composer, 432, 8);
            BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.Ooo(NoOpModifier.INSTANCE, 6));
            ComposeFunctions.Text(this.darkTheme
                ? StringDecoders.decode(new byte[]{-90, -110, -128, 38, -126, 33, -34, 74, 48, 86, 90, -86, 107, -24}, new byte[]{})
                : StringDecoders.decode(new byte[]{43, -105, -52, 11, 39, -113, -110, -32, 17, -111, -38, 13, 57, -105}, new byte[]{}),
                null, 0L, ComposeHelpers.intToLongBits(13), FontWeight.SemiBoldValue, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The only entry point; each branch casts p1, p2 and p3 itself, so wrong argument types throw
     * ClassCastException inside the chosen case.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        boolean z = this.darkTheme;
        // Kinds 9 and 11 to 14 go to private methods; all other kinds repeat the cast, null check
        // and skip test inline before drawing.
        switch (this.kind) {
            // Semibold size-13 text; case 1 makes the same call with identical arguments.
            case 0: {
                ComposeScope4 composeScope4 = (ComposeScope4) p1;
                Composer composer = (Composer) p2;
                int i = ((Number) p3).intValue();

                Preconditions.checkNotNullParameter(composeScope4, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Same skip rule as the draw methods: only flags with bit 4 set, bit 0 clear and a
                // skipping composer reach skipToGroupEnd.
                if ((i & 17) != 16 || !composer.getSkipping()) {
                    ComposeFunctions.Text(z
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                        null, 0L, ComposeHelpers.intToLongBits(13), FontWeight.SemiBoldValue, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposeScope4 composeScope4 = (ComposeScope4) p1;
                Composer composer = (Composer) p2;
                int i = ((Number) p3).intValue();

                Preconditions.checkNotNullParameter(composeScope4, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((i & 17) != 16 || !composer.getSkipping()) {
                    ComposeFunctions.Text(z
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                        null, 0L, ComposeHelpers.intToLongBits(13), FontWeight.SemiBoldValue, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The only inline case that draws an icon, from restartAltIcon, and it uses a spacer
            // of 4 rather than the 6 used by the other icon rows.
            case 2: {
                ComposeScope4 composeScope4 = (ComposeScope4) p1;
                Composer composer = (Composer) p2;
                int i = ((Number) p3).intValue();

                Preconditions.checkNotNullParameter(composeScope4, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((i & 17) != 16 || !composer.getSkipping()) {
                    ComposeUtils.Surface(UiHelpers2.restartAltIcon(), null, androidx.compose.foundation.layout.I.ooo(NoOpModifier.INSTANCE, 16), 0L, composer, 432, 8);
                    BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.Ooo(NoOpModifier.INSTANCE, 4));
                    // After the icon and spacer, the text uses all defaults, like drawSpacer, with
                    // no size or weight set.
                    ComposeFunctions.Text(z
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Differs from cases 0 and 1 only in weight: FontWeight.Bold instead of SemiBoldValue,
            // at the same size of 13.
            case 3: {
                ComposeScope4 composeScope4 = (ComposeScope4) p1;
                Composer composer = (Composer) p2;
                int i = ((Number) p3).intValue();

                Preconditions.checkNotNullParameter(composeScope4, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((i & 17) != 16 || !composer.getSkipping()) {
                    ComposeFunctions.Text(z
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                        null, 0L, ComposeHelpers.intToLongBits(13), FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Size-13 text with no weight given; the smaller constant 3072 and mask 131062 go with
            // passing only the string and the size.
            case 4: {
                ComposeScope4 composeScope4 = (ComposeScope4) p1;
                Composer composer = (Composer) p2;
                int i = ((Number) p3).intValue();

                Preconditions.checkNotNullParameter(composeScope4, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((i & 17) != 16 || !composer.getSkipping()) {
                    ComposeFunctions.Text(z
                        ? StringDecoders.decode(new byte[]{-103, 107, -82, 93, -108, 46}, new byte[]{})
                        : StringDecoders.decode(new byte[]{118, -12, -109, -12, 25, -85}, new byte[]{}),
                        null, 0L, ComposeHelpers.intToLongBits(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Text with the outline color and default size; case 7 makes the same call shape with
            // its own pair of strings.
            case 5: {
                ComposeScope4 composeScope4 = (ComposeScope4) p1;
                Composer composer = (Composer) p2;
                int i = ((Number) p3).intValue();

                Preconditions.checkNotNullParameter(composeScope4, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((i & 17) != 16 || !composer.getSkipping()) {
                    ComposeFunctions.Text(z
                        ? StringDecoders.decode(new byte[]{18, -67, 46, -128, 79, 66}, new byte[]{})
                        : StringDecoders.decode(new byte[]{-88, -44, 68, 118, -14, 110}, new byte[]{}),
                        null, ThemeColors.getOutline(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Like drawTitle, but the text weight is FontWeight.Medium instead of SemiBoldValue.
            case 6: {
                ComposeScope4 composeScope4 = (ComposeScope4) p1;
                Composer composer = (Composer) p2;
                int i = ((Number) p3).intValue();

                Preconditions.checkNotNullParameter(composeScope4, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((i & 17) != 16 || !composer.getSkipping()) {
                    ComposeUtils.Surface(CoroutineBuilders.createHostState(), null, androidx.compose.foundation.layout.I.ooo(NoOpModifier.INSTANCE, 16), 0L, composer, 432, 8);
                    BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.Ooo(NoOpModifier.INSTANCE, 6));
                    ComposeFunctions.Text(z
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                        null, 0L, ComposeHelpers.intToLongBits(13), FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ComposeScope4 composeScope4 = (ComposeScope4) p1;
                Composer composer = (Composer) p2;
                int i = ((Number) p3).intValue();

                Preconditions.checkNotNullParameter(composeScope4, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((i & 17) != 16 || !composer.getSkipping()) {
                    ComposeFunctions.Text(z
                        ? StringDecoders.decode(new byte[]{-66, -48, -43, 95, 28, -1}, new byte[]{})
                        : StringDecoders.decode(new byte[]{-90, 105, 16, -2, -46, -28}, new byte[]{}),
                        null, ThemeColors.getOutline(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Plain text with all defaults, the same call shape as drawSpacer used for kind 14.
            case 8: {
                ComposeScope4 composeScope4 = (ComposeScope4) p1;
                Composer composer = (Composer) p2;
                int i = ((Number) p3).intValue();

                Preconditions.checkNotNullParameter(composeScope4, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((i & 17) != 16 || !composer.getSkipping()) {
                    ComposeFunctions.Text(z
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Delegates with the raw arguments; drawDetails does its own casting and null check,
            // so none are done here.
            case 9: {
                return this.drawDetails(p1, p2, p3);
            }
            // The only branch that colors text with getOnBackground instead of getOutline, at size
            // 11.
            case 10: {
                ComposeScope4 composeScope4 = (ComposeScope4) p1;
                Composer composer = (Composer) p2;
                int i = ((Number) p3).intValue();

                Preconditions.checkNotNullParameter(composeScope4, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((i & 17) != 16 || !composer.getSkipping()) {
                    ComposeFunctions.Text(z
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                        null, ThemeColors.getOnBackground(composer), ComposeHelpers.intToLongBits(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 11 to 14 delegate directly; each method returns Unit itself, so the result is
            // passed through unchanged.
            case 11: {
                return this.drawCaption(p1, p2, p3);
            }
            case 12: {
                return this.drawSubtitle(p1, p2, p3);
            }
            case 13: {
                return this.drawTitle(p1, p2, p3);
            }
            case 14: {
                return this.drawSpacer(p1, p2, p3);
            }
            // Catches every kind not matched above, so a value such as 15 or -1 still draws this
            // label rather than failing.
            default: {
                ComposeScope4 composeScope4 = (ComposeScope4) p1;
                Composer composer = (Composer) p2;
                int i = ((Number) p3).intValue();

                Preconditions.checkNotNullParameter(composeScope4, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((i & 17) != 16 || !composer.getSkipping()) {
                    String string3 = z
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{});
                    // Reads the TypeScale provided through TOKEN_STYLES at this point in
                    // composition and copies its labelMedium style with only the weight changed;
                    // the mask 16777211 is 2^24 − 5, which leaves only bit 2 clear, the position
                    // of FontWeight.Bold.
                    TextStyle style2 = TextStyle.copy(((TypeScale) composer.consume(TokenStyleLookup.TOKEN_STYLES)).labelMedium, 0L, 0L, FontWeight.Bold, null, null, 0L, 0L, null, 16777211);

                    // Passes both size 12 and the copied style, the only text call here that
                    // supplies a style object as well as a size.
                    ComposeFunctions.Text(
                        string3,
                        null, 0L, ComposeHelpers.intToLongBits(12),
                        null, null, 0L,
                        null, 0L, 0,
                        false, 0, 0,
                        style2,
                        composer, 3072, 0,
                        65526);
                } else {
                    // Even on skip, the default branch does not call consume, so the composer
                    // reads the style only on passes that draw.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
