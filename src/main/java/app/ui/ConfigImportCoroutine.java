/*
 * Coroutine that imports a pasted configuration string after first waiting for the repository
 * snapshot. Text that carries the marker or the genre keys goes to a genre lookup on the IO
 * dispatcher; any other JSON is read as a keyframe, which is played and persisted, switching
 * device slot when it names another slot. Each outcome writes a message to owner.dialogTextState
 * and shows it as a long Toast. label and savedState carry progress across suspensions, and any
 * Exception thrown after start is written to the dialog text and logged, with no Toast.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ZaldeNex;
import kotlin.Unit;
import android.widget.Toast;

import org.json.JSONObject;

/**
 * 导入配置的协程：先等待仓库快照，再根据内容导入调音流派，或恢复关键帧配置（必要时切换设备槽位），
 * 最后用 Toast 显示结果；出错时显示并记录错误信息。
 */
public final class ConfigImportCoroutine extends ArityLambda implements TwoArgFunction {

    public final String rawConfig;
    public final PlaybackController owner;
    /**
     * Resume point: 0 start, 1 after the snapshot, 2 after the genre lookup, 3 after
     * applyKeyframe, 4 after persisting a switched slot, 5 after persisting a restored keyframe.
     */
    public int label;
    /**
     * Holds the scope at start, then the slot (labels 3, 4) or the keyframe (label 5) that the
     * code after resuming still needs.
     */
    public Object savedState;

    public ConfigImportCoroutine(final PlaybackController owner, final String rawConfig, final ResultSink completion) {
        super(2, completion);
        this.owner = owner;
        this.rawConfig = rawConfig;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object state) {
        // Each run gets a fresh instance with its own label and savedState; the scope passed as
        // state is read back at label 0.
        ConfigImportCoroutine coroutine = new ConfigImportCoroutine(this.owner, this.rawConfig, completion);
        coroutine.savedState = state;
        return coroutine;
    }

