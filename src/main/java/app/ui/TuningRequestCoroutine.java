/*
 * Runs one AI tuning request as a resumable coroutine state machine. stepIndex records where to
 * resume: 0 is the first run, 1 follows the media fetch on the IO dispatcher, and 2 follows the
 * requestTuning call. The fields config, savedPrompt and receiver carry local values across each
 * suspension. Before the reply is used, requestKey is checked against the player flow so a newer
 * request's state is never overwritten. The result, either the AI reply or an error text, is
 * appended to the message list held in the volume flow. When the coroutine finishes, the finally
 * block clears the busy state, the error state and fetchJob.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * A two-argument suspend lambda taking a scope and a continuation; create builds a fresh instance
 * per start, so each run begins at step 0 with its own saved state.
 */
public class TuningRequestCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * Holds the AI settings read at step 0 while the media fetch is suspended; it is set to null
     * before the second suspension because requestTuning has already received it.
     */
    public AiSettings config;
    public final List history;
    public final ChatMessage userMessage;
    public final boolean chinese;
    /**
     * The ContextProvider scope, set by create and stored again before each suspension so a
     * resumed run can check cancellation on it.
     */
    public Object receiver;
    /**
     * 0 means not yet started, 1 means resuming with the fetched media list, and 2 means resuming
     * with the wrapped tuning result; any other value throws.
     */
    public int stepIndex;
    public final AudioSnapshot settings;
    public final PlaybackController viewModel;
    public final String prompt;
    public final ArrayList messages;
    /**
     * Compared with the player flow's current key after the request returns; a mismatch means a
     * newer request took over, so this run posts nothing and leaves the busy state alone.
     */
    public final AxisOffset requestKey;
    public String savedPrompt;

    public TuningRequestCoroutine(PlaybackController playbackcontroller, List list, String s, boolean flag, ArrayList arraylist, AxisOffset sonicsessionmessagecontentkey, ChatMessage chatmessage, AudioSnapshot sonicaudiosettings, ResultSink continuation) {
        // The arity of 2 matches apply2's scope and continuation arguments.
        super(2, continuation);
        viewModel = playbackcontroller;
        history = list;
        prompt = s;
        chinese = flag;
        messages = arraylist;
        requestKey = sonicsessionmessagecontentkey;
        userMessage = chatmessage;
        settings = sonicaudiosettings;
    }

    @Override
    public final ResultSink create(ResultSink continuation, Object obj) {
        final PlaybackController $viewModel = viewModel;
        final List $history = history;
        final String $prompt = prompt;
        final boolean $chinese = chinese;
        final ArrayList $messages = messages;
        final AxisOffset $requestKey = requestKey;
        final ChatMessage $userMessage = userMessage;
        final AudioSnapshot $settings = settings;
        // The captured values are copied into the new instance, and receiver is assigned
        // afterwards because the constructor does not take it.
        TuningRequestCoroutine taskCoroutine = new TuningRequestCoroutine($viewModel, $history, $prompt, $chinese, $messages, $requestKey, $userMessage, $settings, continuation);
        taskCoroutine.receiver = obj;
        return taskCoroutine;
    }

    @Override
    public final Object apply2(Object obj, Object continuation) {
        ContextProvider coroutinescope = (ContextProvider) obj;
        // Entry point: it creates a fresh instance bound to the scope and starts it with Unit as
        // the first resume value.
        return ((TuningRequestCoroutine) create((ResultSink) continuation, coroutinescope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = stepIndex;
        if (step != 0 && step != 1 && step != 2) {
            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        if (step == 0) {
            // Only the first run checks the incoming value here; resumed steps check it inside
            // their own branches.
            ComposeSupport.throwIfError(result);
        }
        // These locals are restored from fields that were saved before the last suspension; on the
        // first run they are replaced before they are used.
        String s = savedPrompt;
        AiSettings aisettings = config;
        ContextProvider coroutinescope = (ContextProvider) receiver;
        // The cleanup in finally only runs once the coroutine finishes, not while it is suspended
        boolean suspended = false;
        try {
            Object streamResult;
            if (step == 2) {
                ComposeSupport.throwIfError(result);
                // The step-2 resume value wraps the outcome, and getValue may yield a CallFailure,
                // which the success test and exceptionOrNull below tell apart.
                streamResult = ((CallResult) result).getValue();
            } else {
                Object fetchedChapters;
                if (step == 1) {
                    ComposeSupport.throwIfError(result);
                    fetchedChapters = result;
                } else {
                    // Get current AI settings
                    aisettings = (AiSettings) PlaybackController.getNFlow(viewModel).getValue();
                    // The settings and saved prompt are captured before the fetch so that the
                    // values used for the request reflect the state when it began.
                    s = ServiceName.readSavedPrompt(viewModel);
                    DispatchContext coroutinecontext = Dispatchers.IO;
                    ThumbnailBuilder fetchTask = new ThumbnailBuilder(history, viewModel, null);
                    receiver = coroutinescope;
                    config = aisettings;
                    savedPrompt = s;
                    // stepIndex is set before the call so that, if withContext suspends, the
                    // resume enters the step-1 branch with the fetched list as result.
                    stepIndex = 1;
                    fetchedChapters = CoroutineBuilders.withContext(coroutinecontext, fetchTask, this);
                    // If withContext completed without suspending, execution falls through with
                    // the list in hand, exactly as a resume at step 1 would.
                    if (fetchedChapters == coroutinesingletons) {
                        suspended = true;
                        return coroutinesingletons;
                    }
                }
                List videoDataUrls = (List) fetchedChapters;
                // Only attach the fetched media when at least one entry carries non-blank data
                boolean hasMedia = false;
                // The scan stops at the first part with non-blank vision or audio data. For
                // example, with parts (blank vision, null audio) and (null vision, "abc" audio),
                // hasMedia becomes true on the second part.
                if (!videoDataUrls.isEmpty()) {
                    Iterator iterator = videoDataUrls.iterator();
                    while (iterator.hasNext()) {
                        MediaPart part = (MediaPart) iterator.next();
                        String visionData = part.visionData;
                        if (visionData != null && !StringChecks.isBlank(visionData)) {
                            hasMedia = true;
                            break;
                        }
                        String audioData = part.audioData;
                        if (audioData != null && !StringChecks.isBlank(audioData)) {
                            hasMedia = true;
                            break;
                        }
                    }
                }
                if (hasMedia) {
                    // Attach the media to the user's message
                    StateHolder5 mutablestateflow = PlaybackController.getVolumeFlow(viewModel);
                    Iterable iterable = (Iterable) PlaybackController.getVolumeFlow(viewModel).getValue();
                    ChatMessage targetMessage = userMessage;
                    // The new list is sized from the current list so the rebuild below does not
                    // grow it.
                    int capacity = BandBuilder.sizeOf(iterable);
                    ArrayList updatedMessages = new ArrayList(capacity);
                    Iterator iterator1 = iterable.iterator();
                    while (iterator1.hasNext()) {
                        ChatMessage msg = (ChatMessage) iterator1.next();
                        // Messages are matched by id; each match is replaced by a copy carrying
                        // the fetched list, and all others are kept in their original order before
                        // the whole list is published at once.
                        if (Preconditions.areEqual(msg.id, targetMessage.id)) {
                            msg = ChatMessage.copy(msg, videoDataUrls, 503);
                        }
                        updatedMessages.add(msg);
                    }
                    mutablestateflow.setValue(updatedMessages);
                }
                // Append visual context information to the prompt
                String context = prompt;
                // The media summary is added whenever history is non-empty; the chinese flag
                // chooses which fixed closing sentence is appended.
                if (!history.isEmpty()) {
                    // Each part is rendered by a ModalityPromptFormatter built with the chinese
                    // flag, and the entries are joined one per line.
                    String joined = ListUtils.joinToString(videoDataUrls, "\n", null, null, new ModalityPromptFormatter(11, chinese), 30);
                    if (chinese) {
                        context = context + "\n\n" + joined
                                + "\n(\u5df2\u901a\u8fc7\u591a\u6a21\u6001 Vision / Audio \u901a\u9053\u4e0a\u4f20\u771f\u5b9e\u753b\u9762\u4e0e\u97f3\u9891\u6d41\u3002\u8bf7\u4ed4\u7ec6\u7ed3\u5408\u58f0\u5b66\u6d4b\u8bd5\u56fe\u8868\u3001\u8033\u673a/\u97f3\u54cd\u786c\u4ef6\u5f62\u6001\u6216\u97f3\u9891\u542c\u611f\u8fdb\u884c\u9488\u5bf9\u6027\u8c03\u97f3)";
                    } else {
                        context = context + "\n\n" + joined
                                + "\n(Real video/audio streams uploaded via Vision/Audio channels. Please carefully evaluate acoustic test charts, headphone/speaker hardware specs, or audio timbre to provide targeted tuning)";
                    }
                }
                ChatHelper aiClient = ChatHelper.INSTANCE_0;
                // A copy of messages is passed, so later changes to the captured ArrayList do not
                // affect the request.
                List messageList = ListUtils.toList(messages);
                DeviceInfo deviceInfo = (DeviceInfo) viewModel.deviceRepository().currentDevice.getValue();
                receiver = coroutinescope;
                // The two fields are cleared because their values are already arguments to
                // requestTuning and are not needed after resuming at step 2.
                config = null;
                savedPrompt = null;
                stepIndex = 2;
                streamResult = aiClient.requestTuning(aisettings, messageList, context, s, deviceInfo, videoDataUrls, this);
                // A direct return from requestTuning skips the suspension and is handled the same
                // way as a step-2 resume.
                if (streamResult == coroutinesingletons) {
                    suspended = true;
                    return coroutinesingletons;
                }
            }
            // If the scope was cancelled this throws a CancellationException, which the catch
            // below rethrows; the finally block still runs because suspended is false.
            CoroutineJobs.ensureActive(coroutinescope.getContext());
            boolean isRequestCurrent = PlaybackController.getPlayerFlow(viewModel).isCurrentKey(requestKey, PlaybackController.getSnapshot(viewModel));
            // A superseded request returns quietly; the finally block repeats the same key check
            // and also does nothing.
            if (!isRequestCurrent) {
                return Unit.INSTANCE;
            }
            if (!(streamResult instanceof CallFailure)) {
                String reply = (String) streamResult;
                // Settings are only applied when they did not change while the request was running
                boolean settingsUnchanged = Preconditions.areEqual(viewModel.snapshotState(), settings);
                AudioAction parsedAction;
                if (settingsUnchanged) {
                    parsedAction = ServiceName.parseAction(reply);
                } else {
                    parsedAction = null;
                }
                // applySettings returns the resulting snapshot, which is stored in the response
                // message next to the parsed action.
                AudioSnapshot updatedSettings = parsedAction != null ? viewModel.applySettings(parsedAction) : null;
                ParamMode role = ParamMode.DEFAULT;
                String multibandNote = "";
                String suffixNote;
                if (settingsUnchanged) {
                    suffixNote = "";
                } else if (chinese) {
                    suffixNote = StringDecoders.decode(new byte[]{
                            -10, 103, 64, 88, -97, -13, 109, -54,
                            20, -35, 38, 12, -109, -91, 1, -16,
                            78, -117, 49, 92, -23, -103, 124, -88,
                            64, -31, 67, 121, -96, -16, 72, -26,
                            25, -42, 31, 13, -94, -72, 2, -37,
                            86, -123, 34, 79, -23, -100, 76, -94,
                            70, -7, 66, 113, -92, -7, 88, -53,
                            20, -62, 18, 3, -128, -97, 2, -37,
                            124, -117, 51, 85, -28, -72, 90, -96,
                            65, -61, 76, 98, -127, -16, 114, -9,
                            26, -30, 53, 12, -101, -72, 7, -57,
                            126}, new byte[]{});
                } else {
                    suffixNote = StringDecoders.decode(new byte[]{
                            -58, -124, -98, 110, -113, 104, -18, 52,
                            -71, -32, -82, 111, -99, 58, -83, 40,
                            -83, -32, -96, 100, -98, 58, -71, 40,
                            -91, -30, -94, 33, -115, 123, -89, 52,
                            -91, -32, -96, 47, -38, 78, -90, 41,
                            -65, -82, -75, 100, -119, 106, -95, 46,
                            -65, -21, -25, 118, -101, 105, -18, 46,
                            -93, -6, -25, 96, -118, 106, -94, 41,
                            -87, -22, -4, 33, -119, 127, -96, 36,
                            -20, -17, -25, 111, -97, 109, -18, 50,
                            -87, -1, -78, 100, -119, 110, -18, 38,
                            -93, -4, -25, 117, -110, 127, -18, 35,
                            -71, -4, -75, 100, -108, 110, -18, 51,
                            -87, -6, -77, 104, -108, 125, -67, 110}, new byte[]{});
                }
                // The multiband note is added only when the parsed action's limiterExtra.equalizer
                // sets at least one of attackTime, releaseTime or bands.
                if (parsedAction != null && parsedAction.limiterExtra != null && parsedAction.limiterExtra.equalizer != null) {
                    MbdrcAction multibandParams = parsedAction.limiterExtra.equalizer;
                    if (multibandParams.attackTime != null || multibandParams.releaseTime != null || multibandParams.bands != null) {
                        multibandNote = StringDecoders.decode(new byte[]{
                                -70, 43, 25, -20, 101, 45, -45, -54,
                                -112, -57, 102, -22, 35, 109, -1, 101,
                                -3, 99, -65, 36, -122, -30, -113, -2,
                                53, -57, 111, -39, 35, 78, -22, -96,
                                53, -116, 30, -45, 82, 43, -55, -63,
                                88, -113, 69, -103, 121, 78, -115, -39,
                                28, -57, 87, -41, 34, 73, -57, -94,
                                27, -86, -37, 55, -79, -74, 10, 38,
                                -37, -62, 123, -9, -105, -89, 7, 32,
                                -47, 82, -98, 86, 32, 80, -25, -84,
                                18, -80, 30, -50, 99, 39, -22, -54,
                                87, -122, 64, -112, 89, 104, -114, -1,
                                36, -58, 111, -34, 38, 66, -23}, new byte[]{});
                    }
                }
                // Create AI response message with configuration details
                ChatMessage aiResponseMsg = new ChatMessage(role, reply + suffixNote + multibandNote, null, parsedAction, updatedSettings, 0x199);
                // Add AI response to messages
                StateHolder5 mutablestateflow = PlaybackController.getVolumeFlow(viewModel);
                Collection collection4 = (Collection) PlaybackController.getVolumeFlow(viewModel).getValue();
                // ListUtils.plus yields a list with the message appended, and setting it publishes
                // the change to observers of the flow.
                mutablestateflow.setValue(ListUtils.plus(collection4, aiResponseMsg));
            }
            // exceptionOrNull is non-null only for a CallFailure, so for a given result only one
            // of the success branch and this branch posts a message.
            Throwable failure = CallResult.exceptionOrNull(streamResult);
            if (failure != null) {
                ParamMode role = ParamMode.DEFAULT;
                String errorText;
                if (chinese) {
                    String message = failure.getMessage();
                    // A fallback text is used when the exception carries no message.
                    if (message == null) {
                        message = StringDecoders.decode(new byte[]{
                                -96, -30, 74, 90, -127, -51, 30, -48,
                                -33, -106, 79, 18}, new byte[]{});
                    }
                    errorText = "\u274c \u62b1\u6b49\uff0c\u4e0e\u58f0\u5b66\u5927\u6a21\u578b\u901a\u4fe1\u65f6\u53d1\u751f\u9519\u8bef\uff1a\n"
                            + message
                            + "\n\n\u8bf7\u68c0\u67e5\u53f3\u4e0a\u89d2\u914d\u7f6e\u4e2d\u7684 API Key\u3001Base URL \u6216\u7f51\u7edc\u8fde\u63a5\u3002";
                } else {
                    String message = failure.getMessage();
                    if (message == null) {
                        message = StringDecoders.decode(new byte[]{
                                -44, 21, 110, -84, 86, -52, -67, -73,
                                -28, 9, 119, -83, 75}, new byte[]{});
                    }
                    errorText = "\u274c Sorry, an error occurred while communicating with the AI model:\n"
                            + message
                            + "\n\nPlease check your API Key, Base URL, or network connection in Settings.";
                }
                // Error messages carry no action or settings snapshot, so they offer nothing to
                // apply.
                ChatMessage errorMsg = new ChatMessage(role, errorText, null, null, null, 0x1f9);
                StateHolder5 mutablestateflow = PlaybackController.getVolumeFlow(viewModel);
                Collection collection5 = (Collection) PlaybackController.getVolumeFlow(viewModel).getValue();
                mutablestateflow.setValue(ListUtils.plus(collection5, errorMsg));
            }
        } catch (CancellationException cancellationexception) {
            // Cancellation is rethrown so the coroutine ends as cancelled instead of posting an
            // error bubble.
            throw cancellationexception;
        } catch (Exception e) {
            boolean flag1 = PlaybackController.getPlayerFlow(viewModel).isCurrentKey(requestKey, PlaybackController.getSnapshot(viewModel));
            if (flag1) {
                StateHolder5 mutablestateflow1 = PlaybackController.getVolumeFlow(viewModel);
                Collection collection3 = (Collection) PlaybackController.getVolumeFlow(viewModel).getValue();
                String s2 = chinese ? ("\u8c03\u97f3\u8bf7\u6c42\u672a\u5b8c\u6210\uff1a" + e.getMessage()) : ("Tuning request failed: " + e.getMessage());
                ChatMessage chatmessage = new ChatMessage(ParamMode.DEFAULT, s2, null, null, null, 0x1f9);
                mutablestateflow1.setValue(ListUtils.plus(collection3, chatmessage));
            }
        } finally {
            // This cleanup is skipped on every suspending return and runs once, when the coroutine
            // completes normally, completes exceptionally or is cancelled.
            if (!suspended) {
                boolean flag3 = PlaybackController.getPlayerFlow(viewModel).isCurrentKey(requestKey, PlaybackController.getSnapshot(viewModel));
                // The key check keeps a stale request from clearing the busy flag or fetchJob of a
                // newer request that is still running.
                if (flag3) {
                    StateHolder5 _isLoading = viewModel.isBusy;
                    StateHolder5 _errorMessage1 = viewModel.errorState2;
                    Boolean successFlag = false;
                    _isLoading.setValue(successFlag);
                    _errorMessage1.setValue((Object) null);
                    // Clear fetch job reference
                    viewModel.fetchJob = null;
                }
            }
        }
        // Reached after the catch branches; the catch that handles general exceptions consumes
        // them, so the caller sees a normal completion.
        return Unit.INSTANCE;
    }
}
