/* Stand-in for the Cocos engine, which cannot be had here: a blank surface, one game thread, a logging script bridge. */
package com.cocos.lib;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CocosHelper {
    private static final ExecutorService gameThread = Executors.newSingleThreadExecutor(r -> new Thread(r, "GameThread"));

    public static void runOnGameThread(Runnable runnable) {
        // Its own thread, not the engine's game thread.
        gameThread.execute(runnable);
    }
}
