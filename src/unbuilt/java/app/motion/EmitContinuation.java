/*
 * Saves the state of FlowCollector.emit while it is suspended: slots for a value, a flow, a
 * dispatcher, the last result and a step label. Resuming stores the result and calls emit again on
 * the same target.
 */
package app.motion;

import concurrent.Dispatcher;

import continuation.Completion;

import coroutine.ContinuationBase;

import material.FlowCollector;

public final class EmitContinuation extends ContinuationBase {
   public FlowCollector value;
   public Object flow;
   public Dispatcher collector;
   public Object result;
   public int label;
   public final FlowCollector target;

   public EmitContinuation(FlowCollector target, Completion completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.target.emit(null, this);
   }
}
