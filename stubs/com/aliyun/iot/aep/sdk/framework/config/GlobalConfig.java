// Stand-in for the unserved IoT app SDK framework: the SDK's environment ("release") and the
// region it talks to, after the country chosen through IoTSmart. The endpoints are placeholders:
// the stand-in cloud is in memory and connects nowhere.
package com.aliyun.iot.aep.sdk.framework.config;

import com.aliyun.iot.aep.sdk.IoTSmart;

public class GlobalConfig {
    private static final GlobalConfig INSTANCE = new GlobalConfig();

    public static GlobalConfig getInstance() {
        return INSTANCE;
    }

    public String getApiEnv() {
        return "release";
    }

    public RegionInfo getRegionInfo() {
        RegionInfo info = new RegionInfo();
        String shortRegionId = IoTSmart.getShortRegionId();
        switch (shortRegionId) {
            case "1":
                info.regionId = "ap-southeast-1";
                info.regionEnglishName = "Singapore";
                break;
            case "3":
                info.regionId = "us-west-1";
                info.regionEnglishName = "America";
                break;
            case "4":
                info.regionId = "eu-central-1";
                info.regionEnglishName = "Germany";
                break;
            default:
                info.regionId = "cn-shanghai";
                info.regionEnglishName = "China";
                break;
        }
        info.shortRegionId = shortRegionId;
        info.apiGatewayEndpoint = "api." + info.regionId + ".iot.invalid";
        info.oaApiGatewayEndpoint = "oa." + info.regionId + ".iot.invalid";
        info.mqttEndpoint = "mqtt." + info.regionId + ".iot.invalid:1883";
        info.pushChannelEndpoint = "push." + info.regionId + ".iot.invalid";
        return info;
    }

    public static class RegionInfo {
        public String shortRegionId;
        public String regionId;
        public String regionEnglishName;
        public String apiGatewayEndpoint;
        public String oaApiGatewayEndpoint;
        public String mqttEndpoint;
        public String pushChannelEndpoint;
    }
}
