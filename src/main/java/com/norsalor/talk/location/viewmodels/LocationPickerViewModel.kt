/*
 * Holds the picker's current point and sends it to the room. onMapSettled records each resting
 * point and, when no address came with it and a geocoding URL is set, starts a reverse lookup. A
 * newer point cancels the older lookup. shareLocation captures the current point, marks the state
 * as sending, and posts it as a geo-location shared item. The outcome ends as LocationShared or
 * Failed. user and roomToken must be set before any share.
 */
package com.norsalor.talk.location.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.location.Geocoding
import com.norsalor.talk.location.components.formatCoordinates
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.utils.ApiUtils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import retrofit2.await

/** The point chosen on the picker's map, its description, and sharing it into the conversation [roomToken]. */
class LocationPickerViewModel @Inject constructor(
    private val ncApi: NcApi,
    private val okHttpClient: OkHttpClient,
    private val logger: Logger
) : ViewModel() {

    /**
     * One immutable snapshot for the screen. The default is a GPS description at 0.0, 0.0 with no
     * address and an Idle chooser.
     */
    data class UiState(
        val locationDescriptionType: LocationDescriptionType = LocationDescriptionType.GPS,
        val shouldShowMapMarker: Boolean = true,
        val address: String? = null,
        val locationsChooserState: ViewState = ViewState.Idle,
        val latitude: Double = 0.0,
        val longitude: Double = 0.0
    )

    /** Whether the point is described by its coordinates or by its geocoded address. */
    enum class LocationDescriptionType { GPS, GEOCODED }

    sealed class ViewState {
        object Idle : ViewState()
        object SendingLocation : ViewState()
        object LocationShared : ViewState()
        object Failed : ViewState()
    }

    sealed class Action {
        object ShareLocation : Action()
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    lateinit var user: User
    lateinit var roomToken: String
    var geocodingUrl: String? = null
    /**
     * The pending reverse lookup, kept so a newer point can cancel it before its result lands on
     * the wrong point.
     */
    private var lookup: Job? = null

    /** The map settled on a point: it is described by [address] when given, else by GPS until its address is looked up. */
    fun onMapSettled(latitude: Double, longitude: Double, address: String? = null) {
        val state = _uiState.value
        // A settle at exactly the same point with no address is ignored when an address is already
        // known. For example, after a searched place sets both its point and its name, the
        // camera's later settle there keeps the name and starts no lookup.
        if (address == null && state.address != null && state.latitude == latitude && state.longitude == longitude) return
        // The older lookup is cancelled before the state changes, so its address cannot overwrite
        // the new point's.
        lookup?.cancel()
        _uiState.update {
            it.copy(
                latitude = latitude,
                longitude = longitude,
                address = address,
                locationDescriptionType = if (address == null) LocationDescriptionType.GPS else LocationDescriptionType.GEOCODED
            )
        }
        // A lookup is started only for a point that came without an address, and only when a
        // service URL is set.
        val url = geocodingUrl?.takeIf { address == null } ?: return
        lookup = viewModelScope.launch {
            runCatching { Geocoding(okHttpClient, url).reverse(latitude, longitude) }
                .onSuccess { place -> _uiState.update { it.copy(address = place.displayName, locationDescriptionType = LocationDescriptionType.GEOCODED) } }
                .onFailure { logger.d(TAG, "no address for $latitude,$longitude: ${it.message}") }
        }
    }

    fun onAction(action: Action) {
        when (action) {
            Action.ShareLocation -> shareLocation()
        }
    }

    /**
     * Called once the failure message has been shown, so the next failure changes the state again.
     */
    fun onErrorShown() = _uiState.update { it.copy(locationsChooserState = ViewState.Idle) }

    private fun shareLocation() {
        val state = _uiState.value
        // A share already in flight makes this a no-op. The point is read before the state change,
        // so a later settle does not alter what is sent.
        if (state.locationsChooserState == ViewState.SendingLocation) return
        _uiState.update { it.copy(locationsChooserState = ViewState.SendingLocation) }
        // For example, 48.1 and 11.57 give "geo:48.1,11.57", used both as the item id and inside
        // the metadata.
        val geo = "geo:${state.latitude},${state.longitude}"
        val metaData = buildJsonObject {
            put("type", "geo-location")
            put("id", geo)
            put("latitude", state.latitude.toString())
            put("longitude", state.longitude.toString())
            // Without an address, the coordinates in text form become the name.
            put("name", state.address ?: formatCoordinates(state.latitude, state.longitude))
        }
        viewModelScope.launch {
            val shared = try {
                ncApi.sendLocation(
                    ApiUtils.getCredentials(user.username, user.token),
                    ApiUtils.getUrlForChatSharedItems(user.baseUrl, roomToken),
                    "geo-location",
                    geo,
                    metaData.toString()
                ).await()
                ViewState.LocationShared
            } catch (e: Exception) {
                logger.e(TAG, "sharing the location failed: ${e.message}")
                ViewState.Failed
            }
            // Any exception from the send or await ends as Failed, after logging; otherwise the
            // state is LocationShared, which closes the activity.
            _uiState.update { it.copy(locationsChooserState = shared) }
        }
    }

    companion object {
        private const val TAG = "LocationPickerViewModel"
    }
}
