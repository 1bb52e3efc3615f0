/*
 * Modifier node that draws press ripples. While attached, a collector coroutine feeds interaction
 * events to handleInteraction; a press gets a RippleView from a host container, created on the
 * first press, and stores it as activeRipple, and draw paints it over the content. Size and radius
 * are computed in onTick, and events queued before then are replayed there. On detach the view is
 * disposed, unmapped from the host and put on its unused list.
 */
package app.ui;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.LinkedHashMap;

/**
 * 水波纹 ChainedElement 节点：监听交互事件，按下时通过宿主创建水波纹 View，并在 draw 中绘制。
 */
public class RippleModifierNode extends DelegatingBase implements RippleClient, Consumer, Listener2 {
    // 交互事件源
    public final Interaction interactionSource;
    // 水波纹是否限制在组件边界内
    public final boolean bounded;
    // 自定义水波纹半径（NaN=自动计算）
    public final float configuredRadius;
    // 水波纹颜色
    public final TimeoutSource color;
    public final ResizeAction colorProvider;

    // 计算出的水波纹最终半径
    public float radius;
    // 当前正在执行的水波纹实例
    public RippleView activeRipple;
    // 水波纹宿主（首次按下时创建）
    public RippleContainer rippleHost;
    // 尺寸就绪前收到的交互事件
    public final InteractionQueue pendingEffects;
    // 标记组件尺寸是否就绪
    public boolean sizeKnown;
    // 组件测量尺寸
    public long size;
    // 可选的额外绘制层
    public DependencyTracker ripplePainter;

