/*
 * Holds one LinkedHashMap per instance, created empty, which keeps its entries in insertion order.
 */
package app.motion;

import java.util.LinkedHashMap;

public final class CacheMap {
   public final LinkedHashMap entries = new LinkedHashMap();
}
