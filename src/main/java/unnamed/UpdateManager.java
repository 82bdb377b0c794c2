package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType1Activity;
import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quasanix.common.utils.AppUtils;
import com.quasanix.md51schoollife.bean.UpdateModel;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 版本更新: asks the check URL whether a newer edition exists and offers it on the update screen.
 */
public class UpdateManager {
    public static UpdateManager instance;
    public Context context;
    public UpdateConfig config;

    public static synchronized UpdateManager getInstance() {
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }

    public UpdateConfig getConfig() {
        return config;
    }

    /**
     * Clears the download settings of an earlier download, so the caller sets them afresh.
     */
    public void reset() {
        config.setTimeout(0);
        config.setRetryCount(0);
        config.setBackgroundDownload(false);
        config.setAutoInstall(false);
    }

    /**
     * Keeps the config and sends the check in the background. The server answers an edition only
     * when it is newer than clientVersion; any other answer, or no answer, offers nothing.
     */
    public static void init(Context context, UpdateConfig config) {
        UpdateManager manager = getInstance();
        manager.context = context.getApplicationContext();
        manager.config = config;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.readTimeout, TimeUnit.SECONDS)
                .build();
        HttpUrl.Builder url = HttpUrl.get(config.checkUrl).newBuilder()
                .addQueryParameter("ediType", String.valueOf(config.editionType))
                .addQueryParameter("clientVersion", AppUtils.getAppVersionName(context));
        if (config.requestParams != null) {
            for (Map.Entry<String, Object> param : config.requestParams.entrySet()) {
                url.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        client.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w("UpdateManager", "update check failed: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JsonObject answer = new JsonParser().parse(response.body().string()).getAsJsonObject();
                    if (!"0000".equals(answer.get("code").getAsString()) || !answer.has("data") || !answer.get("data").isJsonObject()) {
                        return;
                    }
                    UpdateModel model = new Gson().fromJson(answer.get("data"), config.updateModel.getClass());
                    manager.startDownload(new DownloadInfo().a(model.downurl)
                            .a(Long.parseLong(model.size))
                            .b(Integer.parseInt(model.versionCode))
                            .b(model.versionName)
                            .a(config.forceUpdate || model.isForceUpdate ? 2 : 0)
                            .c(model.updateLog));
                } catch (RuntimeException e) {
                    Log.w("UpdateManager", "update check answer unusable: " + e);
                }
            }
        });
    }

    /**
     * Opens the update screen (first style) for this version; the user starts the download there.
     */
    public void startDownload(DownloadInfo info) {
        context.startActivity(new Intent(context, UpdateType1Activity.class)
                .putExtra("info", info)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
