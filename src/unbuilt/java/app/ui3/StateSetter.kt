/*
 * Writes each received string into the held mutable state, replacing the previous value; the kind
 * fixed at construction picks a branch, and every branch ends with the same assignment.
 */
package app.ui3

import report.categories
import runtime.MutableState

class StateSetter(private val state: MutableState<String>, val kind : Int) : (String) -> Unit {
    override fun invoke(value: String) {
		when (kind) {
        // Kinds 0 through 5 have their own branches; any other value, including negatives, goes to
        // else.
        0 -> state.value = value
        1 -> state.value = value
        2 -> {
            val categoryList = categories
            state.value = value
        }
        3 -> {
            val categoryList = categories
            state.value = value
        }
        4 -> {
            val categoryList = categories
            state.value = value
        }
        5 -> {
            val categoryList = categories
            state.value = value
        }
        else -> {
            val categoryList = categories
            state.value = value
        }
		}
    }
}
