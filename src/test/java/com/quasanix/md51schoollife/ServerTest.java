package com.quasanix.md51schoollife;

import com.quasanix.stubserver.ApiServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/** Tests against the API server stand-in: started on a free port before the class, with the app's hosts pointed at it. */
public abstract class ServerTest {
    static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = startPointedServer();
    }

    /** Starts the API server stand-in on a free port and points the app's hosts at it. */
    public static ApiServer startPointedServer() throws Exception {
        ApiServer started = ApiServer.start(0);
        System.setProperty("app.host", "http://127.0.0.1:" + started.port() + "/v1/");
        System.setProperty("app.update.url", "http://127.0.0.1:" + started.port() + "/v1/edition/getEditionBytype");
        System.setProperty("app.upload.url", "http://127.0.0.1:" + started.port() + "/oss/campus-files/vod"); // the VOD stand-in's storage
        return started;
    }

    @After
    public void endApp() {
        AppHost.endTest();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("app.host");
        System.clearProperty("app.update.url");
        System.clearProperty("app.upload.url");
    }
}
