package com.bratavik.company.service.shop.product;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Small steps the product and discount tests share: laying a view out so its lists make their
 * rows, typing into a row, answering the screen a started screen would return to, a local file.
 */
final class ProductUi {

    private ProductUi() {
    }


    static void type(View parent, int id, String text) {
        ((EditText) parent.findViewById(id)).setText(text);
    }

    /** Answers the intent the screen started last with resultCode and data. */
    static void answer(Activity activity, int resultCode, Intent data) {
        Intent sent = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(sent, resultCode, data);
    }

    /** A small local file, as the photo or video picker hands back. */
    static String localFile(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file.getAbsolutePath();
    }
}
