// Stand-in for the sports player SDK's EPFeaturedEventType (not served by any registry): featured
// events are either linear airings or on-demand videos.
package com.solrotix.androidplayersdk.utilities;

public enum EPFeaturedEventType {
    LINEAR,
    VOD
}
