/*
 * A suspendable state machine that keeps a StateStore2 in step with its repository. It first loads
 * the startup state into currentState and completes verticalOffsetBehavior. It then waits on the
 * events channel and, for each event, takes the shared snapshot batch. It loads settings only when
 * the batch has repairs, persists the batch state, and then completes every pending result and
 * answers each repair request with a RepairSummary. A startup failure ends the job, while a batch
 * failure fails only that batch's waiters before the loop waits again. label tells each
 * invokeSuspend call which suspension point it resumes from.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class BatchSyncJob extends ArityLambda implements TwoArgFunction {
    /**
     * Suspension point to resume from. 0 is the first run, 1 is loadStartupState, 2 is the
     * channel's hasNext, 3 is loadAndCacheSetting and 4 is persistResult.
     */
    public int label;
    /**
     * Batch being handled across a suspension at label 3 or 4. It is set to null again before each
     * wait on the channel.
     */
    public WriteResult currentBatch;
    public final StateStore2 owner7;
    /**
     * Loaded list kept across the persist suspension at label 4, so the repair summaries can use
     * it once the job resumes.
     */
    public List pendingList;
    /**
     * At label 1 this holds the ResultChannel that receives the startup state. At labels 2 to 4 it
     * holds the ChannelReceiver over the events channel.
     */
    public Object savedState;

    public BatchSyncJob(StateStore2 sonicRepository, ResultSink continuation) {
        super(2, continuation);
        this.owner7 = sonicRepository;
    }

    @Override
    public final ResultSink create(ResultSink continuation, Object obj) {
        // Each invocation runs on a new instance bound to the given continuation. The second
        // argument is ignored, so no scope is kept.
        return new BatchSyncJob(this.owner7, continuation);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        return ((BatchSyncJob) create((ResultSink) obj2, (ContextProvider) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        ChannelReceiver receiver = null;
        Object hasNext = null;
        Exception error = null;
        ChannelReceiver batchReceiver = null;
        WriteResult batch = null;
        List loaded = null;
        Object loadResult = null;
        int step;
        // Restores the locals saved at the suspension point given by label
        resumed: {
            Exception startError;
            startFailed: {
                ResultChannel currentState;
                Object startupState;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i != 4) {
                                    // Any label outside 0 to 4 means the resume state is not
                                    // valid.
                                    throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                                }
                                // Resuming after persistResult: the locals saved at label 4 are
                                // restored and control goes to step 3, which completes the batch's
                                // waiters and repair requests.
                                loaded = this.pendingList;
                                batch = this.currentBatch;
                                batchReceiver = (ChannelReceiver) this.savedState;
                                try {
                                    ComposeSupport.throwIfError(obj);
                                    step = 3;
                                    break resumed;
                                } catch (Exception e) {
                                    error = e;
                                }
                            } else {
                                // Resuming after loadAndCacheSetting: the returned value becomes
                                // loadResult and step 4 moves it into loaded before persisting. A
                                // failure goes to step 2, the batch failure path.
                                batch = this.currentBatch;
                                batchReceiver = (ChannelReceiver) this.savedState;
                                try {
                                    ComposeSupport.throwIfError(obj);
                                    loadResult = obj;
                                    step = 4;
                                    break resumed;
                                } catch (Exception e) {
                                    error = e;
                                }
                            }
                            step = 2;
                            break resumed;
                        }
                        // Resuming after hasNext. This throwIfError is not inside a try, so a
                        // failure in the channel wait leaves invokeSuspend instead of failing a
                        // batch.
                        receiver = (ChannelReceiver) this.savedState;
                        ComposeSupport.throwIfError(obj);
                        hasNext = obj;
                        step = 1;
                        break resumed;
                    }
                    // Resuming after loadStartupState: the value is stored below exactly as on the
                    // first run when the load does not suspend.
                    currentState = (ResultChannel) this.savedState;
                    try {
                        ComposeSupport.throwIfError(obj);
                        startupState = obj;
                    } catch (Exception e) {
                        startError = e;
                        break startFailed;
                    }
                } else {
                    ComposeSupport.throwIfError(obj);
                    try {
                        StateStore2 sonicRepository = this.owner7;
                        currentState = sonicRepository.currentState;
                        StartupManager startupManager = sonicRepository.repository;
                        this.savedState = currentState;
                        // label is set before the call, so a suspended load resumes at branch 1.
                        this.label = 1;
                        startupState = startupManager.loadStartupState(this);
                        // COROUTINE_SUSPENDED means the result will arrive through a later
                        // invokeSuspend call.
                        if (startupState == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        startError = e;
                        break startFailed;
                    }
                }
                try {
                    ((StateHolder5) currentState).setValue(startupState);
                    // Waiters on verticalOffsetBehavior are released only after the startup state
                    // has been stored.
                    this.owner7.verticalOffsetBehavior.complete(Unit.INSTANCE);
                } catch (Exception e) {
                    startError = e;
                    break startFailed;
                }
                EventChannel events = this.owner7.events;
                events.getClass();
                // Events are consumed through a receiver that hasNext and advance drive in the
                // loop below.
                receiver = new ChannelReceiver(events);
                step = 0;
                break resumed;
            }
            // Startup failure: compareAndSet against null keeps any error already recorded.
            // verticalOffsetBehavior is then failed and the events channel is closed with the same
            // cause, and the job ends.
            StateHolder5 errorState = this.owner7.error;
            errorState.getClass();
            errorState.compareAndSet(null, startError);
            this.owner7.verticalOffsetBehavior.completeExceptionally(startError);
            this.owner7.events.close(startError, false);
            return Unit.INSTANCE;
        }
        loop:
        while (true) {
            persistFailed: {
                persist: {
                    switch (step) {
                        case 0:
                            // The previous batch and list are dropped before the wait, so they are
                            // not held while the job is idle on the channel.
                            this.savedState = receiver;
                            this.currentBatch = null;
                            this.pendingList = null;
                            this.label = 2;
                            hasNext = receiver.hasNext(this);
                            if (hasNext == coroutineSingletons) {
                                break loop;
                            }
                            step = 1;
                            continue;
                        case 1:
                            // Once the channel reports no further element, the job returns Unit
                            // and ends normally.
                            if ((Boolean) hasNext) {
                                receiver.advance();
                                StateStore2 sonicRepository = this.owner7;
                                WriteResult snapshot;
                                // The snapshot is taken and cleared under the lock, so a batch is
                                // picked up only once. An event that finds it already null is
                                // skipped, and the loop waits again.
                                synchronized (sonicRepository.lock) {
                                    snapshot = sonicRepository.snapshot;
                                    sonicRepository.snapshot = null;
                                }
                                if (snapshot == null) {
                                    step = 0;
                                    continue;
                                }
                                loadFailed: {
                                    Collection repairs;
                                    try {
                                        repairs = snapshot.repairs;
                                    } catch (Exception e) {
                                        error = e;
                                        break loadFailed;
                                    }
                                    noRepairs: {
                                        try {
                                            // A batch with no repairs skips the settings load and
                                            // persists with an empty loaded list.
                                            if (repairs.isEmpty()) {
                                                break noRepairs;
                                            }
                                            StartupManager startupManager = this.owner7.repository;
                                            SavedAudioState state = snapshot.state;
                                            this.savedState = receiver;
                                            this.currentBatch = snapshot;
                                            this.label = 3;
                                            // If the load finishes without suspending, its result
                                            // reaches step 4 directly, just as the resumed branch
                                            // for label 3 does.
                                            loadResult = startupManager.loadAndCacheSetting(state, this);
                                        } catch (Exception e) {
                                            error = e;
                                            break loadFailed;
                                        }
                                        if (loadResult == coroutineSingletons) {
                                            break loop;
                                        }
                                        batchReceiver = receiver;
                                        batch = snapshot;
                                        step = 4;
                                        continue;
                                    }
                                    try {
                                        loaded = EmptyList.INSTANCE;
                                        batchReceiver = receiver;
                                        batch = snapshot;
                                        break persist;
                                    } catch (Exception e) {
                                        error = e;
                                    }
                                }
                                // Reached when reading the repairs or starting the load fails. The
                                // break leaves the switch into the batch failure block with error
                                // set.
                                batchReceiver = receiver;
                                batch = snapshot;
                                break;
                            }
                            return Unit.INSTANCE;
                        case 2:
                            // Step 2 has no work of its own and only falls into the batch failure
                            // block below.
                            break;
                        case 3: {
                            Iterator repairIterator;
                            try {
                                // A successful persist clears the recorded error. Every pending
                                // result of the batch is then completed with Unit before any
                                // repair summary is built.
                                this.owner7.error.setValue(null);
                                for (PendingResult pendingResult : (List<PendingResult>) batch.results) {
                                    Unit unit = Unit.INSTANCE;
                                    ((CountDownLatchAwaiter) pendingResult).complete(unit);
                                }
                                repairIterator = batch.repairs.iterator();
                            } catch (Exception e) {
                                error = e;
                                break persistFailed;
                            }
                            summaries:
                            while (true) {
                                RepairRequest repairRequest;
                                ArrayList matched;
                                Job2 result;
                                int size;
                                int matching;
                                counted: {
                                    Iterator checkIterator;
                                    try {
                                        // When all repair requests have been answered, the loop
                                        // goes back to step 0 to wait for the next event.
                                        if (!repairIterator.hasNext()) {
                                            receiver = batchReceiver;
                                            step = 0;
                                            continue loop;
                                        }
                                        repairRequest = (RepairRequest) repairIterator.next();
                                        // For each request, the checks are passed with the loaded
                                        // list to ListUtils.filterMatching. The counts and lines
                                        // below are taken only from the returned list.
                                        matched = ListUtils.filterMatching(repairRequest.checks, loaded);
                                        result = repairRequest.result;
                                        size = matched.size();
                                        if (matched.isEmpty()) {
                                            matching = 0;
                                            break counted;
                                        }
                                        checkIterator = matched.iterator();
                                        matching = 0;
                                    } catch (Exception e) {
                                        error = e;
                                        break persistFailed;
                                    }
                                    while (true) {
                                        Object check;
                                        try {
                                            if (!checkIterator.hasNext()) {
                                                break;
                                            }
                                            check = checkIterator.next();
                                        } catch (Exception e) {
                                            error = e;
                                            break persistFailed;
                                        }
                                        try {
                                            // The count is pre-incremented and tested for going
                                            // negative, which catches int overflow before a wrong
                                            // total could be reported.
                                            if (((AudioMirrorCheck) check).matches && ++matching < 0) {
                                                CollectionUtils.throwCountOverflow();
                                                throw null;
                                            }
                                        } catch (Exception e) {
                                            error = e;
                                            break summaries;
                                        }
                                    }
                                }
                                try {
                                    int mismatching;
                                    // A second pass over the same list counts the entries whose
                                    // matches flag is false. For example, three filtered checks
                                    // with two matching give matching 2 and mismatching 1.
                                    if (matched.isEmpty()) {
                                        mismatching = 0;
                                    } else {
                                        Iterator checkIterator = matched.iterator();
                                        mismatching = 0;
                                        while (checkIterator.hasNext()) {
                                            if (!((AudioMirrorCheck) checkIterator.next()).matches && ++mismatching < 0) {
                                                CollectionUtils.throwCountOverflow();
                                                throw null;
                                            }
                                        }
                                    }
                                    int purged = repairRequest.purgedCount;
                                    // Initial capacity is the filtered list's size, or 10 when the
                                    // argument is not a Collection.
                                    ArrayList linesList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matched, 10));
                                    for (AudioMirrorCheck mirrorCheck : (ArrayList<AudioMirrorCheck>) matched) {
                                        // Each line is a prefix chosen by the matches flag, then
                                        // the check's name in square brackets, then a suffix also
                                        // chosen by that flag.
                                        linesList.add((mirrorCheck.matches
                                                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                                : StringDecoders.decode(new byte[]{}, new byte[]{})) + " [" + mirrorCheck.name + "] "
                                                + (mirrorCheck.matches
                                                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                                : StringDecoders.decode(new byte[]{}, new byte[]{})));
                                    }
                                    // Arguments are the filtered total, the matching and
                                    // mismatching counts, the request's purged count and one text
                                    // line per filtered check. For example, three checks with one
                                    // mismatch and purged 0 give RepairSummary(3, 2, 1, 0, lines).
                                    result.complete(new RepairSummary(size, matching, mismatching, purged, linesList));
                                    continue;
                                } catch (Exception e) {
                                    error = e;
                                }
                                break;
                            }
                            break;
                        }
                        default:
                            try {
                                // Step 4 turns the settings load result into the loaded list and
                                // then persists.
                                loaded = (List) loadResult;
                                break persist;
                            } catch (Exception e) {
                                error = e;
                                break persistFailed;
                            }
                    }
                    // A failed batch fails every waiter of that batch, then the loop goes on
                    StateHolder5 errorState = this.owner7.error;
                    errorState.getClass();
                    errorState.compareAndSet(null, error);
                    Iterator resultIterator = batch.results.iterator();
                    while (resultIterator.hasNext()) {
                        ((CountDownLatchAwaiter) (PendingResult) resultIterator.next()).completeExceptionally(error);
                    }
                    Iterator repairIterator = batch.repairs.iterator();
                    while (repairIterator.hasNext()) {
                        ((RepairRequest) repairIterator.next()).result.completeExceptionally(error);
                    }
                    receiver = batchReceiver;
                    step = 0;
                    continue;
                }
                // The receiver, batch and loaded list are stored before the persist call, so a
                // suspension at label 4 can restore them on resume.
                try {
                    StartupManager startupManager = this.owner7.repository;
                    SavedAudioState state = batch.state;
                    this.savedState = batchReceiver;
                    this.currentBatch = batch;
                    this.pendingList = loaded;
                    this.label = 4;
                    if (startupManager.persistResult(state, this) == coroutineSingletons) {
                        break;
                    }
                    step = 3;
                    continue;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Reached after any failure marked persistFailed, and after a failing persistResult
            // call. Step 2 sends control into the batch failure block.
            step = 2;
        }
        return coroutineSingletons;
    }
}
