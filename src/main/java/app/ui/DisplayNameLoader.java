/*
 * A Function1 with two behaviours, chosen by kind. With kind 0 it takes a chosen Uri and checks
 * that the request still matches the current version. It then reads a display name from the
 * content provider and launches an IrAnalysisLoader in the source scope, keeping its Job so a
 * later call can cancel it. With kind 1 it sets semantics for a PressState: a label from the press
 * id, a status text from the current phase, and a tap action that runs PressClickAction only while
 * the phase is IDLE. The MutableValue fields are state slots supplied by the caller, and what they
 * hold differs by kind.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class DisplayNameLoader implements Function1 {
    /**
     * Set to 0 by the Context-first constructor and 1 by the PressState-first one; the switch in
     * invoke sends any non-zero value to the semantics branch.
     */
    public final int kind;
    public final Object source;
    public final MutableValue lastUriRef;
    public final MutableValue flowRef;
    public final MutableValue versionRef;
    public final boolean flag;
    public final Context context;
    public final MutableValue nameRef;
    public final MutableValue jobRef;
    public final MutableValue scopeRef;
    public final Object params;

    public DisplayNameLoader(Context context, ContextProvider source, MutableValue lastUriRef, MutableValue versionRef, MutableValue nameRef, MutableValue jobRef, TripleFunction params, boolean flag, MutableValue flowRef, MutableValue scopeRef) {
        this.kind = 0;
        this.context = context;
        this.source = source;
        this.lastUriRef = lastUriRef;
        this.versionRef = versionRef;
        this.nameRef = nameRef;
        this.jobRef = jobRef;
        this.params = params;
        this.flag = flag;
        this.flowRef = flowRef;
        this.scopeRef = scopeRef;
    }

    /**
     * For kind 1, flowRef, scopeRef and params carry AnimationSpec values and lastUriRef holds a
     * PressPhase; invoke casts them back, so the slots must hold those types.
     */
    public DisplayNameLoader(PressState source, MutableValue lastUriRef, MutableValue versionRef, MutableValue nameRef, MutableValue jobRef, AnimationSpec flowRef, AnimationSpec scopeRef, AnimationSpec params, Context context, boolean flag) {
        this.kind = 1;
        this.source = source;
        this.lastUriRef = lastUriRef;
        this.flowRef = flowRef;
        this.versionRef = versionRef;
        this.flag = flag;
        this.context = context;
        this.nameRef = nameRef;
        this.jobRef = jobRef;
        this.scopeRef = scopeRef;
        this.params = params;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.params;
        Object obj3 = this.source;
        switch (this.kind) {
            case 0: {
                Context context = this.context;
                Uri uri = (Uri) obj;
                MutableValue mutableValue = this.lastUriRef;
                // The pending request id is read and cleared first, so it is used up once even
                // when the Uri is null or stale; a repeated callback then finds null and does
                // nothing.
                Long l3 = (Long) mutableValue.getValue();
                mutableValue.setValue(null);
                if (uri != null) {
                    MutableValue mutableValue2 = this.versionRef;
                    long jLongValue = ((Number) mutableValue2.getValue()).longValue();
                    // Only a request whose id equals the current version goes on: a stored 5 with
                    // version 5 continues, a stored 4 with version 5 is dropped, and a null id
                    // never matches.
                    if (l3 != null && l3.longValue() == jLongValue) {
                        String decodedString = StringDecoders.decode(new byte[]{}, new byte[]{});
                        try {
                            Cursor cursorQuery = context.getContentResolver().query(uri, null, null, null, null);
                            if (cursorQuery != null) {
                                try {
                                    int columnIndex = cursorQuery.getColumnIndex(StringDecoders.decode(new byte[]{}, new byte[]{}));
                                    // A missing column gives -1 and an empty cursor fails
                                    // moveToFirst; both keep the default name.
                                    if (columnIndex != -1 && cursorQuery.moveToFirst()) {
                                        String string = cursorQuery.getString(columnIndex);
                                        // A null or blank value from the provider also keeps the
                                        // default.
                                        if (string != null && !FormRepository.isBlank(string)) {
                                            decodedString = string;
                                        }
                                    }
                                } catch (Throwable th) {
                                    // The cursor is closed with the error attached, then the error
                                    // is rethrown to the outer catch, which absorbs Exceptions.
                                    StreamUtils.closeSafely(cursorQuery, th);
                                    throw th;
                                }
                                cursorQuery.close();
                            }
                        } catch (Exception e) {
                            // The default name is kept when the provider cannot be queried
                        }
                        Boolean bool = Boolean.TRUE;
                        MutableValue mutableValue3 = this.nameRef;
                        mutableValue3.setValue(bool);
                        MutableValue mutableValue4 = this.jobRef;
                        // Any loader launched earlier is cancelled before the new one starts, so
                        // its work for an earlier Uri does not overlap this one.
                        Job job = (Job) mutableValue4.getValue();
                        if (job != null) {
                            job.cancel(null);
                        }
                        MutableValue mutableValue5 = this.flowRef;
                        MutableValue mutableValue6 = this.scopeRef;
                        TripleFunction tripleFunction = (TripleFunction) obj2;
                        boolean z = this.flag;
                        IrAnalysisLoader versionFormat = new IrAnalysisLoader(tripleFunction, uri, decodedString, l3, context, z, mutableValue2, mutableValue5, mutableValue6, mutableValue3, null);
                        // The new Job is stored so the next accepted Uri can cancel it.
                        mutableValue4.setValue(CoroutineBuilders.launch((ContextProvider) obj3, null, versionFormat, 3));
                    }
                }
                return unit;
            }
            default: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                Preconditions.checkArgumentNotNull(receiver, StringDecoders.decode(new byte[]{}, new byte[]{}));
                PressState pressState = (PressState) obj3;
                // String concatenation turns the press id into the label text.
                EffectApplier.applyLabel(receiver, pressState.pressId + "");
                SlotFactory slotFactory = ToastComposables.LocalToastCounter;
                MutableValue mutableValue323 = this.lastUriRef;
                PressPhase currentPhase = (PressPhase) mutableValue323.getValue();
                PressPhase pressPhase = PressPhase.IDLE;
                AnimationSpec animationSpec2 = (AnimationSpec) this.flowRef;
                // Example: with pressCount 3, an IDLE phase and animation index 2, the status is
                // the decoded fixed text; any other phase or index shows the phase's own text.
                EffectApplier.applyStatus(receiver, (currentPhase == pressPhase && animationSpec2.getIndex() == pressState.pressCount - 1) ? StringDecoders.decode(new byte[]{}, new byte[]{}) : ((PressPhase) mutableValue323.getValue()).text);
                // The tap action is registered only in the IDLE phase, so other phases expose no
                // click.
                if (((PressPhase) mutableValue323.getValue()) == pressPhase) {
                    String decodedString2 = StringDecoders.decode(new byte[]{}, new byte[]{});
                    AnimationSpec animationSpec3 = (AnimationSpec) this.scopeRef;
                    AnimationSpec animationSpec4 = (AnimationSpec) obj2;
                    MutableValue mutableValue2 = this.versionRef;
                    boolean z = this.flag;
                    Context context = this.context;
                    MutableValue mutableValue3 = this.nameRef;
                    MutableValue mutableValue4 = this.jobRef;
                    PressClickAction clickAction = new PressClickAction(pressState, mutableValue2, mutableValue323, mutableValue3, mutableValue4, animationSpec2, animationSpec3, animationSpec4, context, z);
                    receiver.set(EventType.TAP, new AccessibilityAction(decodedString2, clickAction));
                }
                return unit;
            }
        }
    }
}
