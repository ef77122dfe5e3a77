/*
 * Shows a toast on the given context with the message and duration passed in.
 */
package com.syvanex.util;

import android.content.Context;
import android.widget.Toast;

public class ToastCreater {
    public static void showToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}
