/*
 * Assembles a ViewThemeUtils from the current MaterialSchemes and five theming helpers: platform
 * views, Material components, AndroidX widgets, talk-specific views and dialogs. create captures
 * the six providers in a fixed order. Each get resolves all six and forwards them by position to
 * newInstance and then to the constructor. All six parameter types differ, so passing arguments in
 * the wrong order fails to compile rather than silently mixing up helpers.
 */
package com.norsalor.talk.ui.theme;

import com.norsalor.android.common.ui.theme.MaterialSchemes;
import com.norsalor.android.common.ui.theme.utils.AndroidViewThemeUtils;
import com.norsalor.android.common.ui.theme.utils.AndroidXViewThemeUtils;
import com.norsalor.android.common.ui.theme.utils.DialogViewThemeUtils;
import com.norsalor.android.common.ui.theme.utils.MaterialViewThemeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "Java2KIncompatible",
    "all"
})
public final class ViewThemeUtils_Factory implements Factory<ViewThemeUtils> {
  private final Provider<MaterialSchemes> schemesProvider;

  private final Provider<AndroidViewThemeUtils> platformProvider;

  private final Provider<MaterialViewThemeUtils> materialProvider;

  private final Provider<AndroidXViewThemeUtils> androidxProvider;

  private final Provider<TalkSpecificViewThemeUtils> talkProvider;

  private final Provider<DialogViewThemeUtils> dialogProvider;

  // The constructor is private, so a factory can only be obtained through create, which takes the
  // same six providers in the same order.
  private ViewThemeUtils_Factory(Provider<MaterialSchemes> schemesProvider,
      Provider<AndroidViewThemeUtils> platformProvider,
      Provider<MaterialViewThemeUtils> materialProvider,
      Provider<AndroidXViewThemeUtils> androidxProvider,
      Provider<TalkSpecificViewThemeUtils> talkProvider,
      Provider<DialogViewThemeUtils> dialogProvider) {
    this.schemesProvider = schemesProvider;
    this.platformProvider = platformProvider;
    this.materialProvider = materialProvider;
    this.androidxProvider = androidxProvider;
    this.talkProvider = talkProvider;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public ViewThemeUtils get() {
    // Every get resolves all six providers, even if the caller later uses only one helper. Unless
    // those bindings are scoped, the cost of building each helper is paid on every call.
    return newInstance(schemesProvider.get(), platformProvider.get(), materialProvider.get(), androidxProvider.get(), talkProvider.get(), dialogProvider.get());
  }

  public static ViewThemeUtils_Factory create(Provider<MaterialSchemes> schemesProvider,
      Provider<AndroidViewThemeUtils> platformProvider,
      Provider<MaterialViewThemeUtils> materialProvider,
      Provider<AndroidXViewThemeUtils> androidxProvider,
      Provider<TalkSpecificViewThemeUtils> talkProvider,
      Provider<DialogViewThemeUtils> dialogProvider) {
    return new ViewThemeUtils_Factory(schemesProvider, platformProvider, materialProvider, androidxProvider, talkProvider, dialogProvider);
  }

  // Lets code that already holds the six resolved values build the object without going through
  // providers. The parameter order matches the constructor: schemes, platform, material, androidx,
  // talk, dialog.
  public static ViewThemeUtils newInstance(MaterialSchemes schemes,
      AndroidViewThemeUtils platform, MaterialViewThemeUtils material,
      AndroidXViewThemeUtils androidx, TalkSpecificViewThemeUtils talk,
      DialogViewThemeUtils dialog) {
    return new ViewThemeUtils(schemes, platform, material, androidx, talk, dialog);
  }
}
