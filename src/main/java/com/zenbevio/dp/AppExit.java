/*
 * Ends the process by queuing System.exit(0) on the main looper, so it runs after any main-thread
 * work already queued.
 */
package com.zenbevio.dp;

import android.content.Context;
import android.os.Handler;

public class AppExit {
    public static void init(final Context ctx)
    {
        new Handler(ctx.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        });
    }
}
