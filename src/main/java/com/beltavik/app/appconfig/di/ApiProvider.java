package com.beltavik.app.appconfig.di;

import com.beltavik.app.appconfig.service.NetworkCall;
import com.beltavik.app.appconfig.service.NetworkService;

/** Hands out the one network service and a new NetworkCall for each request. */
public interface ApiProvider {
    NetworkService getNetworkService();

    <T> NetworkCall<T> getNetworkCall();
}
