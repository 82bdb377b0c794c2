/*
 * Creates the process-wide Retrofit instance. It pairs an OkHttp client with an RxJava2 call
 * adapter and a configured Gson converter. The client has HeaderInterceptor, a logging
 * interceptor, fixed timeouts, and TLS that trusts a certificate bundled as a raw resource. init()
 * must run before getRetrofit(), which otherwise returns null, and each init() call replaces the
 * static retrofit with a new one. The singleton instance only gives access to the private builder
 * methods and is created lazily by its holder class.
 */
package com.quasanix.common.http;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quasanix.common.BaseApplication;
import com.quasanix.common.R;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * @annotation 管理Retrofit的类
 */

public class NetworkManager {
    /**
     * Timeouts are in seconds; TIMEOUT_READ also serves as the write timeout.
     */
    public static final int TIMEOUT_CONNECTION = 10;
    public static final int TIMEOUT_READ = 20;
    public static Retrofit retrofit;

    /**
     * The holder class is loaded on first use in init(), so JVM class initialisation creates the
     * instance lazily and once.
     */
    private static class NetworkManagerHolder {
        public static NetworkManager sManager = new NetworkManager();
    }

    private NetworkManager() {

    }

    /**
     * The converter uses this instance in both directions, so request bodies it serializes are
     * indented and not HTML-escaped, unlike those from toRequestBody below.
     */
    private Gson getGson() {
        return new GsonBuilder()
                //设置日期格式
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                //宽松解析
                .setLenient()
                //不对html 及script标签进行字符转义
                .disableHtmlEscaping()
                .setPrettyPrinting()
                //创建Gson实例
                .create();
    }


    /**
     * 拦截器
     */
    private Interceptor getLogInterceptor() {
        // Level BODY makes the interceptor read full request and response bodies, but this Logger
        // ignores each line, so nothing is printed.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {

            }
        });
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    public static Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * 创建OkHttpClient
     */

    private OkHttpClient getClient(Context context) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // It is added before the logging interceptor, and application interceptors run in the
        // order added, so the logged request already carries the added headers.
        builder.addInterceptor(new HeaderInterceptor());
        builder.addInterceptor(getLogInterceptor())
                .connectTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_READ, TimeUnit.SECONDS)

                .sslSocketFactory(getSSLSocketFactory(context, "BKS", R.raw.douxin))
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String s, SSLSession sslSession) {
                        // Delegates to the platform's default hostname check, so the server
                        // certificate must match the requested host.
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                    }
                })
                .writeTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
        ;
        return builder.build();
    }

    /**
     * Wraps the first trust manager from the factory and forwards all three calls to it unchanged.
     * The array must be non-empty and its first element an X509TrustManager, or the cast throws.
     */
    private TrustManager[] getWrappedTrustManagers(TrustManager[] trustManagers) {
        final X509TrustManager originalTrustManager = (X509TrustManager) trustManagers[0];
        return new TrustManager[]{
                new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(X509Certificate[] chain,
                                                   String authType) throws CertificateException {
                        originalTrustManager.checkClientTrusted(chain, authType);
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] chain,
                                                   String authType) throws CertificateException {
                        originalTrustManager.checkServerTrusted(chain, authType);
                    }

                    @Override
                    public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                        return originalTrustManager.getAcceptedIssuers();
                    }
                }
        };
    }

    public static void init() {
        NetworkManagerHolder.sManager.initHttp(BaseApplication.getInstance());
    }

    /**
     * BaseService paths are resolved relative to this base URL, and Retrofit rejects a base URL
     * whose path does not end in a slash.
     */
    private void initHttp(BaseApplication application) {
        retrofit = new Retrofit.Builder()
                //设置OKHttpClient
                .client(getClient(application.getApplicationContext()))
                //baseUrl
                .baseUrl(application.getAppHost())
                //添加Rx适配器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(getGson()))
                //build
                .build();

    }

    /**
     * Builds an in-memory key store holding only the given certificate, under alias ca. The
     * resulting TLS context therefore trusts servers whose chain leads to that certificate. An
     * empty or null type falls back to KeyStore.getDefaultType(). Any exception is printed and
     * null is returned.
     */
    public SSLSocketFactory getSSLSocketFactory(Context context, String type, int certificate) {
        try {
            //证书格式为X.509
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");

            InputStream inputStream = context.getResources().openRawResource(certificate);//从res/raw读取证书
            Certificate appCertificate = certificateFactory.generateCertificate(inputStream);
            inputStream.close();

            String keyStoreType = type == null || type.length() == 0 ? KeyStore.getDefaultType() : type;//设置存储类型

            KeyStore keyStore = KeyStore.getInstance(keyStoreType);


            keyStore.load(null, null);//初始化空的KeyStore

            keyStore.setCertificateEntry("ca", appCertificate);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            TrustManager[] trustManagers = getWrappedTrustManagers(trustManagerFactory.getTrustManagers());
            SSLContext sslContext = SSLContext.getInstance("TLS");

            // Null key managers mean no client certificate is offered, and a null random source
            // means the default one is used.
            sslContext.init(null, trustManagers, null);

            return sslContext.getSocketFactory();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Serialises with a default Gson, so HTML characters are escaped and output is compact, unlike
     * with the converter's Gson. HeaderInterceptor signs this JSON text as the POST body.
     */
    public static RequestBody toRequestBody(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map));
    }


}
