/*
 * Fills the ncApi and permissionUtil fields of an already constructed PickImage instead of
 * building one. create captures a provider for each field. injectMembers reads both providers and
 * writes the values through the static inject methods, ncApi first, then permissionUtil. Those
 * methods assign the fields directly, so the fields must be reachable from this package and are
 * overwritten on every injection.
 */
package com.norsalor.talk.utils;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.utils.permissions.PlatformPermissionUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "Java2KIncompatible",
    "all"
})
public final class PickImage_MembersInjector implements MembersInjector<PickImage> {
  private final Provider<NcApi> ncApiProvider;

  private final Provider<PlatformPermissionUtil> permissionUtilProvider;

  private PickImage_MembersInjector(Provider<NcApi> ncApiProvider,
      Provider<PlatformPermissionUtil> permissionUtilProvider) {
    this.ncApiProvider = ncApiProvider;
    this.permissionUtilProvider = permissionUtilProvider;
  }

  @Override
  public void injectMembers(PickImage instance) {
    injectNcApi(instance, ncApiProvider.get());
    injectPermissionUtil(instance, permissionUtilProvider.get());
  }

  public static MembersInjector<PickImage> create(Provider<NcApi> ncApiProvider,
      Provider<PlatformPermissionUtil> permissionUtilProvider) {
    return new PickImage_MembersInjector(ncApiProvider, permissionUtilProvider);
  }

  public static void injectNcApi(PickImage instance, NcApi ncApi) {
    instance.ncApi = ncApi;
  }

  public static void injectPermissionUtil(PickImage instance,
      PlatformPermissionUtil permissionUtil) {
    instance.permissionUtil = permissionUtil;
  }
}
