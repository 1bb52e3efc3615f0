/*
 * Renders the step label that heads one setup card in a composable UI, with step number, step
 * total, card kind and language fixed at construction. Each call receives a composer and an int of
 * change flags. It either skips the group or builds the label text and emits a single text
 * element. Kinds 0 to 5 each add their own topic suffix to the label and render in semibold. Any
 * other kind falls to a plainer label with medium weight and different padding arguments. Every
 * path returns Unit.
 */
package app.ui;

import kotlin.Unit;

// Draws the "step x of y" label above a setup card; kind picks the card's title suffix.
public final class StepCardLambda implements TwoArgFunction {
    /**
     * Selects the switch branch in apply2; values 0 to 5 have dedicated branches and every other
     * value, negative ones included, takes the default branch.
     */
    public final int kind;
    /**
     * Chooses between the Chinese and English text pieces in every branch; it changes only the
     * label text, never the color or style.
     */
    public final boolean isChinese;
    /**
     * Passed to the formatter together with totalSteps. Neither value is range-checked, so a step
     * above the total or a zero total is rendered as given.
     */
    public final int stepNumber;
    public final int totalSteps;

    /**
     * The parameter order (stepNumber, totalSteps, kind, isChinese) differs from the field order,
     * so callers must pass the step first and the kind third.
     */
    public StepCardLambda(int stepNumber, int totalSteps, int kind, boolean isChinese) {
        this.kind = kind;
        this.isChinese = isChinese;
        this.stepNumber = stepNumber;
        this.totalSteps = totalSteps;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        String format;
        switch (this.kind) {
            case 0:
                // Every branch casts its first argument to Composer and its second to Number; a
                // caller passing other types gets a ClassCastException before anything is drawn.
                Composer composer = (Composer) obj;
                // Only the low two bits of the flags decide skipping. For example, flags 6 give 6
                // & 3 = 2, which skips if the composer allows it, while flags 7 give 3 and always
                // render.
                int intValue = ((Number) obj2).intValue();
                // Skip when nothing changed since the last composition.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    // After skipToGroupEnd nothing is emitted for this call; control leaves the
                    // switch and still returns Unit.
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The fields are copied into locals and handed to the formatter as step, total
                    // and three literal pieces: a prefix, a middle and a suffix naming this card's
                    // topic.
                    boolean chinese = this.isChinese;
                    int total = this.totalSteps;
                    int step = this.stepNumber;
                    if (chinese) {
                        format = StringFormatter.format(step, total, "第 ", " 步 / 共 ", " 步 · 后台防杀");
                    } else {
                        format = StringFormatter.format(step, total, "Step ", " of ", " · Background Optimization");
                    }
                    // The packed long built from 11 is passed as the text's fourth argument. The
                    // same value is used in every branch, so all step labels share it.
                    long intToLongBits = ComposeHelpers.intToLongBits(11);
                    FontWeight fontWeight = FontWeight.SemiBoldValue;
                    // Kinds 0, 1, 3 and 5 and the default branch take the scheme's primary color;
                    // only kinds 2 and 4 differ.
                    long color = ColorSchemeKt.getPrimary(composer);
                    // The long run of trailing arguments, including the ints 199728, 0 and 131024,
                    // is identical across branches. Only the text, modifier arguments, color and
                    // weight vary, so a change to one branch's call usually belongs in all seven.
                    ComposeFunctions.Text(format, androidx.compose.foundation.layout.o.oOo(NoOpModifier.INSTANCE, 8, 3), color, intToLongBits, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    boolean chinese = this.isChinese;
                    int total = this.totalSteps;
                    int step = this.stepNumber;
                    if (chinese) {
                        format = StringFormatter.format(step, total, "第 ", " 步 / 共 ", " 步 · 蓝牙识别");
                    } else {
                        format = StringFormatter.format(step, total, "Step ", " of ", " · Bluetooth Device Recognition");
                    }
                    long intToLongBits2 = ComposeHelpers.intToLongBits(11);
                    FontWeight fontWeight = FontWeight.SemiBoldValue;
                    long color = ColorSchemeKt.getPrimary(composer2);
                    ComposeFunctions.Text(format, androidx.compose.foundation.layout.o.oOo(NoOpModifier.INSTANCE, 8, 3), color, intToLongBits2, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199728, 0, 131024);
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    boolean chinese = this.isChinese;
                    int total = this.totalSteps;
                    int step = this.stepNumber;
                    if (chinese) {
                        format = StringFormatter.format(step, total, "第 ", " 步 / 共 ", " 步 · 微信通话智能避让");
                    } else {
                        format = StringFormatter.format(step, total, "Step ", " of ", " · VoIP Call Smart Ducking");
                    }
                    long intToLongBits3 = ComposeHelpers.intToLongBits(11);
                    FontWeight fontWeight = FontWeight.SemiBoldValue;
                    // Kind 2 is the one card whose label uses the highlight color instead of
                    // primary.
                    long color = ColorSchemeKt.getHighlight(composer3);
                    ComposeFunctions.Text(format, androidx.compose.foundation.layout.o.oOo(NoOpModifier.INSTANCE, 8, 3), color, intToLongBits3, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 199728, 0, 131024);
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    boolean chinese = this.isChinese;
                    int total = this.totalSteps;
                    int step = this.stepNumber;
                    if (chinese) {
                        format = StringFormatter.format(step, total, "第 ", " 步 / 共 ", " 步 · 核心服务");
                    } else {
                        format = StringFormatter.format(step, total, "Step ", " of ", " · Core Service");
                    }
                    long intToLongBits4 = ComposeHelpers.intToLongBits(11);
                    FontWeight fontWeight = FontWeight.SemiBoldValue;
                    long color = ColorSchemeKt.getPrimary(composer4);
                    ComposeFunctions.Text(format, androidx.compose.foundation.layout.o.oOo(NoOpModifier.INSTANCE, 8, 3), color, intToLongBits4, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 199728, 0, 131024);
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    boolean chinese = this.isChinese;
                    int total = this.totalSteps;
                    int step = this.stepNumber;
                    if (chinese) {
                        format = StringFormatter.format(step, total, "第 ", " 步 / 共 ", " 步 · HyperOS / 定制系统");
                    } else {
                        format = StringFormatter.format(step, total, "Step ", " of ", " · HyperOS / Custom ROMs");
                    }
                    long intToLongBits5 = ComposeHelpers.intToLongBits(11);
                    FontWeight fontWeight = FontWeight.SemiBoldValue;
                    // Kind 4 is the one card whose label uses the tertiary color.
                    long color = ColorSchemeKt.getTertiary(composer5);
                    ComposeFunctions.Text(format, androidx.compose.foundation.layout.o.oOo(NoOpModifier.INSTANCE, 8, 3), color, intToLongBits5, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 199728, 0, 131024);
                    break;
                }
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    boolean chinese = this.isChinese;
                    int total = this.totalSteps;
                    int step = this.stepNumber;
                    if (chinese) {
                        // The Chinese and English suffixes differ in content here: the Chinese one
                        // names two topics separated by a slash, the English one only the pixel
                        // keep-alive.
                        format = StringFormatter.format(step, total, "第 ", " 步 / 共 ", " 步 · 终极防杀 / 1px 像素保活");
                    } else {
                        format = StringFormatter.format(step, total, "Step ", " of ", " · 1px Pixel KeepAlive");
                    }
                    long intToLongBits6 = ComposeHelpers.intToLongBits(11);
                    FontWeight fontWeight = FontWeight.SemiBoldValue;
                    long color = ColorSchemeKt.getPrimary(composer6);
                    ComposeFunctions.Text(format, androidx.compose.foundation.layout.o.oOo(NoOpModifier.INSTANCE, 8, 3), color, intToLongBits6, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 199728, 0, 131024);
                    break;
                }
            default:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    break;
                } else {
                    boolean chinese = this.isChinese;
                    int total = this.totalSteps;
                    int step = this.stepNumber;
                    if (chinese) {
                        // The default branch builds its text with a different helper and adds no
                        // topic suffix. The Chinese form puts only a slash between step and total.
                        format = HashUtils.concatFields("步骤 ", step, " / ", total);
                    } else {
                        format = HashUtils.concatFields("Step ", step, " of ", total);
                    }
                    long intToLongBits7 = ComposeHelpers.intToLongBits(11);
                    // Medium weight, not semibold, sets the fallback label apart from the six
                    // named cards.
                    FontWeight fontWeight = FontWeight.Medium;
                    long color = ColorSchemeKt.getPrimary(composer7);
                    // The modifier helper receives 10 and 4 here rather than the 8 and 3 used by
                    // the named cards.
                    ComposeFunctions.Text(format, androidx.compose.foundation.layout.o.oOo(NoOpModifier.INSTANCE, 10, 4), color, intToLongBits7, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 199728, 0, 131024);
                    break;
                }
        }
        // Both the skip path and the render path end here with the same Unit result.
        return Unit.INSTANCE;
    }
}
