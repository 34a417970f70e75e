/*
 * Page that shows a small cheer panel with a circular progress arc and an effect on/off flag. Two
 * observable delegates hold the state: progress, which is reset on each show, and effectVisible,
 * which starts true and is set true again when effect_timer_start arrives. onPageShow starts an
 * EffectTimer task whose duration is ten times the gift total. The canvas child built in BodyInit
 * draws through drawProgress, which reads the gift counts and the progress.
 */
package app.cheer.panel;

import app.jalderel.bridge5.EventAwarePager;
import app.cheer.base.EventBridge;
import app.kit.ViewKit;
import app.kr.base.ColorValue;
import app.kr.base.RenderView;
import app.kr.base.ViewBuilder;
import app.kr.base.ViewState;
import app.kr.base.event.ViewBuilderScope;
import app.model.json.JsonObject;
import app.kr.timer.EffectTimer;
import app.kr.view.CanvasContext;
import app.kr.view.CanvasPathInit;
import app.kr.view.CanvasView;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class SmallPanelView extends EventAwarePager {
   /**
    * Property references passed to the delegates: index 0 is progress and index 1 is
    * effectVisible, filled in by the static initializer.
    */
   public static final KProperty[] properties;
   public final ReadWriteProperty progressState = ViewKit.observable(Float.valueOf(0.0F));
   public final ReadWriteProperty effectVisibleState = ViewKit.observable(Boolean.valueOf(true));
   /**
    * Timer from the most recent onPageShow, kept so the next show can cancel it before starting a
    * new one.
    */
   public EffectTimer effectTimer;

   public static final boolean effectVisibleOf(SmallPanelView view) {
      return view.getEffectVisible();
   }

   public static final CheerRenderState eventOf(SmallPanelView view) {
      return (CheerRenderState)view.getViewEvent();
   }

   public static final float progressOf(SmallPanelView view) {
      return ((Number)view.progressState.getValue(view, properties[0])).floatValue();
   }

   /**
    * Body builder. It applies ItemStyler and CheerGiftClickHandler, then adds children in order: a
    * canvas drawn by ProgressDrawer with ModalStyle, an image button, a layer and the open-panel
    * button.
    */
   public final class BodyInit extends Lambda implements Function1 {
      @Override
      public Object invoke(Object receiver) {
         ViewBuilder $receiver = (ViewBuilder)receiver;
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         $receiver.attr(ItemStyler.instance);
         $receiver.event(CheerGiftClickHandler.INSTANCE);
         ModalStyle canvasStyle = ModalStyle.INSTANCE;
         ProgressDrawer drawer = new ProgressDrawer(this);
         Intrinsics.checkParameterIsNotNull($receiver, "receiver$0");
         Intrinsics.checkParameterIsNotNull(canvasStyle, "init");
         Intrinsics.checkParameterIsNotNull(drawer, "draw");
         $receiver.addChild(new CanvasView(), new CanvasPathInit(drawer, canvasStyle));
         ViewKit.imageButton($receiver, new PanelLayoutBuilder(this));
         ViewKit.layer($receiver, new CheerPanelStyle(this));
         ViewKit.imageButton($receiver, new OpenPanelInit(this));
         return Unit.INSTANCE;
      }

      public BodyInit() {
         super(1);
      }
   }

   @Override
   public Function1<ViewBuilder<?, ?>, Unit> createViewBlock() {
      return new BodyInit();
   }

   @Override
   public void onPageShow() {
      super.onPageShow();
      // Progress restarts at 0 on each show, so the arc end begins without any pull-back.
      this.setProgress(0.0F);
      CheerState state = (CheerState)this.getViewAttr();
      CheerGiftBean gift;
      Integer total;
      if (state != null && (gift = state.getGift()) != null) {
         total = gift.total;
      } else {
         total = null;
      }

      // Duration is ten times the gift total; for example, a total of 5 gives 50.
      float duration = total.intValue() * 10.0F;
      // Cancelling first means a repeated show does not leave the earlier timer scheduled
      // alongside the new one.
      if (this.effectTimer != null) {
         this.effectTimer.cancel();
      }
      this.effectTimer = new EffectTimer();
      EffectTimer timer = this.effectTimer;
      if (timer != null) {
         timer.schedule(0, 100, new EffectDelayTask(this, duration));
      }
   }

   public final void sendEffectVisible() {
      EventBridge bridge = EventBridge.INSTANCE;
      JsonObject data = new JsonObject();
      data.put("effectVisible", this.getEffectVisible());
      EventBridge.send(bridge, "send_effect_visible", data, false, 4);
   }

   @Override
   public void collectEventNames(ArrayList eventList) {
      Intrinsics.checkNotNullParameter(eventList, "eventList");
      // Registers the only event name that onReceiveEvent reacts to.
      eventList.add("effect_timer_start");
   }

   @Override
   public ViewState createViewState() {
      return new CheerState();
   }

   @Override
   public ViewBuilderScope createStyleModel() {
      return new CheerRenderState();
   }

   public static final CheerState stateOf(SmallPanelView view) {
      return (CheerState)view.getViewAttr();
   }

   /**
    * Width and height are not used; the drawing relies on fixed coordinates.
    */
   public static final void drawProgress(SmallPanelView view, CanvasContext canvasContext, float width, float height) {
      view.drawProgressBackground(canvasContext);
   }

   @Override
   public void onReceiveEvent(String eventName, JsonObject data) {
      Intrinsics.checkNotNullParameter(eventName, "eventName");
      // Any other event name is ignored, and the data is never read.
      if (Intrinsics.areEqual((Object)eventName, (Object)"effect_timer_start")) {
         this.effectVisibleState.setValue(this, properties[1], Boolean.valueOf(true));
      }
   }

   public final void drawProgressBackground(CanvasContext canvasContext) {
      // Each canvas step is a named render-view call with JSON arguments, made in this order:
      // begin path, set width and colour, move, arc, stroke.
      RenderView.callMethod(canvasContext.renderView, "beginPath", "", null, 4);
      JsonObject lineWidth = new JsonObject();
      lineWidth.put("width", Float.valueOf(2.0F));
      RenderView.callMethod(canvasContext.renderView, "lineWidth", lineWidth.toString(), null, 4);
      ColorValue color = new ColorValue(4294964736L);
      Intrinsics.checkParameterIsNotNull(color, "color");
      JsonObject strokeStyle = new JsonObject();
      strokeStyle.put("style", (Object)color.toString());
      RenderView.callMethod(canvasContext.renderView, "strokeStyle", strokeStyle.toString(), null, 4);
      JsonObject moveTo = new JsonObject();
      // The point (29.5, 21.25) is the top of the circle centred at (29.5, 42.5) with radius
      // 21.25, so the arc starts where the pen already is.
      Float centerX = 29.5F;
      moveTo.put("x", centerX);
      Float radius = 21.25F;
      moveTo.put("y", radius);
      RenderView.callMethod(canvasContext.renderView, "moveTo", moveTo.toString(), null, 4);
      float pi = (float)3.141592653589793;
      CheerState state = (CheerState)this.getViewAttr();
      CheerGiftBean gift;
      Integer total;
      if (state != null && (gift = state.getGift()) != null) {
         total = gift.total;
      } else {
         total = null;
      }

      int totalCount = total;
      // end of the arc in quarter turns; grows with current / total
      float endQuarters = 6.0F;
      // With a zero total the end stays at 6 quarter turns, which equals the start angle of 3π/2.
      if (totalCount != 0) {
         CheerState currentState = (CheerState)this.getViewAttr();
         CheerGiftBean currentGift;
         Integer current;
         if (currentState != null && (currentGift = currentState.getGift()) != null) {
            current = currentGift.current;
         } else {
            current = null;
         }

         // Float division: current 2 of total 4 gives 6 + 4 = 10 quarters, or 2.5π, which is half
         // a circle; current equal to total gives 14 quarters, or 3.5π, a full turn.
         endQuarters = 6.0F + 8.0F * current.intValue() / ((CheerState)this.getViewAttr()).getGift().total;
      }

      // Each unit of progress pulls the end back by π/4; for example, progress 2 with 10 quarters
      // gives 2.5π − 0.5π = 2π.
      float rawEndAngle = endQuarters / 4.0F * pi - ((Number)this.progressState.getValue(this, properties[0])).floatValue() / 4.0F * pi;
      // keep the arc from closing into a full circle
      float endAngle = 10.995575F == rawEndAngle ? rawEndAngle - 0.01F : rawEndAngle;
      JsonObject arc = new JsonObject();
      arc.put("x", centerX);
      arc.put("y", Float.valueOf(42.5F));
      arc.put("r", radius);
      // 4.712389 is 3π/2, the top of the circle in canvas angles, and the arc runs clockwise from
      // there.
      arc.put("sAngle", Float.valueOf(4.712389F));
      arc.put("eAngle", Float.valueOf(endAngle));
      arc.putValue("counterclockwise", ViewKit.jsonBoolean(false));
      RenderView.callMethod(canvasContext.renderView, "arc", arc.toString(), null, 4);
      RenderView.callMethod(canvasContext.renderView, "stroke", "", null, 4);
      JsonObject lineCap = new JsonObject();
      Intrinsics.checkParameterIsNotNull("style", "name");
      lineCap.map.put("style", "round");
      RenderView.callMethod(canvasContext.renderView, "lineCap", lineCap.toString(), null, 4);
   }

   public static final String foldButtonSrc(SmallPanelView view, String resPath) {
      // Uses blockbtn while the effect is visible and openbtn otherwise, both under resPath plus
      // "RTCheer/fold/"; a null resPath becomes the text null.
      return view.getEffectVisible() ? view.resolveImagePath(resPath + "RTCheer/fold/blockbtn.png") : view.resolveImagePath(resPath + "RTCheer/fold/openbtn.png");
   }

   @Override
   public void onPause() {
   }

   public final boolean getEffectVisible() {
      return (Boolean)this.effectVisibleState.getValue(this, properties[1]);
   }

   public final void setProgress(float progress) {
      this.progressState.setValue(this, properties[0], Float.valueOf(progress));
   }

   /**
    * The data is only null-checked.
    */
   @Override
   public void onEventData(JsonObject data) {
      Intrinsics.checkNotNullParameter(data, "data");
   }

   public final void setEffectVisible(boolean visible) {
      this.effectVisibleState.setValue(this, properties[1], Boolean.valueOf(visible));
   }

   static {
      // Array order must match the indices the delegates use: progress at 0 and effectVisible at
      // 1.
      KProperty[] array = new KProperty[2];
      MutablePropertyReference1Impl progress = new MutablePropertyReference1Impl(SmallPanelView.class, "progress", "getProgress()F", 0);
      Reflection.mutableProperty1(progress);
      array[0] = progress;
      MutablePropertyReference1Impl effectVisible = new MutablePropertyReference1Impl(SmallPanelView.class, "effectVisible", "getEffectVisible()Z", 0);
      Reflection.mutableProperty1(effectVisible);
      array[1] = effectVisible;
      properties = array;
   }
}
