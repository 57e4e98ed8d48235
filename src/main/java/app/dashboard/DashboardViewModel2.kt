package app.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import city.onesti.app.model.AirQuality
import city.onesti.app.model.Bulletin
import city.onesti.app.model.NewsItem
import city.onesti.app.model.Weather
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The home screen's data: weather, air quality, the latest news and the bulletin, loaded at start
 * and every minute after.
 */
class DashboardViewModel2 : ViewModel() {
    val loading = MutableStateFlow(false)
    val weather = MutableStateFlow<Weather?>(null)
    val airQuality = MutableStateFlow<AirQuality?>(null)
    val news = MutableStateFlow<List<NewsItem>>(emptyList())
    val bulletin = MutableStateFlow<Bulletin?>(null)

    init {
        loadInitialData()
        viewModelScope.launch { PeriodicRefresher(this@DashboardViewModel2).run() }
    }

    fun loadInitialData() = reload()

    fun reload() {
        viewModelScope.launch { DashboardLoader(this@DashboardViewModel2).load() }
    }
}
