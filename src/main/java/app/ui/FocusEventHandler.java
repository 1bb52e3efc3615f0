package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class FocusEventHandler extends FunctionReference implements Function1 {
    public final int mode;

    public FocusEventHandler(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.mode = i3;
    }

    /** {@link #invoke} with a flag, as the focusable node tells its focus-change callback (ComputeFunction 1). */
    public final Object apply(boolean value) {
        return invoke(Boolean.valueOf(value));
    }

    @Override // app.ui.Function1
    public final Object invoke(Object arg) {
        Rect unconfinedToolbarBounds = null;
        Unit unit = Unit.INSTANCE;
        Object obj = this.receiver;
        switch (this.mode) {
            case 0:
                boolean booleanValue = ((Boolean) arg).booleanValue();
                ClickableInteractionNode resourceHolder2 = (ClickableInteractionNode) obj;
                if (booleanValue) {
                    resourceHolder2.onActivated();
                } else {
                    Interaction interaction = resourceHolder2.interactionSource;
                    if (interaction != null) {
                        OpenHashMap openHashMap = resourceHolder2.interactionMap;
                        long[] jArr = openHashMap.control;
                        Object[] objArr = openHashMap.values;
                        int length = jArr.length - 2;
                        if (length >= 0) {
                            int i = 0;
                            while (true) {
                                long j = jArr[i];
                                // Control bytes below 0x80 mark occupied slots.
                                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int i2 = 8 - ((~(i - length)) >>> 31);
                                    for (int i3 = 0; i3 < i2; i3++) {
                                        if ((255 & j) < 128) {
                                            LongValue longValue = (LongValue) objArr[(i << 3) + i3];
                                            CoroutineBuilders.launch(resourceHolder2.getCoroutineScope(), null, new InteractionTask(resourceHolder2, longValue, null), 3);
                                        }
                                        j >>= 8;
                                    }
                                    if (i2 != 8) {
                                        break;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                    resourceHolder2.interactionMap.clear();
                    resourceHolder2.onDeactivated();
                }
                return unit;
            case 1:
                ValueProvider4 function = (ValueProvider4) arg;
                LagrangePolynomial lagrangePolynomial = ((ActionModeHost) obj).pendingActions;
                if (lagrangePolynomial.indexOf(function) < 0) {
                    lagrangePolynomial.add(function);
                }
                return unit;
            case 2:
                int i4 = ((DirectionCode) arg).value;
                ActionModeHost hostView = (ActionModeHost) obj;
                hostView.getClass();
                boolean z = false;
                if (i4 == 7 || i4 == 8) {
                    return Boolean.FALSE;
                }
                Number androidFocusDirection = UiHelpers2.toAndroidFocusDirection(i4);
                if (androidFocusDirection != null) {
                    z = true;
                    int intValue = androidFocusDirection.intValue();
                    AudioSessionMetrics bounds = hostView.getFocusedBounds();
                    if (bounds != null) {
                        unconfinedToolbarBounds = ComposeSupport.toIntRect(bounds);
                    }
                    FocusFinder instance = FocusFinder.getInstance();
                    View view = null;
                    if (unconfinedToolbarBounds == null) {
                        View findFocus = hostView.findFocus();
                        if (findFocus != null) {
                            view = findFocus;
                        }
                        view = instance.findNextFocus(hostView, view, intValue);
                    } else {
                        View findNextFocusFromRect = instance.findNextFocusFromRect(hostView, unconfinedToolbarBounds, intValue);
                        if (findNextFocusFromRect != null) {
                            view = findNextFocusFromRect;
                        }
                    }
                    if (view != null) {
                        return Boolean.valueOf(UiHelpers2.requestFocusFromDirection(view, intValue, unconfinedToolbarBounds));
                    }
                }
                if (z) {
                    return Boolean.FALSE;
                }
                throw new IllegalStateException("Invalid focus direction");
            case 3:
                Throwable th = (Throwable) arg;
                ((CompletionCallback) obj).complete(th);
                return unit;
            case 4:
                JSONObject jSONObject = (JSONObject) arg;
                Preconditions.checkParameterNotNull(jSONObject, StringDecoders.decode(new byte[]{}, new byte[]{}));
                ((KeyframeIo) obj).getClass();
                return KeyframeIo.fromJson(jSONObject);
            default:
                KeyEvent keyEvent = ((KeyEventWrapper) arg).nativeKeyEvent;
                KeyInputProcessor processor = (KeyInputProcessor) obj;
                processor.getClass();
                IntEntry typedCommand;
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyState deadKeyState = processor.deadKeyState;
                    deadKeyState.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    if ((0x80000000 & unicodeChar) != 0) {
                        // A dead key: remember it for the next character.
                        deadKeyState.deadKeyCode = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer deadKeyCode = deadKeyState.deadKeyCode;
                        if (deadKeyCode != null) {
                            deadKeyState.deadKeyCode = null;
                            int deadChar = KeyCharacterMap.getDeadChar(deadKeyCode, unicodeChar);
                            codePoint = deadChar;
                            if (deadChar == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int intValue2 = codePoint;
                        String text = new StringBuilder().appendCodePoint(intValue2).toString();
                        typedCommand = new IntEntry(1, text);
                    } else {
                        typedCommand = null;
                    }
                } else {
                    typedCommand = null;
                }
                SelectionCache selectionCache = processor.selectionCache;
                boolean z2 = processor.editable;
                if (typedCommand != null) {
                    if (z2) {
                        processor.applyCommands(Composables.listOf(typedCommand));
                        selectionCache.cachedX = null;
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                } else if (ScopeProvider.typeOf(keyEvent) == 2) {
                    KeyCommand command = processor.keyMapping.map(keyEvent);
                    if (command == null || (command.editsText && !z2)) {
                        return Boolean.FALSE;
                    }
                    BooleanFlag booleanFlag = new BooleanFlag();
                    booleanFlag.value = true;
                    Measurer3 measurer3 = new Measurer3(command, processor, booleanFlag, 20);
                    TextLayoutResult layoutResult = processor.state.getLayoutResult();
                    AnnotatedString annotatedString = processor.value;
                    SelectionContext selectionContext = new SelectionContext(annotatedString, processor.offsetMapping, layoutResult, selectionCache);
                    AnnotatedText text = selectionContext.text;
                    measurer3.invoke(selectionContext);
                    if (!TextRangeValue.areEqual(selectionContext.selection, annotatedString.selection) || !Preconditions.areEqual(text, annotatedString.text)) {
                        AnnotatedString updated = AnnotatedString.copy(annotatedString, text, selectionContext.selection, 4);
                        processor.onValueChange.invoke(updated);
                    }
                    PendingEdits pendingEdits = processor.pendingEdits;
                    if (pendingEdits != null) {
                        pendingEdits.dirty = true;
                    }
                    return Boolean.valueOf(booleanFlag.value);
                } else {
                    return Boolean.FALSE;
                }
        }
    }
}
