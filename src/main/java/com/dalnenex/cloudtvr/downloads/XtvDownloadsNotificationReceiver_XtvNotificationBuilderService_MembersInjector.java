package com.dalnenex.cloudtvr.downloads;


public final class XtvDownloadsNotificationReceiver_XtvNotificationBuilderService_MembersInjector {
}
