package com.galrafen.yun;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps data-binding property ids to their names so they can be logged or looked up as strings. The
 * table is only read after the static initializer has filled it, so it is never seen half-built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps binding ids to their property names.
    private static class InnerBrLookup {
        /**
         * The initial capacity of 265 is one more than the 264 entries put below (ids 0 through
         * 263). This means the array does not need to grow while the static block runs. If ids are
         * added past 264, the SparseArray grows on its own, so the number is only a sizing hint.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(265);
        static {
            // Id 0 is kept for "_all", the entry that stands for every property at once, so real
            // property names start at 1. Keep this entry first and at 0, because a change
            // signalled with id 0 is taken to cover every bound field.
            sKeys.put(0, "_all");
            // The ids are dense and run from 0 to 263 with no gaps or repeats. A second put with
            // the same key would silently replace the earlier name, so each id must appear exactly
            // once. The ids follow no alphabetical or other order, so a new name can only be
            // placed by its id and not by sorting.
            sKeys.put(1, "sIP1Code");
            sKeys.put(2, "dropDown");
            sKeys.put(3, "sIP2Port");
            sKeys.put(4, "sDStatus");
            sKeys.put(5, "year");
            sKeys.put(6, "maintain");
            sKeys.put(7, "tvShow");
            sKeys.put(8, "alarmNum");
            sKeys.put(9, "showPassword2");
            sKeys.put(10, "showNoNetWork");
            sKeys.put(11, "pushCfg");
            sKeys.put(12, "showOtherLogin");
            sKeys.put(13, "password");
            sKeys.put(14, "dynamicMode");
            sKeys.put(15, "streamType");
            sKeys.put(16, "rtspport");
            sKeys.put(17, "numberNroadcasts");
            sKeys.put(18, "showType");
            sKeys.put(19, "deviceType");
            sKeys.put(20, "titleenble");
            sKeys.put(21, "edit");
            sKeys.put(22, "sIP1Password");
            sKeys.put(23, "timeshowformat");
            sKeys.put(24, "str");
            sKeys.put(25, "groupName");
            sKeys.put(26, "nowVersion");
            sKeys.put(27, "fromtype");
            sKeys.put(28, "lightConfigType");
            // "Enable" at 40 and "enable" at 144 are two separate entries. Names here are
            // case-sensitive, so both must be kept even though they differ only in the case of one
            // letter.
            sKeys.put(29, "SupportBroadcastTalk");
            sKeys.put(30, "mainStreamFont");
            sKeys.put(31, "mirror");
            sKeys.put(32, "mic");
            sKeys.put(33, "resultCode");
            sKeys.put(34, "icon");
            sKeys.put(35, "videotime");
            sKeys.put(36, "alarmInfo");
            sKeys.put(37, "StayTime");
            sKeys.put(38, "search");
            sKeys.put(39, "keepaliveCnt");
            sKeys.put(40, "Enable");
            // "startHour", "startMinute", "endHour" and "endMinute" each have their own id.
            // Looking up one of these by id tells nothing about the others.
            sKeys.put(41, "password2");
            sKeys.put(42, "sn");
            sKeys.put(43, "ParkingTime");
            sKeys.put(44, "recordMode");
            sKeys.put(45, "isselect");
            sKeys.put(46, "subStreamFont");
            // The single-letter names "b" at 47 and "s" at 52 are valid entries. A lookup must
            // match them exactly and must not treat them as prefixes of longer names.
            sKeys.put(47, "b");
            sKeys.put(48, "sw");
            sKeys.put(49, "deviceNickName");
            sKeys.put(50, "timeformat");
            sKeys.put(51, "chanInfo");
            sKeys.put(52, "s");
            sKeys.put(53, "devicePropertyBean");
            sKeys.put(54, "startHour");
            sKeys.put(55, "contextcontext");
            sKeys.put(56, "progress");
            sKeys.put(57, "channelName");
            sKeys.put(58, "endTime");
            sKeys.put(59, "saturability");
            sKeys.put(60, "country");
            sKeys.put(61, "client4");
            sKeys.put(62, "client3");
            sKeys.put(63, "client2");
            sKeys.put(64, "client1");
            sKeys.put(65, "deviceName");
            sKeys.put(66, "videoPause");
            sKeys.put(67, "MinPresentNumber");
            sKeys.put(68, "yunOpen");
            sKeys.put(69, "sIP1Port");
            sKeys.put(70, "voiceId");
            sKeys.put(71, "enableLight");
            sKeys.put(72, "ptzShow");
            sKeys.put(73, "videoTime");
            sKeys.put(74, "sDTotalSpace");
            sKeys.put(75, "info");
            sKeys.put(76, "serialNumber");
            sKeys.put(77, "localPort");
            sKeys.put(78, "showTime");
            sKeys.put(79, "chroma");
            sKeys.put(80, "SleepingDetect");
            sKeys.put(81, "showshot");
            sKeys.put(82, "subEnableAudio");
            sKeys.put(83, "ptzNumber");
            sKeys.put(84, "selectAll");
            sKeys.put(85, "picInPicShow");
            sKeys.put(86, "month");
            sKeys.put(87, "port");
            sKeys.put(88, "showWX");
            sKeys.put(89, "trumpet");
            sKeys.put(90, "hint");
            sKeys.put(91, "contextcontext1");
            sKeys.put(92, "name");
            sKeys.put(93, "contextcontext2");
            sKeys.put(94, "mainEnableAudio");
            sKeys.put(95, "multicastEnable");
            sKeys.put(96, "TargetTypePeople");
            sKeys.put(97, "contextshow");
            sKeys.put(98, "luminance");
            sKeys.put(99, "expires");
            sKeys.put(100, "promptVoice");
            sKeys.put(101, "hasCustomizeType");
            sKeys.put(102, "show");
            sKeys.put(103, "backlight");
            sKeys.put(104, "cmdTranType");
            sKeys.put(105, "rightString");
            sKeys.put(106, "title");
            sKeys.put(107, "speed");
            // "isSelect" at 121 and "isselect" at 45 are also separate entries that differ only by
            // case. Any lookup by name has to compare case-sensitively, or it will return the
            // wrong id.
            sKeys.put(108, "ArmState");
            sKeys.put(109, "duration");
            sKeys.put(110, "tvrightshow");
            sKeys.put(111, "armingTime");
            sKeys.put(112, "isMinions");
            sKeys.put(113, "numberAlarm");
            sKeys.put(114, "isPlay");
            sKeys.put(115, "gat");
            sKeys.put(116, "networkType");
            sKeys.put(117, "startdaytime");
            sKeys.put(118, "chanNum");
            sKeys.put(119, "onespil");
            sKeys.put(120, "permission");
            sKeys.put(121, "isSelect");
            sKeys.put(122, "userName");
            sKeys.put(123, "isShow");
            sKeys.put(124, "landfunction");
            sKeys.put(125, "schedule");
            sKeys.put(126, "errorString");
            sKeys.put(127, "gropShow");
            sKeys.put(128, "sDRecordableDays");
            sKeys.put(129, "AlarmInList");
            sKeys.put(130, "time");
            sKeys.put(131, "tvright");
            sKeys.put(132, "ptzEnableSwitch");
            sKeys.put(133, "startMinute");
            sKeys.put(134, "enableSwitch");
            sKeys.put(135, "select");
            sKeys.put(136, "channelNo");
            sKeys.put(137, "audioType");
            sKeys.put(138, "onlineStatus");
            sKeys.put(139, "starttime");
            sKeys.put(140, "type");
            sKeys.put(141, "number");
            sKeys.put(142, "notDistur");
            sKeys.put(143, "dynamicLevel");
            sKeys.put(144, "enable");
            sKeys.put(145, "context");
            sKeys.put(146, "model");
            sKeys.put(147, "selectType");
            sKeys.put(148, "infoProperty");
            sKeys.put(149, "text");
            sKeys.put(150, "wifi");
            sKeys.put(151, "lightswitch");
            sKeys.put(152, "swich");
            sKeys.put(153, "ip");
            sKeys.put(154, "subEnable");
            sKeys.put(155, "index");
            sKeys.put(156, "clickEnble");
            sKeys.put(157, "agree");
            sKeys.put(158, "recordSched");
            sKeys.put(159, "fullscreen");
            sKeys.put(160, "daylight");
            sKeys.put(161, "hasIpcType");
            sKeys.put(162, "contrast");
            sKeys.put(163, "isReAdd");
            sKeys.put(164, "chanID");
            sKeys.put(165, "enableAudio");
            sKeys.put(166, "sureshow");
            sKeys.put(167, "status");
            sKeys.put(168, "timewhere");
            sKeys.put(169, "contextwhere");
            sKeys.put(170, "videoReset");
            sKeys.put(171, "preset");
            sKeys.put(172, "RectOnVideo");
            sKeys.put(173, "TargetTypeCar");
            sKeys.put(174, "showPtz2");
            sKeys.put(175, "isSearch");
            sKeys.put(176, "sIP2Zone");
            sKeys.put(177, "TargetType");
            sKeys.put(178, "fatherDeviceId");
            sKeys.put(179, "startTime");
            // "keepalive" at 193 and "keepaliveCnt" at 39 are both kept. A search by prefix would
            // match both, so lookups must compare the whole name.
            sKeys.put(180, "showProgressbar");
            sKeys.put(181, "trigger");
            sKeys.put(182, "TrackZoom");
            sKeys.put(183, "rtmpPort");
            sKeys.put(184, "timeshow");
            sKeys.put(185, "endHour");
            sKeys.put(186, "Sensitivity");
            sKeys.put(187, "showPassword");
            sKeys.put(188, "multicastPort");
            sKeys.put(189, "mainUrl");
            sKeys.put(190, "newVersion");
            sKeys.put(191, "showPtz");
            sKeys.put(192, "agreementType");
            sKeys.put(193, "keepalive");
            sKeys.put(194, "sip2ip");
            sKeys.put(195, "time1");
            sKeys.put(196, "mode");
            sKeys.put(197, "time2");
            sKeys.put(198, "selectTotal");
            sKeys.put(199, "time3");
            sKeys.put(200, "time4");
            sKeys.put(201, "sIP2Code");
            sKeys.put(202, "net");
            sKeys.put(203, "time5");
            sKeys.put(204, "day");
            sKeys.put(205, "time6");
            sKeys.put(206, "bean");
            sKeys.put(207, "verification");
            sKeys.put(208, "time7");
            sKeys.put(209, "time8");
            sKeys.put(210, "offLine");
            sKeys.put(211, "accountMy");
            sKeys.put(212, "parameterBean");
            sKeys.put(213, "level");
            sKeys.put(214, "totalTime");
            sKeys.put(215, "weekType");
            sKeys.put(216, "sort");
            sKeys.put(217, "pause");
            sKeys.put(218, "dirvecount");
            sKeys.put(219, "videotype");
            sKeys.put(220, "PersonTrack");
            sKeys.put(221, "talkOverTCP");
            sKeys.put(222, "filterDeviceName");
            sKeys.put(223, "week");
            sKeys.put(224, "code");
            sKeys.put(225, "showPhone");
            sKeys.put(226, "showProgress");
            sKeys.put(227, "sip1ip");
            sKeys.put(228, "titleShow");
            sKeys.put(229, "modle");
            sKeys.put(230, "error");
            sKeys.put(231, "sIP1Zone");
            sKeys.put(232, "nowTime");
            sKeys.put(233, "hasNvrType");
            sKeys.put(234, "enddayTime");
            sKeys.put(235, "AbsentTime");
            sKeys.put(236, "total");
            sKeys.put(237, "lightDuration");
            sKeys.put(238, "subUrl");
            sKeys.put(239, "multicastAddr");
            sKeys.put(240, "areaType");
            // The names st1 to st4 are not stored in number order: st2 is at 254, st1 at 256, st4
            // at 257 and st3 at 259. Code that works out an id from the digit in the name would
            // get the wrong one, so always look the id up in this table.
            sKeys.put(241, "offlineTime");
            sKeys.put(242, "showOneClick");
            sKeys.put(243, "dto");
            sKeys.put(244, "endMinute");
            sKeys.put(245, "showptz");
            sKeys.put(246, "timeenble");
            sKeys.put(247, "btStr");
            sKeys.put(248, "sDFreeSpace");
            sKeys.put(249, "cardType");
            sKeys.put(250, "sIP2Password");
            sKeys.put(251, "mainEnable");
            sKeys.put(252, "imrightshow");
            sKeys.put(253, "sIPDeviceID");
            sKeys.put(254, "st2");
            sKeys.put(255, "MinSize");
            sKeys.put(256, "st1");
            sKeys.put(257, "st4");
            sKeys.put(258, "showBlack");
            sKeys.put(259, "st3");
            sKeys.put(260, "user");
            sKeys.put(261, "account");
            sKeys.put(262, "numberChannel");
            // 263 is the highest id. Any id above it, or any negative id, returns null from get,
            // so callers must handle a missing name.
            sKeys.put(263, "switchState");
        }
    }
}
