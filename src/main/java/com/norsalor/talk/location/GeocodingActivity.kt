/*
 * A search screen over the geocoding service, which returns one chosen place to whoever started
 * it. A SearchView placed in the toolbar starts a search on submit. The matches replace the places
 * list, and PlacesAdapter shows them from that same list. Tapping a row puts the place's name,
 * latitude and longitude into the result intent with RESULT_OK and closes the screen.
 */
package com.norsalor.talk.location

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.norsalor.talk.R
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.databinding.ActivityGeocodingBinding
import com.norsalor.talk.databinding.GeocodingItemBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/** Searches places with the geocoding service; the chosen one is the result (name and position). */
class GeocodingActivity : BaseActivity() {

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var okHttpClient: OkHttpClient

    lateinit var binding: ActivityGeocodingBinding
    /**
     * Read by the adapter on every count and bind, so it must be replaced before
     * notifyDataSetChanged is called.
     */
    private var places = listOf<GeocodedPlace>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before anything
        // else in the activity runs.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityGeocodingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.geocodingToolbar.setNavigationOnClickListener { finish() }
        binding.geocodingToolbar.addView(
            SearchView(this).apply {
                queryHint = getString(R.string.nc_search)
                // The search field opens already expanded instead of as an icon.
                isIconified = false
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String): Boolean {
                        search(query)
                        return true
                    }

                    // Returning false leaves typing to the default behaviour; results only change
                    // on submit.
                    override fun onQueryTextChange(newText: String) = false
                })
            }
        )
        binding.geocodingResults.layoutManager = LinearLayoutManager(this)
        binding.geocodingResults.adapter = PlacesAdapter()
    }

    private fun search(query: String) {
        lifecycleScope.launch {
            // An unset geocoding URL or a failed request both end as an empty list, the failure
            // being logged first. For example, a network error gives zero rows and then the
            // no-results snackbar.
            places = appPreferences.geocodingUrl?.let { url ->
                runCatching { Geocoding(okHttpClient, url).search(query) }
                    .onFailure { logger.e(TAG, "search failed: ${it.message}") }
                    .getOrNull()
            }.orEmpty()
            // The whole list is redrawn because places is replaced wholesale and not edited item
            // by item.
            binding.geocodingResults.adapter!!.notifyDataSetChanged()
            if (places.isEmpty()) Snackbar.make(binding.root, R.string.nc_geocoding_no_results, Snackbar.LENGTH_LONG).show()
        }
    }

    private inner class PlacesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(GeocodingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun getItemCount() = places.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val place = places[position]
            GeocodingItemBinding.bind(holder.itemView).name.text = place.displayName
            // Returns the place under the extra keys below, which the caller reads to centre its
            // map.
            holder.itemView.setOnClickListener {
                val result = Intent().putExtra(KEY_NAME, place.displayName).putExtra(KEY_LATITUDE, place.lat).putExtra(KEY_LONGITUDE, place.lon)
                setResult(RESULT_OK, result)
                finish()
            }
        }
    }

    companion object {
        private const val TAG = "GeocodingActivity"
        const val KEY_NAME = "KEY_GEOCODING_NAME"
        const val KEY_LATITUDE = "KEY_GEOCODING_LATITUDE"
        const val KEY_LONGITUDE = "KEY_GEOCODING_LONGITUDE"
    }
}
