/*
 * Builds the export dialog's text field around a string supplied from outside. exportTextField
 * keeps a remembered AnnotatedString state. Each composition it rebuilds the shown value from the
 * current str plus the stored selection range and composition, and resolves the keyboard and IME
 * options. It then passes all of this, with a remembered change callback, to
 * UiFunctions.renderDialog. ExportDialog is a plain alias, and the restart scope reruns the field
 * with the same arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class ExportDialogKt2 {

    /** {@link #exportTextField} under the message banner's name. */
    public static final void ExportDialog(String str, Function1 function1, ChainedElement modifier, boolean z, TextStyle border, KeyboardOptions2 keyboardOptions2, Holder holder, boolean z2, int i, int i2, Mapper mapper, Direction direction, Interaction interaction, SolidBrush solidBrush, ContentSlot content, Composer composer, int i3) {
        exportTextField(str, function1, modifier, z, border, keyboardOptions2, holder, z2, i, i2, mapper, direction, interaction, solidBrush, content, composer, i3);
    }

    /**
     * Change flags for every parameter are computed here without consulting the bits already in
     * i3. They are split over icIntValue and i5 because the parameters need more than one 32-bit
     * word.
     */
    public static final void exportTextField(final String str, final Function1 function1, final ChainedElement modifier, final boolean z, final TextStyle border, final KeyboardOptions2 keyboardOptions2, final Holder holder, final boolean z2, final int i, final int i2, final Mapper mapper, Direction direction, final Interaction interaction, final SolidBrush solidBrush, final ContentSlot content, Composer composer, final int i3) {
        composer.startRestartGroup(945255183);
        int icIntValue = i3 | (composer.changed(str) ? 4 : 2) | (composer.changedInstance(function1) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changed(z) ? 2048 : 1024) | (composer.changed(false) ? 16384 : 8192) | (composer.changed(border) ? 131072 : 65536) | (composer.changed(keyboardOptions2) ? 1048576 : 524288) | (composer.changed(holder) ? 8388608 : 4194304) | (composer.changed(z2) ? 67108864 : 33554432) | (composer.changed(i) ? 536870912 : 268435456);
        int i5 = 196608 | (composer.changed(i2) ? 4 : 2) | (composer.changed(mapper) ? 32 : 16) | 384 | (composer.changed(interaction) ? 2048 : 1024) | (composer.changed(solidBrush) ? 16384 : 8192);
        // Each mask picks bit 0 and the "unchanged" bit of every slot. The body runs unless both
        // words show every parameter unchanged and no forced run.
        if (composer.shouldExecute(icIntValue & 1, (306783379 & icIntValue) != 306783378 || (i5 & 74899) != 74898)) {
            composer.startDefaults();
            // direction is replaced by Direction.DEFAULT unless bit 0 of i3 is set and the
            // composer's defaults are still valid.
            if ((i3 & 1) == 0 || composer.getDefaultsInvalid()) {
                direction = Direction.DEFAULT;
            } else {
                composer.skipCurrentGroup();
            }
            composer.endDefaults();
            Object icReadProfile = composer.rememberedValue();
            if (icReadProfile == Composables.empty) {
                icReadProfile = StateFactory.mutableStateOf(new AnnotatedString(str, 0L, 6));
                composer.updateRememberedValue(icReadProfile);
            }
            StateValue2 poVar = (MutableValue) icReadProfile;
            AnnotatedString annotatedString = (AnnotatedString) poVar.getValue();
            long j = annotatedString.range;
            TextRangeValue j2 = annotatedString.composition;
            // Because the stored range and composition are kept, a change to str replaces the text
            // but leaves the selection and composition where they were.
            final AnnotatedString annotatedString2 = new AnnotatedString(new AnnotatedText(str), j, j2);
            boolean changed = composer.changed(annotatedString2);
            Object icReadProfile2 = composer.rememberedValue();
            if (changed || icReadProfile2 == Composables.empty) {
                icReadProfile2 = new TaskDispatcher(annotatedString2, 5, poVar);
                composer.updateRememberedValue(icReadProfile2);
            }
            UiHelpers.applyLayoutState((ValueProvider4) icReadProfile2, composer);
            boolean z3 = (icIntValue & 14) == 4;
            Object icReadProfile3 = composer.rememberedValue();
            // Rebuilt only when str is marked changed, so each new value from outside starts a
            // fresh holder.
            if (z3 || icReadProfile3 == Composables.empty) {
                icReadProfile3 = StateFactory.mutableStateOf(str);
                composer.updateRememberedValue(icReadProfile3);
            }
            final MutableValue poVar2 = (MutableValue) icReadProfile3;
            keyboardOptions2.getClass();
            Object defaultOptions = FieldOptions.DEFAULT;
            int keyboardType = keyboardOptions2.keyboardType;
            KeyboardTypeValue keyboardTypeValue = new KeyboardTypeValue(keyboardType);
            // Zero counts as unset and resolves to 1; for example, keyboardType 3 passes through
            // as 3.
            if (keyboardType == 0) {
                keyboardTypeValue = null;
            }
            int resolvedKeyboardType = keyboardTypeValue != null ? keyboardTypeValue.value : 1;
            int imeAction = keyboardOptions2.imeAction;
            ImeActionValue imeActionValue = new ImeActionValue(imeAction);
            // -1 counts as unset and also resolves to 1.
            if (imeAction == -1) {
                imeActionValue = null;
            }
            int resolvedImeAction = imeActionValue != null ? imeActionValue.value : 1;
            TextOption textOption = TextOption.DEFAULT;
            FieldOptions fieldOptions = new FieldOptions(z2, 0, true, resolvedKeyboardType, resolvedImeAction, textOption);
            // When z2 is set, both i and i2 become 1, and renderDialog receives !z2; for example
            // z2 true with i 5 and i2 3 gives 1 and 1. z2 is also the first argument of
            // FieldOptions.
            final int i6 = z2 ? 1 : i2;
            final int i7 = z2 ? 1 : i;
            Direction direction2 = direction;
            // The callback is rebuilt when the str holder changes or function1 is marked changed,
            // so it works on the current holder and listener.
            boolean z4 = composer.changed(poVar2) | ((icIntValue & 112) == 32);
            Object icReadProfile4 = composer.rememberedValue();
            if (z4 || icReadProfile4 == Composables.empty) {
                icReadProfile4 = new ExportDialogLambda(function1, poVar, poVar2, 3);
                composer.updateRememberedValue(icReadProfile4);
            }
            Function1 function12 = (Function1) icReadProfile4;
            // Shifting i5 by 9 moves its slots to the positions renderDialog expects in its first
            // flag word.
            int i11 = i5 << 9;
            UiFunctions.renderDialog(annotatedString2, function12, modifier, border, mapper, direction2, interaction, solidBrush, !z2, i7, i6, fieldOptions, holder, z, content, composer,
                    icIntValue & 896 | icIntValue >> 6 & 7168 | i11 & 57344 | 196608 | 3670016 & i11 | i11 & 29360128,
                    icIntValue >> 15 & 896 | icIntValue & 7168 | icIntValue & 57344 | 196608);
            direction = direction2;
        } else {
            composer.skipCurrentGroup();
        }
        Direction direction3 = direction;
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ExportDialogRestart(str, function1, modifier, z, border, keyboardOptions2, holder, z2, i, i2, mapper, direction3, interaction, solidBrush, content, i3);
        }
    }

    static {
        float f = 40;
        CoreFunctions.requiredSize(f, f);
    }
}
