/*
 * Replays a script of SDKHelper calls against a running AppActivity under Robolectric. It creates,
 * starts and resumes the activity, then reads the file named by the "calls" system property one
 * line at a time. Each line is a method name and its arguments, and it runs every public SDKHelper
 * method with that name and argument count, printing the result. The main looper is drained after
 * each line, so posted work finishes before the next call. Finally the activity is torn down and
 * the looper drained once more so destroy-time work runs.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Plays the host's part: starts the game and calls SDKHelper as the JS does, one call a line of -Dcalls. */
@RunWith(RobolectricTestRunner.class)
public class Play {
    @Test
    public void play() throws Exception {
        // Sends Logcat output to stdout, so log lines appear next to the printed call results.
        ShadowLog.stream = System.out;
        ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).create().start().resume();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            String[] words = line.trim().split("\\s+");
            // A blank or all-space line trims to "", and splitting that gives [""], so it is
            // skipped.
            if (words[0].isEmpty()) continue;
            Object[] args = new Object[words.length - 1];
            for (Method m : SDKHelper.class.getMethods()) {
                if (!m.getName().equals(words[0]) || m.getParameterCount() != args.length) continue;
                for (int i = 0; i < args.length; i++)
                    args[i] = m.getParameterTypes()[i] == int.class ? (Object) Integer.parseInt(words[i + 1]) : words[i + 1];
                // Invoking with a null target works only for static methods, and a void method
                // prints "-> null".
                System.out.println(line + " -> " + m.invoke(null, args));
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        game.pause().stop().destroy();
        // Drained again because AppExit.init, called from onDestroy, leaves work on the looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
