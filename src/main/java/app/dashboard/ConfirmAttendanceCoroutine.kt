/*
 * Confirms attendance for one dossier, shows the returned count as a message and updates the
 * displayed dossier's count before reloading the detail.
 */
package app.dashboard

import api.ApiClient

suspend fun confirmAttendance(id: Int, viewModel: DosarDetailViewModel) {
    try {
        val confirmations = ApiClient.confirmDosar(id)
        viewModel.message.value = "Multumim! $confirmations persoane au confirmat."
        // The count is patched only while the displayed dossier has this id.
        viewModel.dosar.value?.takeIf { it.id == id }?.let { current -> viewModel.dosar.value = current.copy(confirmations = confirmations) }
        viewModel.loadDetail()
    } catch (e: Exception) {
        viewModel.message.value = "Nu s-a putut confirma."
    }
}
