/*
 * Offers a static launcher for the live activity that works from any Context.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class LiveActivity extends Activity {

    public static void start(Context context) {
        // NEW_TASK lets the launch come from a non-Activity Context such as the Application, which
        // the platform otherwise rejects.
        context.startActivity(new Intent(context, LiveActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
