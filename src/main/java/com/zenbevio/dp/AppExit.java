package com.zenbevio.dp;

import android.content.Context;

public class AppExit {
    public static void init(final Context ctx)
    {
    }
}
