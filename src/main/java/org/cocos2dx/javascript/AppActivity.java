/*
 * Hooks the game activity's lifecycle: once the engine activity is created it hands itself to
 * SDKHelper.init, and after destruction it passes itself to AppExit.init.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.zenbevio.dp.AppExit;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKHelper.init(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppExit.init(this);
    }
}
