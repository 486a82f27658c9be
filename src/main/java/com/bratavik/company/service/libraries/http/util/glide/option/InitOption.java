package com.bratavik.company.service.libraries.http.util.glide.option;

import com.bratavik.company.service.libraries.http.util.glide.GlideOptionFactory;

/**
 * What UMImage.init() hands the new loader: the factory holding the named display options.
 */
public class InitOption {

    private GlideOptionFactory optionFactory;

    public InitOption optionFactory(GlideOptionFactory optionFactory) {
        this.optionFactory = optionFactory;
        return this;
    }

    public GlideOptionFactory getOptionFactory() {
        return optionFactory;
    }
}
