/* Stand-in for the Cocos engine, which cannot be had here: a blank surface, one game thread, a logging script bridge. */
package com.cocos.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.SurfaceView;

public class CocosActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the engine's activity, nothing renders on this surface.
        SurfaceView surfaceView = new SurfaceView(this);
        surfaceView.setBackgroundColor(Color.BLACK);
        setContentView(surfaceView);
    }
}
