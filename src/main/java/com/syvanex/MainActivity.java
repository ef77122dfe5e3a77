/*
 * Decides where each launch goes: on the first run, with no stored flag and so a default of true,
 * it opens the user tour and stores the flag as false, and later it opens the search screen. It
 * then finishes, so this activity is not left on the back stack.
 */
package com.syvanex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*
        Show the user tour if it is the first launch
         */
        //First launch key
        SharedPreferences settings = getSharedPreferences("com.priceheck.firstrun" , Context.MODE_PRIVATE);
        if (settings.getBoolean("com.syvanex.firstrun.KEY", true)) {
            startActivity(new Intent(this, UserTourActivity.class));
            // commit() writes synchronously, so the flag is stored before finish(); SearchActivity
            // also clears it under the same file and key.
            settings.edit().putBoolean("com.syvanex.firstrun.KEY", false).commit();
        } else {
            startActivity(new Intent(this, SearchActivity.class));
        }
        finish();
    }
}
