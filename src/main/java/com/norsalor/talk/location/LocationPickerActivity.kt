/*
 * Lets the user pick a point on a MapLibre map and share it into the room named by the intent's
 * room token. The map's resting camera centre is the point. Each time the camera stops, its centre
 * goes to the view model, which describes it and may look up its address. A searched place comes
 * back from GeocodingActivity with its name and moves the camera there. The activity closes once
 * the view model reports the location as shared.
 */
package com.norsalor.talk.location

import kotlinx.coroutines.flow.first
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.norsalor.talk.R
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.location.components.LocationPickerScreenContent
import com.norsalor.talk.location.viewmodels.LocationPickerViewModel
import com.norsalor.talk.location.viewmodels.LocationPickerViewModel.ViewState
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.maplibre.compose.camera.CameraUpdate
import org.maplibre.compose.map.MapState
import org.maplibre.compose.map.rememberMapState
import org.maplibre.spatialk.geojson.Position

/** Picks a point on the map, from the device's location or a searched place, and shares it into the conversation. */
class LocationPickerActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: LocationPickerViewModel
    /**
     * Set only when Content first composes, so moveCamera and the zoom buttons need the screen to
     * have been composed at least once.
     */
    lateinit var mapState: MapState
    private val snackbarHostState = SnackbarHostState()

    private val search = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val place = result.data?.takeIf { result.resultCode == RESULT_OK } ?: return@registerForActivityResult
        val latitude = place.getDoubleExtra(GeocodingActivity.KEY_LATITUDE, 0.0)
        val longitude = place.getDoubleExtra(GeocodingActivity.KEY_LONGITUDE, 0.0)
        // The place's name is passed with the point, so it is described by that name at once
        // instead of by coordinates.
        viewModel.onMapSettled(latitude, longitude, place.getStringExtra(GeocodingActivity.KEY_NAME))
        moveCamera(CameraUpdate(center = Position(longitude = longitude, latitude = latitude)))
    }

    /**
     * Either the fine or the coarse grant is enough to try locating. If both are refused, a
     * snackbar explains that the permission is needed.
     */
    private val locationPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
        if (grants.values.any { it }) moveToMyLocation() else showSnackbar(R.string.nc_location_permission_required)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        // The room token and current user are required: the !! throws if either is missing.
        viewModel = ViewModelProvider(this, viewModelFactory)[LocationPickerViewModel::class.java]
        viewModel.user = userManager.currentUser!!
        viewModel.roomToken = intent.getStringExtra(BundleKeys.KEY_ROOM_TOKEN)!!
        viewModel.geocodingUrl = appPreferences.geocodingUrl
        setContent { MaterialTheme { Content() } }
        // first suspends until the state becomes LocationShared, then the activity finishes.
        // Failed never ends the screen.
        lifecycleScope.launch {
            viewModel.uiState.first { it.locationsChooserState == ViewState.LocationShared }
            finish()
        }
    }

    @Composable
    private fun Content() {
        val uiState by viewModel.uiState.collectAsState()
        val state = rememberMapState().also { mapState = it }
        // Keyed on the map state, so this runs once per map. The device location is used only when
        // permission is already held. The snapshot flow yields null while the camera moves, and
        // nulls are dropped. distinctUntilChanged stops a second report of the same resting
        // centre.
        LaunchedEffect(state) {
            if (hasLocationPermission()) moveToMyLocation()
            // The map settles when its camera stops moving.
            snapshotFlow { state.cameraPosition.center.takeIf { !state.isCameraMoving } }.filterNotNull().distinctUntilChanged()
                .collect { viewModel.onMapSettled(it.latitude, it.longitude) }
        }
        // Keyed on the chooser state, so each change to Failed shows one snackbar. showSnackbar
        // suspends until it is dismissed, then the state resets to Idle. That reset lets a later
        // failure show again.
        LaunchedEffect(uiState.locationsChooserState) {
            when (uiState.locationsChooserState) {
                ViewState.Failed -> {
                    snackbarHostState.showSnackbar(getString(R.string.nc_common_error_sorry))
                    viewModel.onErrorShown()
                }
                else -> Unit
            }
        }
        LocationPickerScreenContent(
            uiState = uiState,
            snackbarHostState = snackbarHostState,
            onAction = viewModel::onAction,
            onZoomOut = { moveCamera(CameraUpdate(zoom = mapState.cameraPosition.zoom - 1)) },
            onZoomIn = { moveCamera(CameraUpdate(zoom = mapState.cameraPosition.zoom + 1)) },
            onMyLocationClick = {
                if (hasLocationPermission()) {
                    moveToMyLocation()
                } else {
                    locationPermission.launch(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    )
                }
            },
            onSearchClick = { search.launch(Intent(this, GeocodingActivity::class.java)) },
            onCloseSearchClick = ::finish,
            albumPreview = {},
            mapState = state,
        )
    }

    /**
     * Checks only the fine permission, so with just coarse granted, a tap asks again.
     */
    private fun hasLocationPermission() =
        checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun moveToMyLocation() {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        val location = try {
            // Last known positions only, no fresh fix: GPS first, then network. A revoked
            // permission's SecurityException becomes null, and so does having no position, and
            // both show the location-unknown snackbar.
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } catch (e: SecurityException) {
            null
        }
        if (location == null) {
            showSnackbar(R.string.nc_location_unknown)
        } else {
            moveCamera(CameraUpdate(center = Position(longitude = location.longitude, latitude = location.latitude), zoom = MY_LOCATION_ZOOM))
        }
    }

    private fun moveCamera(update: CameraUpdate) {
        // Animation suspends, so it runs in the lifecycle scope and is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch { mapState.animateCamera(update) }
    }

    private fun showSnackbar(text: Int) {
        lifecycleScope.launch { snackbarHostState.showSnackbar(getString(text)) }
    }

    companion object {
        private const val MY_LOCATION_ZOOM = 15.0
    }
}
