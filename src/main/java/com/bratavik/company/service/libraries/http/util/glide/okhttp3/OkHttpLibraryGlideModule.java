/*
 * Glide app module that turns off manifest module discovery and overrides nothing else.
 */
package com.bratavik.company.service.libraries.http.util.glide.okhttp3;

import com.bumptech.glide.module.AppGlideModule;

public final class OkHttpLibraryGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
