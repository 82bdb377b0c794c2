// Stand-in for the Aliyun VOD upload SDK (library not served here): PUTs the cover and the video to
// the storage at the system property "app.upload.url" (as <url>/<time>-<file name>), retrying as
// configured, and reports progress and the result on the main thread. The video's URL serves as
// its video id. With no storage URL set, the upload fails.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class VODSVideoUploadClientImpl implements VODSVideoUploadClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;
    private volatile HttpURLConnection connection;

    /**
     * The context is neither kept nor used in this stub, whereas the Aliyun SDK needs it to run
     * its uploads.
     */
    public VODSVideoUploadClientImpl(Context context) {
    }

    @Override
    public void init() {
        cancelled = false;
    }

    @Override
    public void uploadWithVideoAndImg(final VodSessionCreateInfo info, final VODSVideoUploadCallback callback) {
        cancelled = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                upload(info, callback);
            }
        }, "vod-upload").start();
    }

    @Override
    public void cancel() {
        cancelled = true;
        HttpURLConnection c = connection;
        if (c != null) {
            c.disconnect();
        }
    }

    /**
     * The credentials are ignored and onSTSTokenExpried is never called, since this stub uses no
     * STS token, whereas the Aliyun SDK takes fresh credentials here to resume an upload whose
     * token has expired.
     */
    @Override
    public void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expiredTime) {
    }

    private void upload(VodSessionCreateInfo info, final VODSVideoUploadCallback callback) {
        String base = System.getProperty("app.upload.url");
        if (base == null || base.isEmpty()) {
            fail(callback, "NoUploadUrl", "no upload storage is set (app.upload.url)");
            return;
        }
        String prefix = base.replaceAll("/+$", "") + "/" + System.currentTimeMillis() + "-";
        try {
            final String imageUrl = info.imagePath == null ? null
                    : put(prefix, new File(info.imagePath), info.httpClientConfig, callback, false);
            final String videoUrl = put(prefix, new File(info.videoPath), info.httpClientConfig, callback, true);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!cancelled) {
                        callback.onUploadSucceed(videoUrl, imageUrl);
                    }
                }
            });
        } catch (IOException e) {
            fail(callback, "UploadFailed", String.valueOf(e.getMessage()));
        }
    }

    private String put(String prefix, File file, VodHttpClientConfig config, final VODSVideoUploadCallback callback,
                       boolean reportProgress) throws IOException {
        String url = prefix + URLEncoder.encode(file.getName(), "UTF-8").replace("+", "%20");
        for (int attempt = 0; ; attempt++) {
            try {
                putOnce(url, file, config, reportProgress ? callback : null);
                return url;
            } catch (final IOException e) {
                if (cancelled || attempt >= config.maxRetryCount) {
                    throw e;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onUploadRetry("UploadRetry", String.valueOf(e.getMessage()));
                        callback.onUploadRetryResume();
                    }
                });
            }
        }
    }

    private void putOnce(String url, File file, VodHttpClientConfig config, final VODSVideoUploadCallback progress)
            throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        connection = c;
        try {
            c.setRequestMethod("PUT");
            c.setDoOutput(true);
            c.setConnectTimeout(config.connectionTimeout);
            c.setReadTimeout(config.socketTimeout);
            final long total = file.length();
            c.setFixedLengthStreamingMode(total);
            String type = URLConnection.guessContentTypeFromName(file.getName());
            if (type != null) {
                c.setRequestProperty("Content-Type", type);
            }
            InputStream in = new FileInputStream(file);
            OutputStream out = c.getOutputStream();
            try {
                byte[] buffer = new byte[64 * 1024];
                long sent = 0;
                int n;
                while ((n = in.read(buffer)) > 0) {
                    if (cancelled) {
                        throw new IOException("cancelled");
                    }
                    out.write(buffer, 0, n);
                    sent += n;
                    if (progress != null && total > 0) {
                        final long done = sent;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                progress.onUploadProgress(done, total);
                            }
                        });
                    }
                }
            } finally {
                in.close();
                out.close();
            }
            int code = c.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
        } finally {
            c.disconnect();
        }
    }

    private void fail(final VODSVideoUploadCallback callback, final String code, final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled) {
                    callback.onUploadFailed(code, message);
                }
            }
        });
    }
}