    @Override
    public Object apply2(Object scope, Object completion) {
        ContextProvider provider = (ContextProvider) scope;
        return ((ConfigImportCoroutine) this.create((ResultSink) completion, provider)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        Unit unit = Unit.INSTANCE;
        PlaybackController owner = this.owner;
        if (currentLabel == 0) {
            // This check sits outside the try, so a failure delivered at start propagates instead
            // of reaching the dialog text.
            ComposeSupport.throwIfError(result);
        } else if (currentLabel != 1 && currentLabel != 2 && currentLabel != 3 && currentLabel != 4 && currentLabel != 5) {
            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }

        try {
            AudioDeviceSlot slot = null;
            ZaldeNex keyframe = null;
            Object genreResult = null;
            // Breaking a labelled block jumps past it: genreMessage to the genre text,
            // restoredMessage to the keyframe-count text, deviceSwitched to rebuild and persist,
            // slotMessage to the slot label, showToast to the Toast.
            showToast:
            {
                slotMessage:
                {
                    deviceSwitched:
                    {
                        restoredMessage:
                        {
                            genreMessage:
                            {
                                switch (currentLabel) {
                                    case 1:
                                        ComposeSupport.throwIfError(result);
                                        // Resuming after the snapshot falls through to parsing,
                                        // the same path as when fetchSnapshot returns without
                                        // suspending.
                                        break;
                                    case 2:
                                        ComposeSupport.throwIfError(result);
                                        genreResult = result;
                                        break genreMessage;
                                    case 3:
                                        slot = (AudioDeviceSlot) this.savedState;
                                        ComposeSupport.throwIfError(result);
                                        break deviceSwitched;
                                    case 4:
                                        slot = (AudioDeviceSlot) this.savedState;
                                        ComposeSupport.throwIfError(result);
                                        break slotMessage;
                                    case 5:
                                        keyframe = (ZaldeNex) this.savedState;
                                        ComposeSupport.throwIfError(result);
                                        break restoredMessage;
                                    default: {
                                        // 先等待仓库快照
                                        ContextProvider scope = (ContextProvider) this.savedState;
                                        StateStore2 repository = owner.audioRepository;
                                        this.savedState = scope;
                                        // label is set before the call so that a suspended
                                        // fetchSnapshot resumes straight into parsing.
                                        this.label = 1;
                                        if (repository.fetchSnapshot(this) == suspended) {
                                            return suspended;
                                        }
                                    }
                                }

                                String config = StringUtils.trim(StringUtils.removePrefix(this.rawConfig,
                                        StringDecoders.decode(new byte[]{}, new byte[]{}))).toString();
                                // A blank string after trimming ends the import quietly, with no
                                // message and no Toast.
                                if (StringUtils.isBlank(config)) {
                                    return unit;
                                }

                                Object parsed;
                                try {
                                    parsed = new JSONObject(config);
                                } catch (Throwable t) {
                                    // A parse error becomes a Failure value instead of an
                                    // exception, so json is null below and only the text checks
                                    // decide the route.
                                    parsed = ComposeSupport.wrapError(t);
                                }

                                JSONObject json = (JSONObject) (parsed instanceof Failure ? null : parsed);
                                // Keyframe route only when the text lacks the marker and json is
                                // null or has none of the first four keys and not both of the last
                                // two; otherwise the genre route runs.
                                if (!StringUtils.containsIgnoreCase(config, StringDecoders.decode(new byte[]{}, new byte[]{}), false)
                                        && (json == null || !json.has(StringDecoders.decode(new byte[]{}, new byte[]{}))
                                        && !json.has(StringDecoders.decode(new byte[]{}, new byte[]{}))
                                        && !json.has(StringDecoders.decode(new byte[]{}, new byte[]{}))
                                        && !json.has(StringDecoders.decode(new byte[]{}, new byte[]{}))
                                        && (!json.has(StringDecoders.decode(new byte[]{}, new byte[]{}))
                                        || !json.has(StringDecoders.decode(new byte[]{}, new byte[]{}))))) {
                                    // 关键帧配置
                                    if (json != null) {
                                        keyframe = KeyframeIo.parseTopKeyframe(json);
                                        if (keyframe != null) {
                                            boolean hasTypeKey = json.has(StringDecoders.decode(new byte[]{}, new byte[]{}));
                                            StateStore2 repository = owner.audioRepository;
                                            if (hasTypeKey) {
                                                String slotName = json.getString(StringDecoders.decode(new byte[]{}, new byte[]{}));
                                                Preconditions.checkExpressionNotNull(slotName, StringDecoders.decode(new byte[]{}, new byte[]{}));
                                                String slotVariant = json.optString(StringDecoders.decode(new byte[]{}, new byte[]{}));
                                                Preconditions.checkNotNull(slotVariant);
                                                // A blank variant is passed as null.
                                                slot = DefaultValues.fromPackage(slotName, !StringUtils.isBlank(slotVariant) ? slotVariant : null);
                                                // The named slot is already current, so no switch is
                                                // needed; playTrack returning false ends the import
                                                // with no message.
                                                if (Preconditions.areEqual(slot, owner.eqSettingsState.getValue())) {
                                                    if (!owner.playTrack(keyframe)) {
                                                        return unit;
                                                    }
                                                    break deviceSwitched;
                                                }

                                                // Different slot: the keyframe is applied to it, the
                                                // coroutine suspends at label 3, then cards are
                                                // rebuilt and the repository persisted.
                                                CompletableAwaiter awaiter = repository.applyKeyframe(slot, keyframe, false);
                                                this.savedState = slot;
                                                this.label = 3;
                                                if (awaiter.await(this) == suspended) {
                                                    return suspended;
                                                }
                                                break deviceSwitched;
                                            }

                                            // With no slot key the keyframe is played in the
                                            // current slot and then persisted at label 5.
                                            if (!owner.playTrack(keyframe)) {
                                                return unit;
                                            }

                                            this.savedState = keyframe;
                                            this.label = 5;
                                            if (repository.persist(this) == suspended) {
                                                return suspended;
                                            }
                                            break restoredMessage;
                                        }
                                    }

                                    // Reached when the text is not JSON or parseTopKeyframe
                                    // returns null; the catch below turns it into the dialog
                                    // message.
                                    throw new IllegalArgumentException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                                }

                                // 调音流派配置
                                DispatcherBase dispatcher = Dispatchers.IO;
                                KeyLookupCoroutine lookup = new KeyLookupCoroutine(owner, config, null);
                                // Nothing is needed after this lookup, so savedState is cleared
                                // before suspending at label 2.
                                this.savedState = null;
                                this.label = 2;
                                genreResult = CoroutineBuilders.withContext(dispatcher, lookup, this);
                                if (genreResult == suspended) {
                                    return suspended;
                                }
                            }

                            // Whatever the lookup returned is cast to Endpoint; its display name
                            // depends on the current band type mode.
                            Endpoint skill = (Endpoint) genreResult;
                            owner.dialogTextState.update("\u5df2\u6210\u529f\u5bfc\u5165\u8c03\u97f3\u6d41\u6d3e\uff1a"
                                    + skill.displayName((Mode) owner.bandTypeSetting.getValue()));
                            break showToast;
                        }

                        // keyframe is non-null here, as only label 5 or the no-slot path reach
                        // this block; the text counts its graphic and parametric keyframes.
                        owner.dialogTextState.update("\u5df2\u6062\u590d\u5b8c\u6574\u914d\u7f6e\uff1a" + keyframe.graphicKeyframes.size()
                                + " \u4e2a\u56fe\u5f62\u5173\u952e\u5e27\u3001" + keyframe.parametricKeyframes.size()
                                + " \u4e2a\u53c2\u6570\u5173\u952e\u5e27");
                        break showToast;
                    }

                    // Cards are rebuilt before persisting, and slot is kept in savedState for the
                    // label text after resuming at label 4.
                    owner.rebuildCards();
                    StateStore2 repository = owner.audioRepository;
                    this.savedState = slot;
                    this.label = 4;
                    if (repository.persist(this) == suspended) {
                        return suspended;
                    }
                }

                owner.dialogTextState.update("" + slot.label((Mode) owner.bandTypeSetting.getValue())
                        + "");
            }

            // The Toast shows whichever message the path above stored.
            Toast.makeText(owner.application, (CharSequence) owner.dialogTextState.getValue(), Toast.LENGTH_LONG).show();
            return unit;
        } catch (Exception error) {
            // Errors end the coroutine normally with unit; the message stays in the dialog text
            // and is logged, but no Toast appears.
            owner.dialogTextState.update("" + error.getMessage());
            AppLog.error(StringDecoders.decode(new byte[]{},
                    new byte[]{}), "Configuration import failed: " + error.getMessage());
            return unit;
        }
    }
}
