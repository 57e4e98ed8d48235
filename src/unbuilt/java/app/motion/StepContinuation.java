/*
 * Suspension state with only a result and a step label; resuming stores the result, sets the sign
 * bit of label and calls a_2.a with this object.
 */
package app.motion;

import continuation.Completion;

import coroutine.ContinuationBase;

public final class StepContinuation extends ContinuationBase {
   public Object result;
   public int label;

   public StepContinuation(Completion completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return androidx.compose.material3.internal.a_2.a(null, null, this);
   }
}
