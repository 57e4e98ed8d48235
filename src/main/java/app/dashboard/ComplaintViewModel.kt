/*
 * Keeps the state of a complaint screen as state flows, with a read-only view beside each mutable
 * one. Creating the model starts a background load through loadInitialDataCoroutine.
 * submitComplaint checks the description, sends the trimmed form fields and the images through
 * ApiClient, turns the JSON reply into a SubmitResult and reloads the data after a success. reset
 * clears the result so the screen can drop it.
 */
package app.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import city.onesti.app.model.Sesizare
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

class ComplaintViewModel : ViewModel() {
    val categoryOptions = MutableStateFlow<List<String>>(emptyList())
    val categories: StateFlow<List<String>> = categoryOptions
    val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState
    val submittingState = MutableStateFlow(false)
    val submitting: StateFlow<Boolean> = submittingState
    val submitResult = MutableStateFlow<SubmitResult?>(null)
    val result: StateFlow<SubmitResult?> = submitResult
    val sesizari = MutableStateFlow<List<Sesizare>>(emptyList())

    init { loadInitialData() }

    fun reset() {
        submitResult.value = null
    }

    fun loadInitialData() {
        viewModelScope.launch {
            loadInitialDataCoroutine(this@ComplaintViewModel)
        }
    }

    fun submitComplaint(form: ComplaintForm, imageDataList: List<ImageData>) {
        if (form.description.isBlank()) {
            // An empty or whitespace-only description fails here, without a network call and
            // without setting the submitting flag.
            submitResult.value = SubmitResult(false, "Adaugă o descriere a problemei.")
            return
        }

        viewModelScope.launch {
            submittingState.value = true
            try {
                System.err.println("[Sesizare] Submitting: category=${form.category}, images=${imageDataList.size}")
                val payload = ApiClient.postSesizare(
                    name = form.name.trim(),
                    phone = form.phone.trim(),
                    email = form.email.trim(),
                    category = form.category,
                    location = form.address.trim(),
                    description = form.description.trim(),
                    photoBytes = imageDataList,
                )
                System.err.println("[Sesizare] Response: $payload")
                // A missing key, a null or a non-boolean value all count as failure; for example
                // {"message":"x"} gives SubmitResult(false, "x").
                val success = payload["success"]?.jsonPrimitive?.booleanOrNull ?: false
                // The server's message is used when present; the two default texts apply only when
                // it is missing or null.
                val message = payload["message"]?.jsonPrimitive?.contentOrNull
                    ?: if (success) "Sesizarea a fost trimisă!" else "Eroare la trimitere."
                System.err.println("[Sesizare] success=$success message=$message")
                submitResult.value = SubmitResult(success, message)
                // This launches a new coroutine, so the reload runs apart from this submission.
                if (success) loadInitialData()
            } catch (e: Exception) {
                System.err.println("[Sesizare] Submit FAILED: ${e.javaClass.simpleName}: ${e.message}")
                e.printStackTrace()
                // An exception with no message shows the network-error text instead.
                submitResult.value = SubmitResult(false, "Nu s-a putut trimite: ${e.message ?: "eroare de rețea"}")
            }
            // This runs after both the try branch and the catch branch.
            submittingState.value = false
        }
    }
}
