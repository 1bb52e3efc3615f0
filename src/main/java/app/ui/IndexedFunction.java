package app.ui;

import android.content.Context;
import android.view.View;
import app.ZaldeNex;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.LinkedHashSet;
import java.util.Map;

public final class IndexedFunction implements Function1, kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public IndexedFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                return obj == ((CollectionBase) obj2) ? "(this Collection)" : String.valueOf(obj);
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                Helpers.checkNotNull(entry, "");
                MapBase mapBase = (MapBase) obj2;
                return ((Object) (entry.getKey() == mapBase ? "(this Map)" : String.valueOf(entry.getKey()))) + "=" + (entry.getValue() == mapBase ? "(this Map)" : String.valueOf(entry.getValue()));
            case 2:
                Placeable placer = (Placeable) obj;
                Helpers.checkNotNull(placer, StringDecoders.decode(new byte[]{}, new byte[]{}));
                placer.place((IntPair) obj2, 0, 0, 0.0f);
                return unit;
            case 3:
                LayerScope layer = (LayerScope) obj;
                Helpers.checkNotNull(layer, StringDecoders.decode(new byte[]{}, new byte[]{}));
                layer.setShape((ShapeSpec) obj2);
                layer.setClip(true);
                return unit;
            case 4:
                LayerScope layer2 = (LayerScope) obj;
                Helpers.checkNotNull(layer2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                LayerParams params = (LayerParams) obj2;
                layer2.setAlpha(params.alpha);
                float f = params.scale;
                layer2.setScaleX(f);
                layer2.setScaleY(f);
                return unit;
            case 5:
                PositionSource source = (PositionSource) obj;
                Helpers.checkNotNull(source, StringDecoders.decode(new byte[]{}, new byte[]{}));
                long position = source.toWindow(0L);
                long size = source.size();
                PositionAndSize bounds = new PositionAndSize(position, size);
                BoundsHolder holder = (BoundsHolder) obj2;
                StringDecoders.decode(new byte[]{}, new byte[]{});
                holder.bounds.setValue(bounds);
                return unit;
            case 6:
                Function1 callback = (Function1) obj;
                Helpers.checkNotNull(callback, StringDecoders.decode(new byte[]{}, new byte[]{}));
                SaveSlotStore settings = (SaveSlotStore) obj2;
                StringDecoders.decode(new byte[]{}, new byte[]{});
                SaveSlotStore.Companion.getClass();
                if (((app.SettingsWriteQueue) SaveSlotStore.writeQueue.getValue()).offer(new SettingsUpdateTask(settings, callback, null, 2)) instanceof FailedOffer) {
                    throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                }
                return unit;
            case 7:
                return ((IntMapper) obj2).map(((Integer) obj).intValue());
            case 8:
                SemanticsBuilder builder = (SemanticsBuilder) obj;
                Helpers.checkNotNull(builder, StringDecoders.decode(new byte[]{}, new byte[]{}));
                Variant variant = (Variant) obj2;
                SemanticsProps.setDescription(builder, variant == Variant.PRIMARY ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}));
                return unit;
            case 9:
                UiAppearance state = (UiAppearance) obj;
                Helpers.checkNotNull(state, StringDecoders.decode(new byte[]{}, new byte[]{}));
                return UiAppearance.copy(state, (ThemeMode) obj2, null, null, 27);
            case 10:
                UiAppearance state2 = (UiAppearance) obj;
                Helpers.checkNotNull(state2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                return UiAppearance.copy(state2, null, (UiMode) obj2, null, 23);
            case 11:
                UiAppearance state3 = (UiAppearance) obj;
                Helpers.checkNotNull(state3, StringDecoders.decode(new byte[]{}, new byte[]{}));
                return UiAppearance.copy(state3, null, null, (PageStyle) obj2, 15);
            case 12:
                ZaldeNex keyframe = (ZaldeNex) obj;
                int i = PlaybackController.initFlag;
                Helpers.checkNotNull(keyframe, StringDecoders.decode(new byte[]{}, new byte[]{}));
                Status status = Status.ACTIVE;
                if (keyframe.tuningMode != status) {
                    throw new IllegalArgumentException(StringDecoders.decode(new byte[]{}, new byte[]{}).toString());
                }
                return ZaldeNex.copy(keyframe, null, null, null, 0.0f, 0.0f, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, ((EntryHolder) obj2).entries, null, null, 29360127);
            case 13:
                ItemSnapshot snapshot = (ItemSnapshot) obj;
                Helpers.checkNotNull(snapshot, StringDecoders.decode(new byte[]{}, new byte[]{}));
                return (ItemSnapshot) obj2;
            default:
                ZaldeNex keyframe2 = (ZaldeNex) obj;
                Helpers.checkNotNull(keyframe2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                return ZaldeNex.copy(keyframe2, null, null, null, 0.0f, 0.0f, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, (LinkedHashSet) obj2, 16777215);
        }
    }

    /**
     * The no-argument kinds. 3: a ripple node's redraw, as its ripple animates (RippleModifierNode); 15: the focusable node's request-focus action (its semantics), which
     * asks its focus target for the focus; 17: a text input session's InputMethodManager, looked up
     * from its view (the StartupManager's store) on first use.
     */
    @Override
    public final Object invoke() {
        if (this.kind == 15) {
            return ((FocusStateListenerNode) this.target).focusStateNode.handle(7);
        }
        if (this.kind == 3) {
            ScopeProvider.invalidateDraw(this.target);
            return Unit.INSTANCE;
        }
        View view = (View) ((StartupManager) this.target).store;
        return view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
