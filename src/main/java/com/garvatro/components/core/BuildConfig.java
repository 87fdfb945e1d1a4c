package com.garvatro.components.core;

public final class BuildConfig {
    /**
     * The API endpoint for sandbox environment.
     */
    public static final String API_URL_SANDBOX = "https://api.sandbox.garvatro.com/";

    /**
     * The device API for sandbox environment.
     */
    public static final String DEVICES_API_URL_SANDBOX = "https://devices.api.sandbox.garvatro.com/";

    /**
     * The API endpoint for production environment.
     */
    public static final String API_URL_PRODUCTION = "https://api.garvatro.com/";

    /**
     * The device API for production environment.
     */
    public static final String DEVICES_API_URL_PRODUCTION = "https://devices.api.garvatro.com/";

    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "com.garvatro.components.core";

    public static final String PRODUCT_VERSION = "2.1.0";

    public static final String PLATFORM_TYPE = "android";

    public static final String SERVICE_NAME = "CheckoutAndroidComponents";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "standard";
}
