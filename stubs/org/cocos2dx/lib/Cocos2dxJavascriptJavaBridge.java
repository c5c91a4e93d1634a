// Stand-in for the Cocos2d-x JS bridge (not served): no JS engine here, the script goes to Logcat.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) {
        Log.i("evalString", value);
    }
}
