/* Stand-in for the Cocos engine, which cannot be had here: a blank surface, one game thread, a logging script bridge. */
package com.cocos.lib;

import android.util.Log;

public class CocosJavascriptJavaBridge {
    /**
     * Logs the script under the tag "CocosJavascriptJavaBridge", with the thread that evaluated it.
     */
    public static void evalString(String script) {
        // The script is never evaluated, unlike the engine.
        Log.d("CocosJavascriptJavaBridge", Thread.currentThread().getName() + ": " + script);
    }
}
