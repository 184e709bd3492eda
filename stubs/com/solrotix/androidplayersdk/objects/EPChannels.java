// Stand-in for the sports player SDK's EPChannels (not served by any registry): a network that
// carries events, known by its network code.
package com.solrotix.androidplayersdk.objects;

public class EPChannels {
    private final String networkCode;
    private final String name;

    public EPChannels(String networkCode, String name) {
        this.networkCode = networkCode;
        this.name = name;
    }

    public String getNetworkCode() {
        return networkCode;
    }

    public String getName() {
        return name;
    }
}
