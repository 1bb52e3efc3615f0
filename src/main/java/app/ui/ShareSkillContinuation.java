/*
 * Coroutine body that shares an Endpoint as a JSON file. It writes the file into a cache
 * subdirectory, exposes it through FileProvider, builds a send intent with localized subject and
 * text, and launches a chooser on the main dispatcher. Any exception is logged and reported
 * through ShareErrorToast, also on the main dispatcher. label marks the step: 0 starts, 1 resumes
 * after the chooser launch, and 2 resumes after the error toast.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class ShareSkillContinuation extends ArityLambda implements TwoArgFunction {
    public final Context $context;
    public final boolean $isChinese;
    public final Endpoint $skill;
    public int label;

    public ShareSkillContinuation(Context context, Endpoint sonicSkill, boolean isChinese, ResultSink continuation) {
        super(2, continuation);
        this.$context = context;
        this.$skill = sonicSkill;
        this.$isChinese = isChinese;
    }

    @Override
    public final ResultSink create(ResultSink continuation, Object obj) {
        Endpoint skill = this.$skill;
        boolean isChinese = this.$isChinese;
        return new ShareSkillContinuation(this.$context, skill, isChinese, continuation);
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        ContextProvider scope = (ContextProvider) p1;
        // The result of invokeSuspend is returned directly, so a share that finishes without
        // suspending yields Unit.
        return ((ShareSkillContinuation) create((ResultSink) p2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspendedProvider = CoroutineSingletons.COROUTINE_SUSPENDED;
        int t = this.label;
        Endpoint skill = this.$skill;
        Context context = this.$context;
        boolean isChinese = this.$isChinese;
        // Step 2 only checks the resume result and finishes. Labels other than 0, 1 and 2 throw
        // IllegalStateException.
        if (t != 0 && t != 1) {
            if (t == 2) {
                ComposeSupport.throwIfError(result);
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        // Only step 0 checks the result outside the try, so that failure propagates instead of
        // being shown as a share error.
        if (t == 0) {
            ComposeSupport.throwIfError(result);
        }
        try {
            if (t == 1) {
                // A failed resume after launching the chooser is reported like any other share error.
                ComposeSupport.throwIfError(result);
            } else {
                // The mkdirs result is ignored. If the directory is missing, the write below
                // throws and the catch block handles it.
                File tempDir = new File(context.getCacheDir(), StringDecoders.decode(new byte[]{}, new byte[]{}));
                tempDir.mkdirs();
                // The file name comes from the skill, so sharing the same skill again overwrites
                // its earlier cache file.
                File tempFile = new File(tempDir, skill.getFileName());
                kotlin.io.FilesKt.writeText(tempFile, skill.toJson(), Charsets.UTF_8);
                // getUriForFile throws IllegalArgumentException when no provider with this
                // authority covers the file, which lands in the catch block.
                Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", tempFile);
                Intent shareIntent = new Intent(StringDecoders.decode(new byte[]{}, new byte[]{}));
                shareIntent.setType(StringDecoders.decode(new byte[]{}, new byte[]{}));
                shareIntent.putExtra(StringDecoders.decode(new byte[]{}, new byte[]{}), fileUri);
                // The subject carries the skill name, with the wording chosen by isChinese.
                shareIntent.putExtra(StringDecoders.decode(new byte[]{}, new byte[]{}), isChinese
                        ? "ZaldeNex \u8c03\u97f3\u6d41\u6d3e - " + skill.name
                        : "ZaldeNex Tuning Skill - " + skill.name);
                // The body text carries the skill name and author, with the wording chosen by
                // isChinese.
                shareIntent.putExtra(StringDecoders.decode(new byte[]{}, new byte[]{}), isChinese
                        ? "" + skill.name + "" + skill.author
                                + "\n\uff08\u4f7f\u7528 ZaldeNex \u6253\u5f00\u6216\u5bfc\u5165\u6b64 .skfill \u6587\u4ef6\u5373\u53ef\u751f\u6548\uff09"
                        : "[SonicKeyframe Tuning Skill]\n\ud83c\udff7\ufe0f Name: " + skill.name
                                + "\n\ud83d\udc64 Author: " + skill.author
                                + "\n(Open or import this .skfill file using ZaldeNex to activate)");
                // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI.
                shareIntent.addFlags(1);
                final Intent chooserIntent = Intent.createChooser(shareIntent, isChinese
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}));
                // The read grant is repeated on the chooser intent itself.
                chooserIntent.addFlags(1);
                // FLAG_ACTIVITY_NEW_TASK is set because the launch uses a plain Context, which
                // need not be an Activity.
                chooserIntent.addFlags(268435456);
                DispatcherBase defaultDispatcher = Dispatchers.DEFAULT;
                MainDispatcher mainDispatcher = Dispatchers.MAIN;
                LaunchActivity launchActivityProvider = new LaunchActivity(context, chooserIntent, null);
                // The label is set before switching to the main dispatcher, so a resume continues
                // at step 1.
                this.label = 1;
                if (CoroutineBuilders.withContext(mainDispatcher, launchActivityProvider, this) == coroutineSuspendedProvider) {
                    return coroutineSuspendedProvider;
                }
            }
        } catch (Exception e) {
            StateFlowHolder logEntries = AppLogger.logEntries;
            AppLogger.logError(StringDecoders.decode(new byte[]{}, new byte[]{}), "" + e.getMessage());
            DispatcherBase defaultDispatcher = Dispatchers.DEFAULT;
            MainDispatcher mainDispatcher = Dispatchers.MAIN;
            ShareErrorToast t2 = new ShareErrorToast(context, isChinese, e, null);
            // The label is set to 2 before showing the toast, so a resume goes straight to the
            // final step.
            this.label = 2;
            if (CoroutineBuilders.withContext(mainDispatcher, t2, this) == coroutineSuspendedProvider) {
                return coroutineSuspendedProvider;
            }
        }
        // Reached when withContext completes without suspending, in either the share path or the
        // error path.
        return Unit.INSTANCE;
    }
}
