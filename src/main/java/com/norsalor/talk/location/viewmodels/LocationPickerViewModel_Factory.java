/*
 * Builds LocationPickerViewModel objects for Dagger from three providers. create stores the NcApi,
 * OkHttpClient and Logger providers, and get resolves all three and passes them to newInstance,
 * which calls the constructor.
 */
package com.norsalor.talk.location.viewmodels;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class LocationPickerViewModel_Factory implements Factory<LocationPickerViewModel> {
    private final Provider<NcApi> ncApiProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Logger> loggerProvider;

    private LocationPickerViewModel_Factory(
            Provider<NcApi> ncApiProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<Logger> loggerProvider) {
        this.ncApiProvider = ncApiProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Each call resolves the providers again and returns a new view model, so a caller that needs
     * one shared instance must keep the result itself.
     */
    @Override
    public LocationPickerViewModel get() {
        return newInstance(this.ncApiProvider.get(), this.okHttpClientProvider.get(), this.loggerProvider.get());
    }

    public static LocationPickerViewModel_Factory create(Provider<NcApi> ncApiProvider,
            Provider<OkHttpClient> okHttpClientProvider, Provider<Logger> loggerProvider) {
        return new LocationPickerViewModel_Factory(ncApiProvider, okHttpClientProvider, loggerProvider);
    }

    /**
     * Needs no providers, so it can build a view model from values already at hand.
     */
    public static LocationPickerViewModel newInstance(NcApi ncApi, OkHttpClient okHttpClient, Logger logger) {
        return new LocationPickerViewModel(ncApi, okHttpClient, logger);
    }
}
