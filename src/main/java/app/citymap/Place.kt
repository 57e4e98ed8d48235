package app.citymap

import kotlinx.serialization.Serializable

// One pin of the city map; api.LambdaDispatcher kind 8 turns it into its Leaflet marker script.
@Serializable
data class Place(
    val latitude: Double,
    val longitude: Double,
    val title: String,
    val address: String,
    val category: String,
    val color: String,
    val label: String,
)
