/*
 * Saves the state of Animator.applyState while it is suspended: a receiver, the last result and a
 * step label. Resuming stores the result and calls applyState again with this object.
 */
package app.motion;

import continuation.Completion;

import coroutine.ContinuationBase;

public final class StateContinuation extends ContinuationBase {
   public Animator receiver;
   public Object result;
   public int label;
   public final Animator animator;

   public StateContinuation(Animator animator, Completion completion) {
      super(completion);
      this.animator = animator;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.animator.applyState(null, null, this);
   }
}
