package app.ui;

import android.content.Context;
import android.os.Vibrator;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zaldenex.app.service.BgSyncService;

import kotlin.jvm.functions.Function1;

/**
 * The main screen's post-EQ section ({@link ScreenContent3}, its ViewModelCallback 24 and 25): the first commit's post-EQ
 * controls ({@link BandControlsContent}: header, switch, orbit panel and band grids), laid out in a column that scrolls. The post-EQ shown
 * is held in a state that the controls edit; each change goes to {@code onChange}, and a control let go to {@code onCommit}.
 * The controls take drags while the engine runs ({@code engineOn}); {@code highlight} marks them live. The orbit panel draws
 * the running engine's left/right response when the engine service is up.
 */
public final class TertiaryView {
    /** The response of a stage that is not running: no bands, as the engine starts it. */
    private static final ModeState IDLE_VISUALS = new ModeState(new StateHolder5(new PostEqSnapshot(null, null, null, 0.0, 0.0f, false, 255)));

    private TertiaryView() {
    }

    public static void content(PostEqConfig postEq, boolean engineOn, boolean highlight, Function1 onChange, Function1 onCommit,
            BandConfig bandConfig, PostEqStatus status, ChainedElement modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1327480201);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        boolean localized = composer.consume(CodeTables.registry) == Mode.PRIMARY;
        MutableValue edited = States.rememberUpdated(postEq, composer);
        MutableValue change = States.rememberUpdated(onChange, composer);
        MutableValue commit = States.rememberUpdated(onCommit, composer);
        BgSyncService service = BgSyncService.instance;
        StateValue3 visuals = service != null ? service.engine.mbcStateWrapper : IDLE_VISUALS;
        OrbitSettings settings = new OrbitSettings(postEq.orbit, status, visuals, (PostEqSnapshot) visuals.getValue());
        SettingsActions actions = new SettingsActions() {
            @Override
            public Function1 onChange() {
                return orbit -> ((Function1) change.getValue()).invoke(withOrbit(edited, orbit));
            }

            @Override
            public Function1 onCommit() {
                return orbit -> ((Function1) commit.getValue()).invoke(withOrbit(edited, orbit));
            }
        };
        Vibrator vibrator = context.getSystemService(Vibrator.class);
        ChainedElement scrolled = ScrollModifiers.scroll(modifier, ScrollModifiers.rememberScroll(composer), true);
        AudioAttributesFactory.column(scrolled, new BandControlsContent(localized, bandConfig, postEq, engineOn, edited, change, commit, settings,
                actions, vibrator, highlight), composer);
        composer.endReplaceGroup();
    }

    /** The post-EQ held in {@code edited} with another orbit (mask 95 keeps all but the orbit). */
    private static PostEqConfig withOrbit(MutableValue edited, Object orbit) {
        return PostEqConfig.copy((PostEqConfig) edited.getValue(), false, null, null, false, null, (OrbitConfig) orbit, null, 95);
    }
}
