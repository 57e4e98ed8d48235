/*
 * Moves a Dp value in an Animatable to a target, choosing how from the interaction that is
 * starting or the one that just ended. A known starting interaction gets fastSpec, an ended one
 * gets normalSpec or slowSpec, and anything else snaps at once. The three shared specs are built
 * once in the static initializer and reused by every call.
 */
package app.motion;

import animation.Animatable;
import animation.CubicBezierEasing;
import animation.Easings;
import animation.TweenSpec;

import continuation.Completion;

import interaction.DragInteraction;
import interaction.FocusInteraction;
import interaction.HoverInteraction;
import interaction.Interaction;
import interaction.PressInteraction;

import intrinsics.SuspendMarker;

import lang.Unit;

import unit.Dp;

public abstract class AnimationSpecs {
   public static final TweenSpec fastSpec;
   public static final TweenSpec normalSpec;
   public static final TweenSpec slowSpec;

   /**
    * Returns COROUTINE_SUSPENDED when animateTo or snapTo suspends, and the caller must pass that
    * marker up; otherwise returns Unit. Example: current null and previous a HoverInteraction
    * gives slowSpec; both null gives a snap.
    */
   public static final Object animateElevation(Animatable animatable, float targetWidth, Interaction previousAnnotated, Interaction currentAnnotated, Completion continuation) {
      TweenSpec spec = null;
      // An entering interaction uses the fast spec; otherwise the spec follows the interaction that ended
      if (currentAnnotated != null) {
         // A current interaction of any other type leaves spec null, and previous is never
         // checked, so the value snaps.
         if (currentAnnotated instanceof PressInteraction
            || currentAnnotated instanceof DragInteraction
            || currentAnnotated instanceof HoverInteraction
            || currentAnnotated instanceof FocusInteraction) {
            spec = fastSpec;
         }
      } else if (previousAnnotated != null) {
         if (previousAnnotated instanceof PressInteraction || previousAnnotated instanceof DragInteraction) {
            spec = normalSpec;
         } else if (previousAnnotated instanceof HoverInteraction) {
            spec = slowSpec;
         } else if (previousAnnotated instanceof FocusInteraction) {
            spec = normalSpec;
         }
      }

      Unit unit = Unit.INSTANCE;
      if (spec != null) {
         Object result = Animatable.animateTo(animatable, new Dp(targetWidth), spec, null, continuation, 12);
         if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
         }
         return unit;
      }

      // Without a spec the value jumps straight to the target
      Object result = animatable.snapTo(continuation, new Dp(targetWidth));
      if (result == SuspendMarker.COROUTINE_SUSPENDED) {
         return result;
      }
      return unit;
   }

   static {
      // normalSpec and slowSpec share this easing and differ only in their first argument, 150
      // against 120; fastSpec uses Easings.DEFAULT instead.
      CubicBezierEasing easing = new CubicBezierEasing(0.4F, 0.0F, 0.6F, 1.0F);
      fastSpec = new TweenSpec(120, Easings.DEFAULT, 2);
      normalSpec = new TweenSpec(150, easing, 2);
      slowSpec = new TweenSpec(120, easing, 2);
   }
}
