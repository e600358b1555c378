// Stand-in for the unserved IoT local-connection SDK: the outcome of a probe
// (0 reachable, other values not).
package com.aliyun.alink.linksdk.alcs.lpbs.data;

public class PalProbeResult {
    public int probeResult;
    public String probePluginId;

    public PalProbeResult(int probeResult, String probePluginId) {
        this.probeResult = probeResult;
        this.probePluginId = probePluginId;
    }
}
