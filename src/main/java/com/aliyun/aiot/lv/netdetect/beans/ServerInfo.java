/*
 * Holds host names and port numbers for three endpoints (live streaming, local-file playback and
 * cloud-file playback) as plain settable fields with no checks, and renders them for logging.
 */
package com.aliyun.aiot.lv.netdetect.beans;

public class ServerInfo {

  private String streamingDomain;
  /**
   * Stays 0 until set, and any int is accepted without a range check.
   */
  private int streamingPort;

  /**
   * Each domain and its port are set separately, so one can be filled while the other is still
   * null or 0.
   */
  private String localFileVodDomain;
  private int localFileVodPort;

  private String cloudFileVodDomain;
  private int cloudFileVodPort;

  public String getCloudFileVodDomain() {
    return cloudFileVodDomain;
  }

  public void setCloudFileVodPort(int cloudFileVodPort) {
    this.cloudFileVodPort = cloudFileVodPort;
  }

  public void setCloudFileVodDomain(String cloudFileVodDomain) {
    this.cloudFileVodDomain = cloudFileVodDomain;
  }

  public String getLocalFileVodDomain() {
    return localFileVodDomain;
  }

  public void setStreamingPort(int streamingPort) {
    this.streamingPort = streamingPort;
  }

  public void setStreamingDomain(String streamingDomain) {
    this.streamingDomain = streamingDomain;
  }

  public int getCloudFileVodPort() {
    return cloudFileVodPort;
  }

  public void setLocalFileVodPort(int localFileVodPort) {
    this.localFileVodPort = localFileVodPort;
  }

  public void setLocalFileVodDomain(String localFileVodDomain) {
    this.localFileVodDomain = localFileVodDomain;
  }

  public int getLocalFileVodPort() {
    return localFileVodPort;
  }

  public String getStreamingDomain() {
    return streamingDomain;
  }

  public int getStreamingPort() {
    return streamingPort;
  }

  /**
   * Domains are wrapped in single quotes and ports are printed bare, e.g. streamingDomain='a.b',
   * streamingPort=443; an unset domain prints as 'null'.
   */
  @Override
  public String toString() {
    return "ServerInfo{"
        + "streamingDomain='"
        + streamingDomain
        + '\''
        + ", streamingPort="
        + streamingPort
        + ", localFileVodDomain='"
        + localFileVodDomain
        + '\''
        + ", localFileVodPort="
        + localFileVodPort
        + ", cloudFileVodDomain='"
        + cloudFileVodDomain
        + '\''
        + ", cloudFileVodPort="
        + cloudFileVodPort
        + '}';
  }
}
