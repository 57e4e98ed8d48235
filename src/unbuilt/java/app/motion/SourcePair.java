/*
 * Immutable pair of a ServiceHandle and a Dispatcher, both fixed at construction.
 */
package app.motion;

import concurrent.Dispatcher;

import foundation.ServiceHandle;

public final class SourcePair {
   public final ServiceHandle service;
   public final Dispatcher source;

   public SourcePair(ServiceHandle service, Dispatcher source) {
      this.service = service;
      this.source = source;
   }
}
