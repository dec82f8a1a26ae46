/*
 * Subclass of JzvdStd that adds no behavior; its two constructors let it be built in code or
 * inflated from layout XML.
 */
package com.zenrifen.proappthree;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The player view of activity_video_player.
 */
public class MyJzvdStd extends JzvdStd {
    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
