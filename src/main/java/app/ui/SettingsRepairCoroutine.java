/*
 * Repairs settings in one coroutine. It first flushes pending settings, then runs a SyncJob on the
 * IO dispatcher to get a RepairReport, reapplies any saved audio state and hands the final report
 * to storageSink. Failures in the flush or the reapply step are logged by exception class name,
 * and each adds one failed detail and one issue to the report; cancellation propagates. State 0
 * runs up to the IO call. State 1 resumes from it, restoring the failure flag and report holder
 * from fields, and both paths then run the same tail.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.zaldenex.app.service.BgSyncService;

import java.util.concurrent.CancellationException;

public final class SettingsRepairCoroutine extends ArityLambda implements TwoArgFunction {

    /**
     * Same holder object as repairHolder; the resumed report is written through this reference.
     */
    public LocalObjectRef resultHolder;
    /**
     * 0 before the IO job is launched and 1 after; other values are rejected.
     */
    public int state;
    /**
     * The flush failure flag, kept as 1 or 0 so it survives suspension, since the local
     * playerError does not.
     */
    public int repairResult;
    public LocalObjectRef repairHolder;

    public final PlaybackController settingsManager;
    public final StorageSink storageSink;

    public SettingsRepairCoroutine(PlaybackController playbackController, StorageSink storageSink,
                                   ResultSink completion) {
        super(2, completion);
        this.settingsManager = playbackController;
        this.storageSink = storageSink;
    }

    @Override
    public ResultSink create(ResultSink completion, Object value) {
        return new SettingsRepairCoroutine(settingsManager, storageSink, completion);
    }

    @Override
    public Object apply2(Object p1, Object p2) {
        ContextProvider p = (ContextProvider) p1;
        SettingsRepairCoroutine coroutine = (SettingsRepairCoroutine) create((ResultSink) p2, p);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        boolean playerError = false;

        switch (state) {
            case 0: {
                ComposeSupport.throwIfError(result);
                try {
                    // Only a non-cancellation failure of these two calls sets playerError; the
                    // repair still runs afterwards.
                    settingsManager.resolvePendingRequest();
                    settingsManager.bassState();
                } catch (CancellationException e2) {
                    throw e2;
                } catch (Exception e3) {
                    // Only the simple class name is logged, not the exception message.
                    String name = e3.getClass().getSimpleName();
                    StateHolder5 appLogger = AppLogger.INSTANCE;
                    AppLogger.logError(
                            StringDecoders.decode(new byte[]{}, new byte[]{}),
                            "Unable to submit pending settings before repair: " + name);
                    playerError = true;
                }
                // Its initial 0 is replaced by the report before it is read as a RepairReport.
                LocalObjectRef holder = new LocalObjectRef(0);
                ContextHolder contextHolder = new ContextHolder(settingsManager.application);
                repairHolder = holder;
                resultHolder = holder;
                repairResult = playerError ? 1 : 0;
                // The state and the fields above are set before withContext, so a resume lands in
                // case 1 with everything it needs.
                state = 1;
                // The sync job runs on Dispatchers.IO, with this coroutine as its continuation.
                Object report = CoroutineBuilders.withContext(Dispatchers.IO,
                        new SyncJob(contextHolder, null), this);
                if (report == coroutineSuspended) {
                    return coroutineSuspended;
                }
                holder.value = report;
                if (playerError) {
                    RepairReport r = (RepairReport) holder.value;
                    // Counts the earlier flush failure as one more failed item, one appended
                    // detail and one more issue. A report starting at 0 failed and 0 issues that
                    // also fails the reapply below ends at 2 and 2, with two new details.
                    holder.value = RepairReport.copyWithDetails(
                            r, r.failedCount + 1,
                            ListUtils.appendDetail(r.details,
                                    StringDecoders.decode(new byte[]{}, new byte[]{})),
                            r.issueCount + 1);
                }
                // Saved audio state is reloaded after the repair. When none is saved, this step
                // leaves the report unchanged.
                SavedAudioState savedAudioState = settingsManager.audioRepository.load();
                if (savedAudioState != null) {
                    try {
                        settingsManager.eqSettingsState.update(savedAudioState.activeSlot);
                        BgSyncService service = settingsManager.syncService;
                        // The sync service is optional and is skipped when null; restoring state
                        // and rebuilding cards still run.
                        if (service != null) {
                            service.applyProfile(savedAudioState.resolveProfile(), true);
                        }
                        settingsManager.restoreState(savedAudioState.resolveProfile());
                        settingsManager.rebuildCards();
                    } catch (CancellationException e4) {
                        throw e4;
                    } catch (Exception e5) {
                        RepairReport r = (RepairReport) holder.value;
                        holder.value = RepairReport.copyWithDetails(
                                r, r.failedCount + 1,
                                ListUtils.appendDetail(r.details,
                                        StringDecoders.decode(new byte[]{}, new byte[]{})),
                                r.issueCount + 1);
                        String name = e5.getClass().getSimpleName();
                        StateHolder5 appLogger = AppLogger.INSTANCE;
                        AppLogger.logError(
                                StringDecoders.decode(new byte[]{}, new byte[]{}),
                                "Unable to sync storage repair result: " + name);
                    }
                }
                StorageSink sink = storageSink;
                // The report is stored after all adjustments, including when the reapply step
                // failed.
                sink.store(holder.value);
                return Unit.INSTANCE;
            }
            case 1: {
                // Restores the flush flag saved before suspension.
                playerError = repairResult != 0;
                LocalObjectRef ref = resultHolder;
                LocalObjectRef h = repairHolder;
                // A failed IO job rethrows here, so nothing is stored for this run.
                ComposeSupport.throwIfError(result);
                // Writing through ref also updates h, since both fields point at the same holder.
                ref.value = result;
                if (playerError) {
                    RepairReport r = (RepairReport) h.value;
                    h.value = RepairReport.copyWithDetails(
                            r, r.failedCount + 1,
                            ListUtils.appendDetail(r.details,
                                    StringDecoders.decode(new byte[]{}, new byte[]{})),
                            r.issueCount + 1);
                }
                // From here the steps match case 0 after its IO call.
                SavedAudioState savedAudioState = settingsManager.audioRepository.load();
                if (savedAudioState != null) {
                    try {
                        settingsManager.eqSettingsState.update(savedAudioState.activeSlot);
                        BgSyncService service = settingsManager.syncService;
                        if (service != null) {
                            service.applyProfile(savedAudioState.resolveProfile(), true);
                        }
                        settingsManager.restoreState(savedAudioState.resolveProfile());
                        settingsManager.rebuildCards();
                    } catch (CancellationException e6) {
                        throw e6;
                    } catch (Exception e7) {
                        RepairReport r = (RepairReport) h.value;
                        h.value = RepairReport.copyWithDetails(
                                r, r.failedCount + 1,
                                ListUtils.appendDetail(r.details,
                                        StringDecoders.decode(new byte[]{}, new byte[]{})),
                                r.issueCount + 1);
                        String name = e7.getClass().getSimpleName();
                        StateHolder5 appLogger2 = AppLogger.INSTANCE;
                        AppLogger.logError(
                                StringDecoders.decode(new byte[]{}, new byte[]{}),
                                "Unable to sync storage repair result: " + name);
                    }
                }
                StorageSink sink = storageSink;
                sink.store(h.value);
                return Unit.INSTANCE;
            }
            default:
                // Any other state is an invalid resume.
                throw new IllegalStateException(
                        StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
    }
}