    public RippleModifierNode(
            Interaction interactionSource,
            boolean bounded,
            float radius,
            TimeoutSource color,
            ResizeAction colorProvider
    ) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.configuredRadius = radius;
        this.color = color;
        this.colorProvider = colorProvider;
        // Zero until onTick supplies the measured size.
        this.size = 0L;
        this.pendingEffects = new InteractionQueue();
    }

    /**
     * 组件尺寸变化回调：标记尺寸就绪，计算最终半径，并处理尺寸就绪前缓存的交互事件。
     *
     * @param packedValue 组件测量尺寸
     */
    @Override
    public void onTick(long packedValue) {
        sizeKnown = true;
        DensityConverter density = CompositeKeyHash.requireLayoutNode(this).density;
        size = MathUtils.flipVector(packedValue);
        // 半径为 NaN 时自动计算，否则换算自定义值
        if (Float.isNaN(configuredRadius)) {
            // NaN asks for an automatic radius from density, bounded and size; e.g.
            // configuredRadius 20 is instead converted with dpToPx(20).
            radius = OffsetMetrics.computeOffset(density,bounded,size);
        } else {
            radius = density.dpToPx(configuredRadius);
        }
        // 处理尺寸就绪前挂起的交互事件
        InteractionQueue bg = this.pendingEffects;
        // Replays queued events only now that size and radius are valid, then clears the queue so
        // they are not replayed on a later size change.
        Object[] dst = bg.items;
        int src = bg.count;
        for (int i = 0; i < src; i++) {
            this.handleInteraction((InteractionEvent)dst[i]);
        }
        bg.clear();
    }

    /**
     * 绘制：先绘制组件内容，再绘制额外绘制层（如果有），最后绘制当前水波纹。
     * 水波纹透明度固定为 0.1F。
     */
    @Override
    public void draw(Animator builder) {
        // 先绘制组件原始内容
        builder.drawContent();
        DependencyTracker painter = this.ripplePainter;
        if (painter != null) {
            // The extra layer draws under the active ripple, using the same radius and color.
            painter.drawLayer(builder, this.radius, this.color.get());
        }
        // The ripple view draws onto a canvas wrapping the current graphics layer of the draw
        // scope.
        GraphicsLayer graphicsLayer = builder.drawScope.drawContext.currentLayer();
        RippleView rippleEffect = this.activeRipple;
        if (rippleEffect != null) {
            // 更新水波纹参数（组件尺寸、半径、颜色、透明度）
            long size = this.size;
            int radius = UiHelpers.roundToInt(this.radius);
            long color = this.color.get();
            this.colorProvider.get();
            rippleEffect.updateProperties(size, radius, color, 0.1F);
            rippleEffect.draw(DrawHelper.toCanvas(graphicsLayer));
        }
    }

    @Override
    public void onAttach() {
        // Attaching starts event collection through the same path as being remembered.
        onRemembered();
    }

    @Override
    public void onDetach() {
        // Detaching runs the same teardown as being forgotten.
        onForgotten();
    }

    @Override
    public boolean shouldAutoInvalidate() {
        // Redraws are asked for explicitly through invalidateDraw on press and reset.
        return false;
    }

    /**
     * 节点挂载：启动协程监听交互事件。
     */
    @Override
    public void onRemembered() {
        // The collector is tied to the node's scope.
        CoroutineBuilders.launch(this.getCoroutineScope(), null,
                new InteractionCollector(this, null), 3);
    }

    /**
     * 节点移除：重置水波纹，并把绑定的水波纹 View 从宿主映射中移除，回收到空闲列表。
     */
    @Override
    public void onForgotten() {
        RippleContainer host = this.rippleHost;
        if (host != null) {
            // Clears activeRipple first so a later draw does not reach the view disposed below.
            this.resetRipple();
            RippleRegistry boundsHolder2 = host.viewMap;
            RippleView view = (RippleView) boundsHolder2.viewsByKey.get(this);
            if (view != null) {
                view.dispose();
                // Drops both directions of the mapping: the view-to-node entry in keysByView and
                // this node's entry in viewsByKey.
                LinkedHashMap linkedHashMap = boundsHolder2.viewsByKey;
                RippleView mapped = (RippleView) linkedHashMap.get(this);
                if (mapped != null) {
                    RippleClient removedKey = (RippleClient) boundsHolder2.keysByView.remove(mapped);
                }
                linkedHashMap.remove(this);
                host.unusedViews.add(view);
            }
        }
    }

    /**
     * 清空当前水波纹并请求重绘。
     */
    @Override
    public void resetRipple() {
        this.activeRipple = null;
        ScopeProvider.invalidateDraw(this);
    }

    /**
     * 处理交互事件：
     * - PressEvent → 创建并启动水波纹；
     * - ReleaseEvent / CancelEvent → 移除当前水波纹。
     */
    public void handleInteraction(InteractionEvent interaction) {
        if (interaction instanceof PressEvent) {
            PressEvent pressInteraction = (PressEvent) interaction;
            long size = this.size;
            float radius = this.radius;

            RippleContainer host = this.rippleHost;
            if (host == null) {
                // The host is found once from the current View through a composition local, then
                // cached for later presses.
                host = AudioBridge.obtainContainer(AudioBridge.findHostView((View)ScopeProvider.currentValueOf(this,AndroidCompositionLocals_androidKt.oO)));
                this.rippleHost = host;
                Preconditions.checkNotNull(host);
            }

            // The host supplies the view bound to this node.
            RippleView view = host.obtainView(this);
            int radius2 = UiHelpers.roundToInt(radius);
            long colorValue = this.color.get();
            this.colorProvider.get();
            IndexedFunction rippleCallback = new IndexedFunction(3, this);
            view.addRipple(
                    pressInteraction,
                    bounded,
                    size,
                    radius2,
                    colorValue,
                    0.1F,
                    rippleCallback
            );
            // Storing the view lets draw update and paint it; the redraw request follows.
            activeRipple = view;
            // 请求重绘
            ScopeProvider.invalidateDraw(this);
        } else if (interaction instanceof ReleaseEvent) {
            PressEvent pressInteraction = ((ReleaseEvent) interaction).press;
            RippleView view = activeRipple;
            if (view != null) {
                // Release and cancel only remove the ripple; activeRipple stays set, so draw keeps
                // updating that view.
                view.removeRipple();
            }
        } else if (interaction instanceof CancelEvent) {
            PressEvent pressInteraction = ((CancelEvent) interaction).press;
            RippleView view = activeRipple;
            if (view != null) {
                view.removeRipple();
            }
        }
    }
}
