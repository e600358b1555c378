/*
 * Maps property names to fixed int ids, in the form Android data binding uses for its BR class. It
 * holds 264 constants whose values cover 0 to 263, with each number used exactly once, so every id
 * is unique but the ids follow no name order. Nothing else is declared: there is no state and no
 * method, and callers only read the values.
 */
package com.galrafen.yun;

/**
 * Each member is a static final int set from a literal, so Java copies the value into every class
 * that reads it. If a number changes, those classes must be rebuilt, or they keep using the old
 * one.
 */
public class BR {
  /**
   * _all takes 0, the id Android data binding uses to mean every property at once. No other
   * constant here uses 0, so a change reported with it is never confused with one named field.
   */
  public static final int _all = 0;

  /**
   * Names that start with a capital letter come first here, but their ids are scattered; this one
   * is 235. An id cannot be worked out from where its name sits in the list.
   */
  public static final int AbsentTime = 235;

  public static final int AlarmInList = 129;

  public static final int ArmState = 108;

  /**
   * Enable (40) and enable (144, further down) are two separate ids because Java names are
   * case-sensitive. A change reported under one does not reach anything bound through the other.
   */
  public static final int Enable = 40;

  public static final int MinPresentNumber = 67;

  public static final int MinSize = 255;

  public static final int ParkingTime = 43;

  public static final int PersonTrack = 220;

  public static final int RectOnVideo = 172;

  public static final int Sensitivity = 186;

  public static final int SleepingDetect = 80;

  public static final int StayTime = 37;

  public static final int SupportBroadcastTalk = 29;

  /**
   * TargetType, TargetTypeCar and TargetTypePeople are three independent ids: 177, 173 and 96.
   * Reporting a change to one of them says nothing about the other two.
   */
  public static final int TargetType = 177;

  public static final int TargetTypeCar = 173;

  public static final int TargetTypePeople = 96;

  public static final int TrackZoom = 182;

  public static final int account = 261;

  public static final int accountMy = 211;

  public static final int agree = 157;

  public static final int agreementType = 192;

  public static final int alarmInfo = 36;

  public static final int alarmNum = 8;

  public static final int areaType = 240;

  public static final int armingTime = 111;

  public static final int audioType = 137;

  public static final int b = 47;

  public static final int backlight = 103;

  public static final int bean = 206;

  public static final int btStr = 247;

  public static final int cardType = 249;

  public static final int chanID = 164;

  public static final int chanInfo = 51;

  public static final int chanNum = 118;

  public static final int channelName = 57;

  public static final int channelNo = 136;

  public static final int chroma = 79;

  public static final int clickEnble = 156;

  /**
   * client1 to client4 take 64, 63, 62 and 61, so the numbers fall as the suffix rises. Always
   * look an id up by its name and never compute it from a digit suffix.
   */
  public static final int client1 = 64;

  public static final int client2 = 63;

  public static final int client3 = 62;

  public static final int client4 = 61;

  public static final int cmdTranType = 104;

  public static final int code = 224;

  public static final int context = 145;

  /**
   * contextcontext, contextcontext1 and contextcontext2 have the unrelated ids 55, 91 and 93. The
   * suffix does not give an offset.
   */
  public static final int contextcontext = 55;

  public static final int contextcontext1 = 91;

  public static final int contextcontext2 = 93;

  public static final int contextshow = 97;

  public static final int contextwhere = 169;

  public static final int contrast = 162;

  public static final int country = 60;

  public static final int day = 204;

  public static final int daylight = 160;

  public static final int deviceName = 65;

  public static final int deviceNickName = 49;

  public static final int devicePropertyBean = 53;

  public static final int deviceType = 19;

  public static final int dirvecount = 218;

  public static final int dropDown = 2;

  public static final int dto = 243;

  public static final int duration = 109;

  public static final int dynamicLevel = 143;

  public static final int dynamicMode = 14;

  public static final int edit = 21;

  public static final int enable = 144;

  public static final int enableAudio = 165;

  public static final int enableLight = 71;

  public static final int enableSwitch = 134;

  public static final int endHour = 185;

  public static final int endMinute = 244;

