/*
 * Runs as a resumable state machine driven by label. The first entry reads queryState and, for a
 * non-null query, calls u2_2.b with the repository and itself, then passes null to the view
 * model's snackbarMessage.i. If u2_2.b suspends, label 1 and the saved model let the resumed call
 * finish that same step.
 */
package app.screens

import I.u2_2
import L.a1_2
import L.e0_2
import P2.E
import viewmodel.CasesViewModel

/** Shows the current message in a snackbar and then clears it. */
class FetchQueryCoroutine(
    queryState: e0_2,
    val repository: u2_2,
    val viewModel: CasesViewModel,
    completion: T2.d_2?,
) : V2.i_2(2, completion), c3.e_2 {
    val queryState: a1_2 = queryState
    /**
     * model is set before the possible suspension and read back with !! on resume.
     */
    var model: CasesViewModel? = null
    var label: Int = 0

    /**
     * Each created instance starts at label 0 and shares the same query state, repository and view
     * model.
     */
    override fun create(value: Any?, completion: T2.d_2): T2.d_2 {
        return FetchQueryCoroutine(queryState as e0_2, repository, viewModel, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as o3.E, p2 as T2.d_2) as FetchQueryCoroutine).invokeSuspend(E.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine = U2.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                z2.a_2.J(result)
                val query = queryState.value as String?
                if (query != null) {
                    val mm = viewModel
                    val ll = repository
                    this.model = mm
                    this.label = 1
                    // Suspends until the task completes.
                    if (u2_2.b(ll, query, this) == coroutine) {
                        return coroutine
                    }
                    mm.snackbarMessage.i(null)
                }
            }

            1 -> {
                val m = this.model!!
                z2.a_2.J(result)
                m.snackbarMessage.i(null)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return E.a
    }
}
