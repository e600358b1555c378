/*
 * Receives each inbound MQTT message as its topic plus parsed payload.
 */
package com.aliyun.aiot.lv.netdetect.mqtt.listener;

import com.aliyun.aiot.lv.netdetect.mockDev.beans.MqttPayload;

public interface MqttMessageListener {

    void onMessage(String topic, MqttPayload payload);
}
