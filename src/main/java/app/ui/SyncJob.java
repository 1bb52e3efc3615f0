/*
 * Runs a fixed chain of seven maintenance steps as a suspendable job and returns a RepairReport.
 * invokeSuspend first awaits the shared ContextHolder.defaults, then passes each step to
 * runLogged. runLogged records the step's CleanupResult in one RepairLog, or turns a
 * non-cancellation exception into a failure entry so later steps still run. The job then drains
 * the events in CacheWriter.listeners and its pending flags, and builds the report from the log's
 * counters. The state field and the config, handler and logger fields carry progress and locals
 * across suspensions.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CancellationException;

public final class SyncJob extends ArityLambda implements TwoArgFunction {

    /**
     * These three fields hold the holder, the awaited object and the log across suspensions. Each
     * step rewrites all three before setting state.
     */
    public ContextHolder config;
    public ComposerState handler;
    public RepairLog logger;
    /**
     * Resume label: 0 is a fresh start, 1 follows the await, and 2 to 8 follow the step that set
     * it. Any other value throws.
     */
    public int state;
    /**
     * Holder fixed at construction, handed to every step and to each new instance from create.
     */
    public final ContextHolder context;

    public SyncJob(ContextHolder holder, ResultSink continuation) {
        super(2, continuation);
        this.context = holder;
    }

    /**
     * Runs one step block and never lets a non-cancellation exception escape. It returns the
     * suspension marker while the block is suspended and Unit otherwise. With skipRecord true a
     * successful result is not recorded, but a failure is still counted and logged.
     */
    public static final Object runLogged(RepairLog log, String name, boolean skipRecord, Function1 block, ContinuationImpl continuation) {
        SyncStepContinuation frame;
        l1:
        {
            // A frame is reused only when it is this method's own and a resume has set its high
            // bit, which is cleared before use. Any other continuation gets a new frame wrapping
            // it.
            if (continuation instanceof SyncStepContinuation) {
                frame = (SyncStepContinuation) continuation;
                int label = frame.resumeState;
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.resumeState = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            frame = new SyncStepContinuation(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeState = frame.resumeState;
        l2:
        {
            Exception exception;
            l3:
            {
                CancellationException cancellation;
                if (resumeState != 0) {
                    if (resumeState != 1) {
                        throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                    }
                    // On resume, the arguments saved before the block suspended are restored from
                    // the frame. A failure the block finished with is rethrown into the catches.
                    skipRecord = frame.completed;
                    name = frame.debugName;
                    log = frame.callerFrame;
                    try {
                        ComposeSupport.throwIfError(result);
                    } catch (CancellationException caught) {
                        cancellation = caught;
                        throw cancellation;
                    } catch (Exception caught) {
                        exception = caught;
                        break l3;
                    }
                } else {
                    ComposeSupport.throwIfError(result);
                    try {
                        // The arguments are saved and resumeState is set to 1 before the call,
                        // because the block may suspend and later resume this method through the
                        // frame.
                        frame.callerFrame = log;
                        frame.debugName = name;
                        frame.completed = skipRecord;
                        frame.resumeState = 1;
                        result = block.invoke(frame);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (CancellationException caught) {
                        cancellation = caught;
                        throw cancellation;
                    } catch (Exception caught) {
                        exception = caught;
                        break l3;
                    }
                }
                try {
                    // The cast sits inside the try, so a block returning something other than a
                    // CleanupResult is handled as a failed step.
                    CleanupResult cleanupResult = (CleanupResult) result;
                    if (!skipRecord) {
                        log.record(name, cleanupResult);
                    }
                    break l2;
                } catch (CancellationException caught) {
                    cancellation = caught;
                    throw cancellation;
                } catch (Exception caught) {
                    exception = caught;
                }
            }
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // On failure the count rises even for steps run with skipRecord. The message is chosen
            // by exception type, and types not listed use their simple class name.
            log.failedCount++;
            String message;
            if (exception instanceof StateFailure || exception instanceof ArgumentException) {
                message = StringDecoders.decode(new byte[]{}, new byte[]{});
            } else {
                if (exception instanceof IOException) {
                    message = StringDecoders.decode(new byte[]{}, new byte[]{});
                } else {
                    if (exception instanceof SecurityException) {
                        message = StringDecoders.decode(new byte[]{}, new byte[]{});
                    } else {
                        message = StringFormatter.format("检查未完成（", exception.getClass().getSimpleName(), "");
                    }
                }
            }
            // Example: a step named disk failing with an IOException adds a detail beginning disk]
            // and logs disk failed: IOException.
            String detail = "" + name + "] " + message + "";
            log.details.add(detail);
            LoggerState loggerState = AppLogger.logEntries;
            String tag = StringDecoders.decode(new byte[]{}, new byte[]{});
            String failure = name + " failed: " + exception.getClass().getSimpleName();
            AppLogger.logError(tag, failure);
        }
        // Unit is returned for success and failure alike, so the caller goes on to its next step.
        return Unit.INSTANCE;
    }

    @Override
    public final ResultSink create(ResultSink continuation, Object object) {
        return new SyncJob(context, continuation);
    }

    @Override
    public final Object apply2(Object object, Object object2) {
        ContextProvider scope = (ContextProvider) object;
        return ((SyncJob) create((ResultSink) object2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ContextHolder holder;
        ComposerState lock;
        RepairLog log;
        String stepName;
        // 已完成的步骤编号，决定从哪一步继续执行
        int resumePoint;
        // Restores locals after a resume and picks resumePoint, where the step switch below
        // starts.
        switch (this.state) {
            case 0: {
                ComposeSupport.throwIfError(object);
                DeviceState deferred = ContextHolder.defaults;
                this.handler = deferred;
                holder = this.context;
                this.config = holder;
                this.state = 1;
                // State is set to 1 before awaiting, so a resume lands in case 1 and reads the
                // saved fields.
                if (deferred.await(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                lock = deferred;
                log = null;
                resumePoint = 1;
                break;
            }
            case 1:
                holder = this.config;
                lock = this.handler;
                ComposeSupport.throwIfError(object);
                log = null;
                resumePoint = 1;
                break;
            // Example: a resume with state 5 means the SuspendCheck built with 1 has finished. The
            // step switch then starts at case 5 and runs the first PrefsCleanupTask next.
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                log = this.logger;
                holder = this.config;
                lock = this.handler;
                // If the resumed result carries a failure, the awaited object is completed before
                // the failure is rethrown.
                try {
                    ComposeSupport.throwIfError(object);
                } catch (Throwable th) {
                    ((DeviceState) lock).complete(null);
                    throw th;
                }
                resumePoint = this.state;
                break;
            default:
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        RepairReport report;
        try {
            // 各步骤依次执行；从挂起处恢复时跳到下一步
            switch (resumePoint) {
                // The cases have no break, so without suspension all seven steps run in one pass.
                case 1:
                    // The log is created only here, after the await, and saved in logger so later
                    // resumes reuse it.
                    log = new RepairLog();
                    stepName = StringDecoders.decode(new byte[]{}, new byte[]{});
                    StartupCoroutine block = new StartupCoroutine(holder, log, null);
                    this.handler = lock;
                    this.config = holder;
                    this.logger = log;
                    this.state = 2;
                    // The first two steps pass true and record nothing on success; the rest record
                    // their CleanupResult.
                    if (SyncJob.runLogged(log, stepName, true, block, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                case 2:
                    stepName = StringDecoders.decode(new byte[]{}, new byte[]{});
                    LoaderCoroutine loader = new LoaderCoroutine(holder, log, null, 1);
                    this.handler = lock;
                    this.config = holder;
                    this.logger = log;
                    this.state = 3;
                    if (SyncJob.runLogged(log, stepName, true, loader, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                case 3:
                    stepName = StringDecoders.decode(new byte[]{}, new byte[]{});
                    SuspendCheck check = new SuspendCheck(holder, null, 0);
                    this.handler = lock;
                    this.config = holder;
                    this.logger = log;
                    this.state = 4;
                    if (SyncJob.runLogged(log, stepName, false, check, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                case 4:
                    stepName = StringDecoders.decode(new byte[]{}, new byte[]{});
                    SuspendCheck check2 = new SuspendCheck(holder, null, 1);
                    this.handler = lock;
                    this.config = holder;
                    this.logger = log;
                    this.state = 5;
                    if (SyncJob.runLogged(log, stepName, false, check2, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                case 5:
                    stepName = StringDecoders.decode(new byte[]{}, new byte[]{});
                    PrefsCleanupTask task = new PrefsCleanupTask(holder, null, 0);
                    this.handler = lock;
                    this.config = holder;
                    this.logger = log;
                    this.state = 6;
                    if (SyncJob.runLogged(log, stepName, false, task, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                case 6:
                    stepName = StringDecoders.decode(new byte[]{}, new byte[]{});
                    SuspendCheck check3 = new SuspendCheck(holder, null, 2);
                    this.handler = lock;
                    this.config = holder;
                    this.logger = log;
                    this.state = 7;
                    if (SyncJob.runLogged(log, stepName, false, check3, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                case 7:
                    stepName = StringDecoders.decode(new byte[]{}, new byte[]{});
                    PrefsCleanupTask task2 = new PrefsCleanupTask(holder, null, 1);
                    this.handler = lock;
                    this.config = holder;
                    this.logger = log;
                    this.state = 8;
                    if (SyncJob.runLogged(log, stepName, false, task2, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                // State 8 lands here with every step done, and execution moves on to the summary.
                default:
                    break;
            }
            // Computed once and passed to every recordEvent call.
            boolean hasEnabledActions = StateStore2.BUFFER_CONFIG.configure(holder.context).currentSnapshot() != null;
            Iterable eventsToProcess;
            // Copying and clearing happen together under the CacheWriter.INSTANCE lock, so an
            // event added by code synchronizing on it lands in this batch or the next. The events
            // are then recorded outside the lock.
            synchronized (CacheWriter.INSTANCE) {
                ArrayList repairEvents = CacheWriter.listeners;
                eventsToProcess = Composables.toList(repairEvents);
                repairEvents.clear();
            }
            for (RepairEvent event : (Iterable<RepairEvent>) eventsToProcess) {
                log.recordEvent(event, hasEnabledActions);
            }
            // Each flag is read and reset to false in its own statement before the test, so both
            // are cleared even when the first is set. One summary record covers either flag or
            // both.
            boolean savePending = CacheWriter.savePending.getAndSet(false);
            boolean writePending = CacheWriter.writePending.getAndSet(false);
            if (savePending || writePending) {
                log.record(StringDecoders.decode(new byte[]{}, new byte[]{}), new CleanupResult(true, Composables.singletonList(StringDecoders.decode(new byte[]{}, new byte[]{})), 2));
            }
            SimpleDateFormat format = new SimpleDateFormat(StringDecoders.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
            Date date = new Date();
            String str = format.format(date);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int healthy = log.healthyCount;
            int repaired = log.repairedCount;
            // purgedCount is reported but left out of total. Example: 4 healthy, 1 repaired and 2
            // failed give a total of 7 and a false success flag.
            int total = healthy + repaired + log.failedCount;
            int failed = log.failedCount;
            report = new RepairReport(total, healthy, repaired, log.purgedCount, Composables.toList(log.details), str, failed == 0, failed);
        } catch (Throwable th) {
            ((DeviceState) lock).complete(null);
            throw th;
        }
        ((DeviceState) lock).complete(null);
        return report;
    }
}