  public static final int endTime = 58;

  public static final int enddayTime = 234;

  public static final int error = 230;

  public static final int errorString = 126;

  public static final int expires = 99;

  public static final int fatherDeviceId = 178;

  public static final int filterDeviceName = 222;

  public static final int fromtype = 27;

  public static final int fullscreen = 159;

  public static final int gat = 115;

  public static final int gropShow = 127;

  public static final int groupName = 25;

  public static final int hasCustomizeType = 101;

  public static final int hasIpcType = 161;

  public static final int hasNvrType = 233;

  public static final int hint = 90;

  public static final int icon = 34;

  public static final int imrightshow = 252;

  public static final int index = 155;

  public static final int info = 75;

  public static final int infoProperty = 148;

  public static final int ip = 153;

  public static final int isMinions = 112;

  /**
   * isSelect (121) and isselect (45, two entries below) differ only in case and are different ids.
   * Binding to the wrong spelling listens for the wrong number.
   */
  public static final int isPlay = 114;

  public static final int isReAdd = 163;

  public static final int isSearch = 175;

  public static final int isSelect = 121;

  public static final int isShow = 123;

  public static final int isselect = 45;

  public static final int keepalive = 193;

  public static final int keepaliveCnt = 39;

  public static final int landfunction = 124;

  public static final int level = 213;

  public static final int lightConfigType = 28;

  public static final int lightDuration = 237;

  public static final int lightswitch = 151;

  public static final int localPort = 77;

  public static final int luminance = 98;

  public static final int mainEnable = 251;

  public static final int mainEnableAudio = 94;

  public static final int mainStreamFont = 30;

  public static final int mainUrl = 189;

  public static final int maintain = 6;

  public static final int mic = 32;

  public static final int mirror = 31;

  public static final int mode = 196;

  /**
   * model is 146 while modle, two entries below, is 229. They are separate properties whose names
   * differ only in letter order.
   */
  public static final int model = 146;

  public static final int modle = 229;

  public static final int month = 86;

  public static final int multicastAddr = 239;

  public static final int multicastEnable = 95;

  public static final int multicastPort = 188;

  public static final int name = 92;

  public static final int net = 202;

  public static final int networkType = 116;

  public static final int newVersion = 190;

  public static final int notDistur = 142;

  public static final int nowTime = 232;

  public static final int nowVersion = 26;

  public static final int number = 141;

  public static final int numberAlarm = 113;

  public static final int numberChannel = 262;

  public static final int numberNroadcasts = 17;

  public static final int offLine = 210;

  public static final int offlineTime = 241;

  public static final int onespil = 119;

  public static final int onlineStatus = 138;

  public static final int parameterBean = 212;

  /**
   * password is 13 and password2 is 41. Likewise showPassword is 187 and showPassword2 is 9, so a
   * numbered twin never sits next to its base id.
   */
  public static final int password = 13;

  public static final int password2 = 41;

  public static final int pause = 217;

  public static final int permission = 120;

  public static final int picInPicShow = 85;

  public static final int port = 87;

  public static final int preset = 171;

  public static final int progress = 56;

  public static final int promptVoice = 100;

  public static final int ptzEnableSwitch = 132;

  public static final int ptzNumber = 83;

  public static final int ptzShow = 72;

  public static final int pushCfg = 11;

  public static final int recordMode = 44;

  public static final int recordSched = 158;

  public static final int resultCode = 33;

  public static final int rightString = 105;

  public static final int rtmpPort = 183;

  public static final int rtspport = 16;

  public static final int s = 52;

  public static final int sDFreeSpace = 248;

  public static final int sDRecordableDays = 128;

  public static final int sDStatus = 4;

  public static final int sDTotalSpace = 74;

  /**
   * The sIP1 and sIP2 fields pair up by name only: Code is 1 against 201, and Port is 69 against
   * 3. sip1ip and sip2ip, further down, are spelled in a different case and have ids of their own.
   */
  public static final int sIP1Code = 1;

  public static final int sIP1Password = 22;

  public static final int sIP1Port = 69;

  public static final int sIP1Zone = 231;

  public static final int sIP2Code = 201;

