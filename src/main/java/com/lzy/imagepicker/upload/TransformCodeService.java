/*
 * Reads a video id from the "extra_video_id" extra of each queued intent, and stops early when the
 * intent or the id is missing.
 */
package com.lzy.imagepicker.upload;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public class TransformCodeService extends IntentService {

    public TransformCodeService() {
        // Names the worker thread on which IntentService handles intents one at a time.
        super("TransformCodeService");
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        String videoId = intent.getStringExtra("extra_video_id");
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
    }
}
