/*
 * The Compose UI of the location picker. LocationPickerScreenContent lays out a scaffold with a
 * top bar, the map with a centred marker, a column of map buttons, and LocationPickerSharePanel as
 * the bottom bar. The screen holds no state of its own: what to show comes from the view model's
 * UiState. Every tap goes back out through the callbacks and onAction. formatCoordinates gives the
 * text form of a point, which the panel and the shared location's name both use.
 */
package com.norsalor.talk.location.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.norsalor.talk.R
import com.norsalor.talk.location.viewmodels.LocationPickerViewModel
import com.norsalor.talk.location.viewmodels.LocationPickerViewModel.LocationDescriptionType
import com.norsalor.talk.location.viewmodels.LocationPickerViewModel.ViewState
import java.util.Locale
import org.maplibre.compose.map.MapState
import org.maplibre.compose.map.MaplibreMap
import com.norsalor.talk.location.components.ComposableSingletonsLocationPickerScreenKt as Singletons

/**
 * The location picker: the map of [mapState] (or [albumPreview] in a preview) with the marker at its center, the
 * back and search actions, zoom and my-location controls, and the share panel for the point.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LocationPickerScreenContent(
    uiState: LocationPickerViewModel.UiState,
    snackbarHostState: SnackbarHostState,
    onAction: (LocationPickerViewModel.Action) -> Unit,
    onZoomOut: () -> Unit,
    onZoomIn: () -> Unit,
    onMyLocationClick: () -> Unit,
    onSearchClick: () -> Unit,
    onCloseSearchClick: () -> Unit,
    albumPreview: @Composable BoxScope.() -> Unit,
    mapState: MapState,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.nc_share_location)) },
                navigationIcon = { IconButton(onClick = onCloseSearchClick, content = Singletons.backIcon) },
                actions = { IconButton(onClick = onSearchClick, content = Singletons.searchIcon) },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        bottomBar = { LocationPickerSharePanel(uiState, onAction) },
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            // In a preview the map cannot run, so the caller's albumPreview fills the box instead.
            if (LocalInspectionMode.current) {
                albumPreview()
            } else {
                MaplibreMap(state = mapState, modifier = Modifier.fillMaxSize(), overlay = Singletons.emptyMapOverlay)
            }
            // The marker is drawn over the same box as the map and centred in it, so it sits on
            // the camera centre, which is the point that gets shared.
            if (uiState.shouldShowMapMarker) LocationPickerMapOverlays()
            // The zoom and my-location buttons are stacked at the right edge, vertically centred,
            // 8 dp apart.
            Column(Modifier.align(Alignment.CenterEnd).padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                SmallFloatingActionButton(onClick = onZoomIn, content = Singletons.zoomInIcon)
                SmallFloatingActionButton(onClick = onZoomOut, content = Singletons.zoomOutIcon)
                val myLocation = stringResource(R.string.nc_my_location)
                // Only this button gets a spoken description, from the my-location string.
                SmallFloatingActionButton(
                    onClick = onMyLocationClick,
                    modifier = Modifier.semantics { contentDescription = myLocation },
                    content = Singletons.myLocationIcon,
                )
            }
        }
    }
}

/** Describes the point (its geocoded address, else its coordinates); a click shares it, a progress shows while it is sent. */
@Composable
fun LocationPickerSharePanel(uiState: LocationPickerViewModel.UiState, onAction: (LocationPickerViewModel.Action) -> Unit) {
    // While sending, the panel ignores taps and shows progress in place of the icon. This guards
    // against a second send, alongside the view model's own check.
    val sending = uiState.locationsChooserState == ViewState.SendingLocation
    Surface(
        tonalElevation = 3.dp,
        modifier = Modifier.fillMaxWidth().clickable(enabled = !sending) { onAction(LocationPickerViewModel.Action.ShareLocation) },
    ) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            if (sending) CircularProgressIndicator(Modifier.size(24.dp)) else Singletons.secondMyLocationIcon()
            Column {
                Text(stringResource(R.string.nc_share_this_location), style = MaterialTheme.typography.titleMedium)
                // The address shows only when the type is GEOCODED and an address is set.
                // Otherwise the coordinates are placed into the GPS string, for example "52.52000,
                // 13.40500".
                Text(
                    uiState.address.takeIf { uiState.locationDescriptionType == LocationDescriptionType.GEOCODED }
                        ?: stringResource(R.string.nc_location_gps, formatCoordinates(uiState.latitude, uiState.longitude)),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

/** The marker at the center of the map, where the shared point is. */
@Composable
fun LocationPickerMapOverlays() {
    // The pin is 48 dp and drawn in the theme's error colour.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Icon(
            Icons.Filled.Place,
            contentDescription = stringResource(R.string.nc_location_marker),
            tint = MaterialTheme.colorScheme.error,
            modifier = Modifier.size(48.dp),
        )
    }
}

/**
 * Five decimals, with ROOT locale so the separator is always a dot whatever the device language.
 * For example, 48.1 and 11.57 become "48.10000, 11.57000".
 */
fun formatCoordinates(latitude: Double, longitude: Double): String =
    String.format(Locale.ROOT, "%.5f, %.5f", latitude, longitude)
