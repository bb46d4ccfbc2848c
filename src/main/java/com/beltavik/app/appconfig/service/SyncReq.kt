package com.beltavik.app.appconfig.service

/** Body of the sync call: the time of the last sync (UTC ISO), null for a full sync. */
class SyncReq(var lastSyncTime: String? = null)
