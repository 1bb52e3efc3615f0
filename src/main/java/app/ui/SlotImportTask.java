/*
 * Coroutine body that imports a backup from a Uri into one audio device slot. It fetches a
 * repository snapshot, reads the backup on the IO dispatcher, applies it, persists the snapshot,
 * reloads the controller and puts the slot's display name into dialogTextState. invokeSuspend is
 * re-entered after each suspension, and label tells it which steps are done. The step <= n checks
 * let a resumed call skip finished work and run only the remaining steps. Exceptions raised inside
 * the steps are written to dialogTextState and logged rather than thrown.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.net.Uri;

public final class SlotImportTask extends ArityLambda implements TwoArgFunction {
    public final AudioDeviceSlot slots;
    public final PlaybackController controller;
    public final Uri uri;
    /**
     * Resume state from 0 to 4, set just before each suspending call so that re-entry lands on the
     * following step.
     */
    public int label;

    public SlotImportTask(AudioDeviceSlot slots, ResultSink completion, PlaybackController controller, Uri uri) {
        super(2, completion);
        this.controller = controller;
        this.uri = uri;
        this.slots = slots;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object value) {
        return new SlotImportTask(this.slots, completion, this.controller, this.uri);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((SlotImportTask) this.create((ResultSink) completion, (ContextProvider) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.label;
        // Resume points: 1 after the snapshot, 2 after reading the backup, 3 after writing the slot, 4 after persisting
        if (step == 0) {
            // On the first entry a failed result is thrown to the caller because this check sits
            // outside the try. On later entries the same check inside the try routes failures to
            // the dialog and the log.
            ComposeSupport.throwIfError(result);
        } else if (step < 0 || step > 4) {
            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        try {
            if (step != 0) {
                ComposeSupport.throwIfError(result);
            }
            if (step == 0) {
                this.label = 1;
                if (this.controller.audioRepository.fetchSnapshot(this) == outcome) {
                    return outcome;
                }
            }
            if (step <= 1) {
                this.label = 2;
                result = CoroutineBuilders.withContext(Dispatchers.IO, new BackupUriReader(this.controller.storage, this.uri, null), this);
                if (result == outcome) {
                    return outcome;
                }
            }
            // Here result holds the ImportResult, either just computed or delivered on resume at
            // step 2. An ImportFailure shows its error and ends the task, and any other type
            // throws, which the catch below reports.
            if (step <= 2) {
                ImportResult importResult = (ImportResult) result;
                if (!(importResult instanceof FullBackupOutcome)) {
                    if (!(importResult instanceof ImportFailure)) {
                        throw new UnexpectedBranchException();
                    }
                    this.controller.dialogTextState.set("" + ((ImportFailure) importResult).error);
                    return Unit.INSTANCE;
                }
                FullBackupOutcome backupOutcome = (FullBackupOutcome) importResult;
                // When the target slot equals the current EQ settings, the backup is applied
                // through playTrack, and a false return ends the task before persisting. Otherwise
                // the backup is stored with putState and the task awaits it.
                if (Preconditions.areEqual(this.controller.eqSettingsState.getValue(), this.slots)) {
                    if (!this.controller.playTrack(backupOutcome.backup)) {
                        return Unit.INSTANCE;
                    }
                } else {
                    CompletableAwaiter completableAwaiter = this.controller.audioRepository.putState(this.slots, backupOutcome.backup, false);
                    this.label = 3;
                    if (completableAwaiter.awaitResult(this) == outcome) {
                        return outcome;
                    }
                }
            }
            if (step <= 3) {
                this.label = 4;
                if (this.controller.audioRepository.persistSnapshot(this) == outcome) {
                    return outcome;
                }
            }
            this.controller.reloadState();
            this.controller.dialogTextState.set("" + this.slots.displayName((AppMode) ((StateValue2) this.controller.modeHolder.state).getValue())
                    + "");
            return Unit.INSTANCE;
        } catch (Exception e) {
            this.controller.dialogTextState.set("" + e.getMessage());
            AppLogger.logError(StringDecoders.decode(new byte[]{}, new byte[]{}), "Slot import failed: " + e.getMessage());
            return Unit.INSTANCE;
        }
    }
}
