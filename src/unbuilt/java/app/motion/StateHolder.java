/*
 * Holds one Animator, fixed at construction and never replaced.
 */
package app.motion;

public final class StateHolder {
   public final Animator animator;

   public StateHolder(Animator animator) {
      this.animator = animator;
   }
}
