/*
 * Adapts three different two-argument callbacks to one function type, chosen by kind. Kind 0
 * forwards a drag event and its metrics to a host. Kind 1 reacts to a focus toggle on a focus
 * listener node. Any other kind applies an analysis snapshot to a playback controller and returns
 * whether it was applied. The receiver held by the base reference is the object each branch casts
 * and works on, and the one-argument constructor fixes kind 2 with the controller as owner.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import app.ZaldeNex;

import kotlin.Unit;
import android.view.DragEvent;
import com.zaldenex.app.service.BgSyncService;

import java.util.AbstractMap;

public final class ComputeFunction extends FunctionReference implements TwoArgFunction {
    /**
     * Chooses the branch in apply2; every value other than 0 and 1 takes the playback branch, so
     * the receiver must then be a PlaybackController.
     */
    public final int kind;

    public ComputeFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    public ComputeFunction(Object receiver) {
        super(2, 0, PlaybackController.class, receiver, StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.kind = 2;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        boolean z = false;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                DragEvent dragEvent = (DragEvent) obj;
                AudioSessionMetrics audioSessionMetrics = (AudioSessionMetrics) obj2;
                return ActionModeHost.dispatch((ActionModeHost) receiver, dragEvent, audioSessionMetrics);
            }
            case 1: {
                ToggleValue toggleValue = (ToggleValue) obj;
                ToggleValue toggleValue2 = (ToggleValue) obj2;
                FocusStateListenerNode node = (FocusStateListenerNode) receiver;
                // An inactive node ignores the toggle, and so does a toggle whose new value equals
                // the old one, so listeners and interactions react only to a real change.
                if (node.active) {
                    boolean newState = toggleValue2.isOn();
                    if (newState != toggleValue.isOn()) {
                        FocusEventHandler focusEventHandler = node.scopeInfo;
                        if (focusEventHandler != null) {
                            // The optional listener hears the new state before any focus
                            // bookkeeping is done.
                            focusEventHandler.apply(newState);
                        }
                        if (newState) {
                            CoroutineBuilders.launch(node.getScope(), null, new FocusCoroutine(node, null), 3);
                            // Holder filled by the task run under read observation; if nothing is
                            // stored in it, focusRequester ends up null.
                            LocalObjectRef callback2 = new LocalObjectRef(0);
                            BandSetFactory.observeReads(node, new TaskDispatcher(callback2, 10, node));
                            KeyedItem keyedItem = (KeyedItem) callback2.value;
                            if (keyedItem != null) {
                                // A found item is released and then kept as the node's requester,
                                // so the focus-loss branch can dispose it later.
                                keyedItem.release();
                            } else {
                                keyedItem = null;
                            }
                            node.focusRequester = keyedItem;
                            LayoutCoordinator layoutNode = node.focusState;
                            // The focus state is handed to the parent only when it exists and its
                            // node is active; otherwise the parent is not told.
                            if (layoutNode != null && layoutNode.getNode().active) {
                                ParentFocusNode findParentFocusNode = node.findParentFocusNode();
                                if (findParentFocusNode != null) {
                                    findParentFocusNode.attach(node.focusState);
                                }
                            }
                        } else {
                            // On losing focus, the stored requester is disposed and cleared, and
                            // the parent is given null as its focus state.
                            KeyedItem current = node.focusRequester;
                            if (current != null) {
                                current.dispose();
                            }
                            node.focusRequester = null;
                            ParentFocusNode findParentFocusNode2 = node.findParentFocusNode();
                            if (findParentFocusNode2 != null) {
                                findParentFocusNode2.attach(null);
                            }
                        }
                        // Runs after either branch and before any interaction is sent.
                        BandsScreen.resetRoot(node);
                        InteractionSink interaction = node.focusOwner;
                        if (interaction != null) {
                            if (newState) {
                                // Any earlier interaction is withdrawn with a remove event before
                                // the new one is sent, so at most one is outstanding; the new one
                                // is stored so it can be withdrawn when focus is lost.
                                NoOpSpec pending = node.pendingInteraction;
                                if (pending != null) {
                                    node.sendEvent(interaction, new RemoveEvent(pending));
                                    node.pendingInteraction = null;
                                }
                                NoOpSpec noOpSpec = new NoOpSpec();
                                node.sendEvent(interaction, noOpSpec);
                                node.pendingInteraction = noOpSpec;
                            } else {
                                // On focus loss only the withdrawal is sent, and nothing new is
                                // stored.
                                NoOpSpec pending2 = node.pendingInteraction;
                                if (pending2 != null) {
                                    node.sendEvent(interaction, new RemoveEvent(pending2));
                                    node.pendingInteraction = null;
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                IrAnalysisResult snapshot = (IrAnalysisResult) obj;
                // The second argument is a session id, checked against the controller before
                // anything is applied.
                long longValue = ((Number) obj2).longValue();
                Intrinsics.checkNotNullParameter(snapshot, StringDecoders.decode(new byte[]{}, new byte[]{}));
                PlaybackController playbackController = (PlaybackController) receiver;
                String decode = StringDecoders.decode(new byte[]{}, new byte[]{});
                // Three gates must pass in turn: the id matches the session and two actions are
                // allowed; if any one fails, the result is false and no state is touched.
                if (playbackController.matchesSession(longValue, null)) {
                    String decode2 = StringDecoders.decode(new byte[]{}, new byte[]{});
                    if (playbackController.isActionAllowed(decode2)) {
                        String decode3 = StringDecoders.decode(new byte[]{}, new byte[]{});
                        if (playbackController.isActionAllowed(decode3)) {
                            EqResponse eqResponse = snapshot.denseEq;
                            // A missing dense EQ, or one that sanitizes to null, keeps the current
                            // channel config as it is; otherwise the config is copied with its
                            // band values recomputed from the response at the fixed band
                            // frequencies and then normalized.
                            EqResponse sanitize = eqResponse != null ? eqResponse.sanitize() : null;
                            StateHolder5 stateHolder5 = playbackController.channelState;
                            PostEqConfig eqConfig = sanitize == null ? (PostEqConfig) stateHolder5.getValue() : PostEqConfig.copy((PostEqConfig) stateHolder5.getValue(), false, null, null, true, Lists.toList(sanitize.computeResponse(PostEqConfig.BAND_FREQUENCIES)), null, sanitize, 39).normalized();
                            // The snapshot's config and the EQ config are wrapped in one settings
                            // object and passed through the sanitizer, whose result may lack
                            // either part.
                            ZaldeNex backup = SettingsSanitizer.sanitize(new ZaldeNex(null, 0.0F, 0.0F, null, null, null, null, null, null, null, null, null, null, null, snapshot.config, eqConfig, false, 32767997));
                            EnvironmentalReverbConfig reverbConfig = backup.reverbConfig;
                            // A missing reverb or post-EQ part after sanitizing throws
                            // IllegalArgumentException instead of returning false.
                            if (reverbConfig == null) {
                                String decode4 = StringDecoders.decode(new byte[]{}, new byte[]{});
                                throw new IllegalArgumentException(decode4.toString());
                            }
                            PostEqConfig postEqConfig = backup.postEqConfig;
                            if (postEqConfig == null) {
                                String decode5 = StringDecoders.decode(new byte[]{}, new byte[]{});
                                throw new IllegalArgumentException(decode5.toString());
                            }
                            // A null awaiter means nothing is written and the result stays false.
                            CompletableAwaiter awaiter = playbackController.findOrCreate(new DispatchLambda2(reverbConfig, 13, postEqConfig));
                            if (awaiter != null) {
                                // Two pending edits are removed before the new values are written
                                // to the states.
                                AbstractMap map = playbackController.pendingEdits;
                                map.remove(StringDecoders.decode(new byte[]{}, new byte[]{}));
                                map.remove(StringDecoders.decode(new byte[]{}, new byte[]{}));
                                StateHolder5 stateHolder52 = playbackController.cacheState;
                                stateHolder52.getClass();
                                // Both states are updated, the output mode is applied and the
                                // curve is pushed to the sync service when one exists, all before
                                // the save job is launched with the awaiter.
                                stateHolder52.updateState(null, reverbConfig);
                                stateHolder5.getClass();
                                stateHolder5.updateState(null, postEqConfig);
                                playbackController.applyOutputMode(reverbConfig);
                                BgSyncService bgSyncService = playbackController.syncService;
                                if (bgSyncService != null) {
                                    bgSyncService.setOutputCurve(postEqConfig);
                                }
                                CoroutineBuilders.launch(ScopeProvider.scopeOf(playbackController), null, new IrAnalysisSaveJob(awaiter, playbackController, null), 3);
                                z = true;
                            }
                        }
                    }
                }
                // True only when every gate passed and an awaiter was found.
                return Boolean.valueOf(z);
            }
        }
    }
}
