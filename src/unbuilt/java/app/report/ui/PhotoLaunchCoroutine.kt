/*
 * Installs tap detection on a pointer scope by handing TapGestures.detect a kind-2
 * ListActionLambda built from the stored input handle and session, with null as the second
 * argument.
 */
package app.report.ui

import app.screens.ListActionLambda
import gesture.TapGestures
import input.InputHandle
import platform.InputSession
import pointer.PointerScope

class PhotoLaunchCoroutine(
    val owner: InputHandle,
    val sessionState: InputSession,
) : suspend (PointerScope) -> Unit {

    override suspend fun invoke(scope: PointerScope) {
        val action = ListActionLambda(
            owner = owner,
            sessionState = sessionState,
            kind = 2,
        )
        TapGestures.detect(scope, null, action)
    }
}
