/*
 * Resumes StartupManager.loadStartupState by handing this same object back to it each time.
 * Besides the saved locals, it holds the last result and the label bits in stateBits. Each resume
 * stores the result first and sets the top flag bit before re-entering.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import java.util.Map;

/**
 * Continuation of {@link StartupManager#loadStartupState}; the fields keep locals across suspensions.
 */
public final class LoadStartupStateContinuation extends ContinuationImpl {
    public Map savedMap;
    public int stateBits;
    public Object saved1;
    public Object result;
    public Object saved2;
    public Object saved3;
    public Object saved4;
    public Object saved5;
    public Object saved6;
    public Object saved7;
    public Object saved8;
    public float savedFloat1;
    public float savedFloat2;
    public Object saved9;
    public SettingsSanitizer sanitizer;
    public Object saved10;
    public Object saved11;
    public Object saved12;
    public PostEqConfig eqConfig;
    public Map savedMap2;
    public final StartupManager owner;

    public LoadStartupStateContinuation(StartupManager startupManager, ContinuationImpl completion) {
        super(completion);
        this.owner = startupManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result must be stored before re-entering, since loadStartupState receives only this
        // object.
        result = obj;
        // Only the sign bit is set (Integer.MIN_VALUE is 0x80000000), so the lower bits of
        // stateBits keep their values across the re-entry.
        stateBits |= Integer.MIN_VALUE;
        return this.owner.loadStartupState(this);
    }
}
