/*
 * Defers a callback until invoke runs, in one of two modes. Built with a text field, it hands the
 * field and kind to the field's selection manager and returns that result. Built with two
 * MutableValue cells, it reads both cells only when invoke runs, so later writes to them are seen.
 * It then calls the function held in target with the value held in argument and returns Unit. In
 * that mode kind only picks the cast applied to the argument.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

public final class ActionCallback implements ValueProvider4 {

    /**
     * Cell whose current value is passed to the function. Its runtime type must match the cast
     * that kind selects, or invoke throws ClassCastException. It is null in the text field mode.
     */
    public final MutableValue argument;
    /**
     * Cell whose current value must be a Function1. It is null in the text field mode.
     */
    public final MutableValue target;
    /**
     * Outside the text field mode, kind only chooses the cast in invoke: 0 to 3 give ScrollFlags,
     * 4 to 18 give ProfileConfig, and 19 gives List. 20 and any other value, negatives included,
     * give EnvironmentalReverbConfig.
     */
    public final int kind;

    /** The text field whose semantics action this is (TextFieldSemantics), if it is one. */
    public final TextFieldSemantics field;

    /** A text field's semantics action; {@code kind} is run by the field's selection manager ({@link SelectionController#run}). */
    public ActionCallback(TextFieldSemantics field, int kind) {
        this.kind = kind;
        this.field = field;
        this.target = null;
        this.argument = null;
    }

    /**
     * Value mode leaves field null, so invoke takes the switch. Both cells are read again at each
     * invoke rather than captured here.
     */
    public ActionCallback(MutableValue target, MutableValue argument, int kind) {
        this.field = null;
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // The field check comes first, so an instance built with a field never touches its null
        // cells.
        if (this.field != null) {
            return this.field.selectionManager.run(this.field, this.kind);
        }
        // Example: kind 19 with argument holding a list calls the target function with that list.
        // Kind 35 falls to default and casts to EnvironmentalReverbConfig.
        switch (this.kind) {
            case 0:
                ((Function1) target.getValue()).invoke((ScrollFlags) argument.getValue());
                break;
            case 1:
                ((Function1) target.getValue()).invoke((ScrollFlags) argument.getValue());
                break;
            case 2:
                ((Function1) target.getValue()).invoke((ScrollFlags) argument.getValue());
                break;
            case 3:
                ((Function1) target.getValue()).invoke((ScrollFlags) argument.getValue());
                break;
            case 4:
                ((Function1) target.getValue()).invoke((ProfileConfig) argument.getValue());
                break;
            case 5:
                ((Function1) target.getValue()).invoke((ProfileConfig) argument.getValue());
                break;
            case 6:
                ((Function1) target.getValue()).invoke((ProfileConfig) argument.getValue());
                break;
            case 7:
                ((Function1) target.getValue()).invoke((ProfileConfig) argument.getValue());
                break;
            case 8:
                ((Function1) target.getValue()).invoke((ProfileConfig) argument.getValue());
                break;
            case 9:
                ((Function1) target.getValue()).invoke((ProfileConfig) argument.getValue());
                break;
            case 10:
                ((Function1) target.getValue()).invoke((ProfileConfig) argument.getValue());
                break;
            case 11:
                ((Function1) target.getValue()).invoke((ProfileConfig) argument.getValue());
                break;
            case 12:
                ((Function1) target.getValue()).invoke((ProfileConfig) argument.getValue());
                break;
            case 13:
                ((Function1) target.getValue()).invoke((ProfileConfig) argument.getValue());
                break;
            case 14:
                ((Function1) target.getValue()).invoke((ProfileConfig) argument.getValue());
                break;
            case 15:
                ((Function1) target.getValue()).invoke((ProfileConfig) argument.getValue());
                break;
            case 16:
                ((Function1) target.getValue()).invoke((ProfileConfig) argument.getValue());
                break;
            case 17:
                ((Function1) target.getValue()).invoke((ProfileConfig) argument.getValue());
                break;
            case 18:
                ((Function1) target.getValue()).invoke((ProfileConfig) argument.getValue());
                break;
            case 19:
                ((Function1) target.getValue()).invoke((List) argument.getValue());
                break;
            case 20:
                ((Function1) target.getValue()).invoke((EnvironmentalReverbConfig) argument.getValue());
                break;
            case 21:
                ((Function1) target.getValue()).invoke((EnvironmentalReverbConfig) argument.getValue());
                break;
            case 22:
                ((Function1) target.getValue()).invoke((EnvironmentalReverbConfig) argument.getValue());
                break;
            case 23:
                ((Function1) target.getValue()).invoke((EnvironmentalReverbConfig) argument.getValue());
                break;
            case 24:
                ((Function1) target.getValue()).invoke((EnvironmentalReverbConfig) argument.getValue());
                break;
            case 25:
                ((Function1) target.getValue()).invoke((EnvironmentalReverbConfig) argument.getValue());
                break;
            case 26:
                ((Function1) target.getValue()).invoke((EnvironmentalReverbConfig) argument.getValue());
                break;
            case 27:
                ((Function1) target.getValue()).invoke((EnvironmentalReverbConfig) argument.getValue());
                break;
            case 28:
                ((Function1) target.getValue()).invoke((EnvironmentalReverbConfig) argument.getValue());
                break;
            default:
                ((Function1) target.getValue()).invoke((EnvironmentalReverbConfig) argument.getValue());
                break;
        }
        // The function's own return value is dropped; only the field path returns a computed
        // result.
        return Unit.INSTANCE;
    }
}
