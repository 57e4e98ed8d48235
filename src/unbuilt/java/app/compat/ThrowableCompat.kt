/*
 * Looks up the public addSuppressed method that takes one Throwable by reflection, and holds null
 * when the runtime lacks it.
 */
package app.compat

import java.lang.reflect.Method

object ThrowableCompat {
    val addSuppressedMethod: Method? = Throwable::class.java.methods
        .firstOrNull { it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java }
        .also { Throwable::class.java.methods.firstOrNull { method -> method.name == "getSuppressed" } }
}
