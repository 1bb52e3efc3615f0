/*
 * Applies one UI result to a PlaybackController, chosen by kind. Kinds 0 and 1 flip one field of
 * the current BeginnerConfig and dispatch the copy. Kind 2 exports a stored skill to a chosen Uri.
 * The default kind imports a skill from a string and reports the outcome by toast. The held
 * MutableValue plays a different part in each kind: it is the config source, the id of the skill
 * to export, or a flag cleared after import. The export and import branches both reset it once
 * they finish.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.app.Application;
import android.net.Uri;
import android.widget.Toast;

import java.util.Iterator;

public final class ImportSkillAction implements Function1 {
    public final int kind;
    public final PlaybackController viewModel;
    public final MutableValue state;

    public ImportSkillAction(PlaybackController playbackController, MutableValue mutableValue, int i) {
        this.kind = i;
        this.viewModel = playbackController;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        // Used as a language flag in the import branch: it stays 1 only while the band type
        // setting is Mode.CHINESE, and that picks the first message template of each pair.
        int i = 1;
        Unit unit = Unit.INSTANCE;
        MutableValue mutableValue = this.state;
        PlaybackController playbackController = this.viewModel;
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The copy$default mask 509 is 0b111111101, with only bit 1 clear. So only the
                // second argument, the new boolean, replaces a field, and every other field keeps
                // its current value.
                playbackController.dispatchEvent(BeginnerConfig.copy$default((BeginnerConfig) mutableValue.getValue(), null, booleanValue, 0, false, false, 0, 0.0f, 0.0f, false, 509));
                return unit;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                // Mask 503 is 0b111110111, with only bit 3 clear, so here the boolean replaces the
                // fourth field instead.
                playbackController.dispatchEvent(BeginnerConfig.copy$default((BeginnerConfig) mutableValue.getValue(), null, false, 0, booleanValue2, false, 0, 0.0f, 0.0f, false, 503));
                return unit;
            case 2:
                Uri uri = (Uri) obj;
                // A null Uri skips the export but still falls through, so the stored id is cleared
                // below.
                if (uri != null) {
                    String str = (String) mutableValue.getValue();
                    playbackController.getClass();
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    Iterator it = ((Iterable) playbackController.effectFlow.sourceHolder.getValue()).iterator();
                    // Find the skill whose id matches the stored one, or null if none does
                    Object found;
                    // If several endpoints share the id, only the first one in iteration order is
                    // used.
                    do {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();
                    } while (!Preconditions.areEqual(((Endpoint) found).id, str));
                    Endpoint sonicSkill = (Endpoint) found;
                    // With no match, the user gets a message through dialogTextState. Otherwise
                    // the export runs as a coroutine in the controller's viewModelScope, and this
                    // callback returns without waiting for it.
                    if (sonicSkill == null) {
                        String decode = StringDecoders.decode(new byte[]{}, new byte[]{});
                        playbackController.dialogTextState.setValue(decode);
                    } else {
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        CoroutineBuilders.launch(ScopeProvider.viewModelScope(playbackController), null, new ProfileExportTask(playbackController, uri, sonicSkill, null), 3);
                    }
                }
                mutableValue.setValue(null);
                return unit;
            default:
                String str2 = (String) obj;
                Preconditions.checkNotNullParameter(str2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                playbackController.getClass();
                StringDecoders.decode(new byte[]{}, new byte[]{});
                ModeState modeState = playbackController.bandTypeSetting;
                if (modeState.stateHolder.getValue() != Mode.CHINESE) {
                    i = 0;
                }
                Object result = playbackController.audioEffects.importSkill(str2);
                // Success is decided by whether the result is a Failure, while the error text
                // comes separately from Result.exceptionOrNull on the same result.
                boolean z = result instanceof Failure;
                Application application = playbackController.application;
                if (!z) {
                    String authorComment = ((Endpoint) result).getAuthorComment((Mode) modeState.stateHolder.getValue());
                    String text = i != 0 ? StringFormatter.concat3("\u6210\u529f\u5bfc\u5165\u8c03\u97f3 Skill: \u3010", authorComment, "") : StringFormatter.concat3("Successfully imported Tuning Skill: \"", authorComment, "\"");
                    // Duration 0 is Toast.LENGTH_SHORT. The author comment is requested for the
                    // current mode, so it matches the message language.
                    Toast.makeText(application, text, 0).show();
                }
                Throwable error = Result.exceptionOrNull(result);
                if (error != null) {
                    String message = error.getMessage();
                    Toast.makeText(application, i != 0 ? StringFormatter.concat("", message) : StringFormatter.concat("Import failed: ", message), 0).show();
                }
                // Cleared whether or not the import succeeded.
                mutableValue.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
