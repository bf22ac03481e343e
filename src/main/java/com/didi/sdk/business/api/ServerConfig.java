package com.didi.sdk.business.api;

/**
 * The app's server host (a setting): system property "server.baseUrl", else set at run time.
 */
public final class ServerConfig {
    private static final ServerConfig INSTANCE = new ServerConfig();

    private volatile String baseUrl = System.getProperty("server.baseUrl", "http://localhost:8080/");

    public static ServerConfig getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