  public static final int sIP2Password = 250;

  public static final int sIP2Port = 3;

  public static final int sIP2Zone = 176;

  public static final int sIPDeviceID = 253;

  public static final int saturability = 59;

  public static final int schedule = 125;

  public static final int search = 38;

  public static final int select = 135;

  public static final int selectAll = 84;

  public static final int selectTotal = 198;

  public static final int selectType = 147;

  public static final int serialNumber = 76;

  public static final int show = 102;

  public static final int showBlack = 258;

  public static final int showNoNetWork = 10;

  public static final int showOneClick = 242;

  public static final int showOtherLogin = 12;

  public static final int showPassword = 187;

  public static final int showPassword2 = 9;

  public static final int showPhone = 225;

  public static final int showProgress = 226;

  public static final int showProgressbar = 180;

  /**
   * showPtz (191), showPtz2 (174) and showptz (245, a few entries below) are three distinct ids.
   * Case and suffix both matter when a name is matched.
   */
  public static final int showPtz = 191;

  public static final int showPtz2 = 174;

  public static final int showTime = 78;

  public static final int showType = 18;

  public static final int showWX = 88;

  public static final int showptz = 245;

  public static final int showshot = 81;

  public static final int sip1ip = 227;

  public static final int sip2ip = 194;

  public static final int sn = 42;

  public static final int sort = 216;

  public static final int speed = 107;

  /**
   * st1 to st4 take 256, 254, 259 and 257, which are neither in order nor contiguous.
   */
  public static final int st1 = 256;

  public static final int st2 = 254;

  public static final int st3 = 259;

  public static final int st4 = 257;

  public static final int startHour = 54;

  public static final int startMinute = 133;

  /**
   * startTime (179), starttime (139) and startdaytime (117) are three different ids. The first two
   * differ only by the case of one letter.
   */
  public static final int startTime = 179;

  public static final int startdaytime = 117;

  public static final int starttime = 139;

  public static final int status = 167;

  public static final int str = 24;

  public static final int streamType = 15;

  public static final int subEnable = 154;

  public static final int subEnableAudio = 82;

  public static final int subStreamFont = 46;

  public static final int subUrl = 238;

  public static final int sureshow = 166;

  public static final int sw = 48;

  public static final int swich = 152;

  public static final int switchState = 263;

  public static final int talkOverTCP = 221;

  public static final int text = 149;

  /**
   * time is 130, and time1 to time8 run 195, 197, 199, 200, 203, 205, 208 and 209. They rise with
   * the suffix but with uneven gaps, so, for example, time5 is not time1 plus 4.
   */
  public static final int time = 130;

  public static final int time1 = 195;

  public static final int time2 = 197;

  public static final int time3 = 199;

  public static final int time4 = 200;

  public static final int time5 = 203;

  public static final int time6 = 205;

  public static final int time7 = 208;

  public static final int time8 = 209;

  public static final int timeenble = 246;

  public static final int timeformat = 50;

  public static final int timeshow = 184;

  public static final int timeshowformat = 23;

  public static final int timewhere = 168;

  public static final int title = 106;

  public static final int titleShow = 228;

  public static final int titleenble = 20;

  public static final int total = 236;

  public static final int totalTime = 214;

  public static final int trigger = 181;

  public static final int trumpet = 89;

  public static final int tvShow = 7;

  public static final int tvright = 131;

  public static final int tvrightshow = 110;

  public static final int type = 140;

  public static final int user = 260;

  public static final int userName = 122;

  public static final int verification = 207;

  public static final int videoPause = 66;

  public static final int videoReset = 170;

  /**
   * videoTime (73) and videotime (35) are separate ids that differ only in case.
   */
  public static final int videoTime = 73;

  public static final int videotime = 35;

  public static final int videotype = 219;

  public static final int voiceId = 70;

  public static final int week = 223;

  public static final int weekType = 215;

  public static final int wifi = 150;

  public static final int year = 5;

  /**
   * The highest id in use is 263 (switchState), and every value from 0 to 263 is already taken. A
   * new constant must therefore take 264 or more to keep each id unique.
   */
  public static final int yunOpen = 68;
}
