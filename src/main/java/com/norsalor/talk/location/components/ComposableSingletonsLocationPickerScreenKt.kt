package com.norsalor.talk.location.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norsalor.talk.R
import com.norsalor.talk.location.viewmodels.LocationPickerViewModel

import org.maplibre.compose.map.rememberMapState
import org.maplibre.compose.overlay.MapOverlayScope

@Suppress("MagicNumber", "ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsLocationPickerScreenKt {
    //Empty map overlay content
    val emptyMapOverlay: @Composable (MapOverlayScope.() -> Unit) = { }

    //SharePanel, GeocodedDescription
    val sharePanelGeocodedPreview: @Composable () -> Unit = {
        LocationPickerSharePanel(
            uiState = LocationPickerViewModel.UiState(
                locationDescriptionType = LocationPickerViewModel.LocationDescriptionType.GEOCODED,
                shouldShowMapMarker = true,
                address = "Brandenburger Tor, Mitte, Berlin",
                ),
            onAction = {},
        )
    }
    //SharePanel, GPSDescription
    val sharePanelGpsPreview: @Composable () -> Unit = {
        LocationPickerSharePanel(
            uiState = LocationPickerViewModel.UiState(
                locationDescriptionType = LocationPickerViewModel.LocationDescriptionType.GPS,
                shouldShowMapMarker = true,
            ),
            onAction = {},
        )
    }
    //SharePanel, GeocodedDescription in Arabic
    val sharePanelArabicPreview: @Composable () -> Unit = {
        LocationPickerSharePanel(
            uiState = LocationPickerViewModel.UiState(
                locationDescriptionType = LocationPickerViewModel.LocationDescriptionType.GEOCODED,
                shouldShowMapMarker = true,
                address = "برج خليفة، دبي، الإمارات العربية المتحدة",
            ),
            onAction = {},
        )
    }
    //SharePanel, GPSDescription in progress Sending location
    val sharePanelSendingLocationPreview: @Composable () -> Unit = {
        LocationPickerSharePanel(
            uiState = LocationPickerViewModel.UiState(
                locationDescriptionType = LocationPickerViewModel.LocationDescriptionType.GPS,
                shouldShowMapMarker = true,
                locationsChooserState = LocationPickerViewModel.ViewState.SendingLocation
            ),
            onAction = {},
        )
    }
    //Screen, GPSDescription
    val screenGpsPreview: @Composable () -> Unit = {
        LocationPickerScreenContent(
            uiState = LocationPickerViewModel.UiState(
                locationDescriptionType = LocationPickerViewModel.LocationDescriptionType.GPS,
                shouldShowMapMarker = true,
            ),
            snackbarHostState = SnackbarHostState(),
            onAction = {},
            onZoomOut = {},
            onZoomIn = {},
            onMyLocationClick = {},
            onSearchClick = {},
            onCloseSearchClick = {},
            albumPreview = mapPreviewPlaceholder,
            mapState = rememberMapState(),
        )
    }
    //Screen, GeocodedDescription
    val screenGeocodedPreview: @Composable () -> Unit = {
        LocationPickerScreenContent(
            uiState = LocationPickerViewModel.UiState(
                locationDescriptionType = LocationPickerViewModel.LocationDescriptionType.GEOCODED,
                shouldShowMapMarker = true,
                address = "Brandenburger Tor, Mitte, Berlin",
            ),
            snackbarHostState = SnackbarHostState(),
            onAction = {},
            onZoomOut = {},
            onZoomIn = {},
            onMyLocationClick = {},
            onSearchClick = {},
            onCloseSearchClick = {},
            albumPreview = mapPreviewPlaceholder,
            mapState = rememberMapState(),
        )
    }
    //Screen, GPSDescription, Sending location
    val screenSendingLocationPreview: @Composable () -> Unit = {
        LocationPickerScreenContent(
            uiState = LocationPickerViewModel.UiState(
                locationDescriptionType = LocationPickerViewModel.LocationDescriptionType.GPS,
                shouldShowMapMarker = true,
                locationsChooserState = LocationPickerViewModel.ViewState.SendingLocation,
            ),
            snackbarHostState = SnackbarHostState(),
            onAction = {},
            onZoomOut = {},
            onZoomIn = {},
            onMyLocationClick = {},
            onSearchClick = {},
            onCloseSearchClick = {},
            albumPreview = mapPreviewPlaceholder,
            mapState = rememberMapState(),
        )
    }
    //Screen, GeocodedDescription in Arabic
    val screenArabicPreview: @Composable () -> Unit = {
        LocationPickerScreenContent(
            uiState = LocationPickerViewModel.UiState(
                locationDescriptionType = LocationPickerViewModel.LocationDescriptionType.GEOCODED,
                shouldShowMapMarker = true,
                address = "برج خليفة، دبي، الإمارات العربية المتحدة",
            ),
            snackbarHostState = SnackbarHostState(),
            onAction = {},
            onZoomOut = {},
            onZoomIn = {},
            onMyLocationClick = {},
            onSearchClick = {},
            onCloseSearchClick = {},
            albumPreview = arabicMapPreviewPlaceholder,
            mapState = rememberMapState(),
        )
    }
    //Map overlays
    val mapOverlaysPreview: @Composable () -> Unit = {
        androidx.compose.foundation.layout.Box(
            modifier = androidx.compose.ui.Modifier
                .size(300.dp)
                .background(androidx.compose.ui.graphics.Color.Gray),
            contentAlignment = androidx.compose.ui.Alignment.TopStart,
        ) {
            // The overlays are drawn over a plain 300 by 300 dp gray box aligned to the top start,
            // not over a real map. This isolates their layout: any positioning they have comes
            // from their own modifiers rather than from map content. The box has a fixed size, so
            // a layout that depends on a larger parent may look cramped here but still matches a
            // small container.
            LocationPickerMapOverlays()
        }
    }
    //CustomPlaceholder
    val mapPreviewPlaceholder: @Composable (BoxScope.() -> Unit) = {
        androidx.compose.foundation.layout.Box(
            modifier = androidx.compose.ui.Modifier
                .fillMaxSize()
                .background(androidx.compose.ui.graphics.Color.Gray),
            contentAlignment = androidx.compose.ui.Alignment.Center,
        ) {
            // The placeholder is typed as a BoxScope extension, which matches the albumPreview
            // parameter it is passed to. It fills the parent's full size and centers this label.
            // The result is a gray block standing in for the map tiles, which rememberMapState
            // alone does not load in a preview. The label is a literal rather than a string
            // resource. It therefore stays the same regardless of the device locale used by the
            // preview.
            androidx.compose.material3.Text(
                "Map Preview"
            )
        }
    }
    //CustomPlaceholder in Arabic
    val arabicMapPreviewPlaceholder: @Composable (BoxScope.() -> Unit) = {
        androidx.compose.foundation.layout.Box(
            modifier = androidx.compose.ui.Modifier
                .fillMaxSize()
                .background(androidx.compose.ui.graphics.Color.Gray),
            contentAlignment = androidx.compose.ui.Alignment.Center,
        ) {
            // The Arabic label goes only to screenArabicPreview, alongside the Arabic address. The
            // map area then also carries right-to-left script, rather than mixing an English
            // placeholder into that preview. Otherwise it has the same full-size gray, centered
            // layout as mapPreviewPlaceholder. Any change to one placeholder's styling has to be
            // made in both so the previews stay comparable.
            androidx.compose.material3.Text(
                "معاينة الخريطة" //map preview
            )
        }
    }
    //Back navigation icon
    val backIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Outlined.ArrowBack,
            stringResource(R.string.back_button),
        )
    }
    //Search icon
    val searchIcon: @Composable () -> Unit = {
        Icon(
            Icons.Outlined.Search,
            stringResource(R.string.nc_search),
        )
    }
    //Zoom out icon
    val secondZoomOutIcon: @Composable () -> Unit = {
            androidx.compose.material3.Icon(
                androidx.compose.material.icons.Icons.Default.Remove,
                stringResource(R.string.nc_zoom_out),
            )
    }
    //Zoom in icon
    val secondZoomInIcon: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            androidx.compose.material.icons.Icons.Default.Add,
            stringResource(R.string.nc_zoom_in),
        )
    }
    //Zoom out icon
    val zoomOutIcon: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            androidx.compose.material.icons.Icons.Default.Remove,
            stringResource(R.string.nc_zoom_out),
        )
    }
    //Zoom in icon
    val zoomInIcon: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            androidx.compose.material.icons.Icons.Default.Add,
            stringResource(R.string.nc_zoom_in),
        )
    }
    //My location icon
    val myLocationIcon: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            painter = androidx.compose.ui.res.painterResource(
                id = R.drawable.ic_baseline_gps_fixed_24,
            ),
            contentDescription = null,
        )
    }
    //My location icon
    val secondMyLocationIcon: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            painter = androidx.compose.ui.res.painterResource(
                id = R.drawable.ic_baseline_gps_fixed_24,
            ),
            contentDescription = null,
        )
    }
    //Screen, GPSDescription
    val secondScreenGpsPreview: @Composable () -> Unit = {
        LocationPickerScreenContent(
            uiState = LocationPickerViewModel.UiState(
                locationDescriptionType = LocationPickerViewModel.LocationDescriptionType.GPS,
                shouldShowMapMarker = true
            ),
            snackbarHostState = SnackbarHostState(),
            onAction = {},
            onZoomOut = {},
            onZoomIn = {},
            onMyLocationClick = {},
            onSearchClick = {},
            onCloseSearchClick = {},
            albumPreview = mapPreviewPlaceholder,
            mapState = rememberMapState(),
        )
    }
}
