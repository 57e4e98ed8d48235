package app.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import city.onesti.app.model.AirQuality
import city.onesti.app.model.ForecastDay
import city.onesti.app.model.Weather
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The weather screen's state; loadDashboard fills it once when the view model is created.
 */
class DashboardViewModel : ViewModel() {
    val loading = MutableStateFlow(false)
    val weather = MutableStateFlow<Weather?>(null)
    val airQuality = MutableStateFlow<AirQuality?>(null)
    val forecast = MutableStateFlow<List<ForecastDay>>(emptyList())

    init {
        viewModelScope.launch { loadDashboard(this@DashboardViewModel) }
    }
}
