package com.bratavik.company.service.shop.balance;

import android.app.Activity;
import android.view.View;

/**
 * What the money tests share beyond TestSupport.
 */
final class Screens {

    private Screens() {
    }

    /** Lays the screen out so its lists create their rows. */
    static void layOut(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }
}
