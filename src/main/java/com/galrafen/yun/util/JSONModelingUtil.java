/*
 * Turns a server's JSON reply into a typed result, picked by an integer event code. jsonToMpdel
 * switches on that code and hands the reply to one private helper for each reply shape. Each
 * helper reads the whole object, its "body" member or its "data" member, and binds it with Gson or
 * fastjson. No state is shared between calls, and each helper builds its own parser instance. The
 * caller gets an Object and must cast it by the code it passed, because the result can be a bean,
 * a list, a String, the raw JsonObject or null.
 */
package com.galrafen.yun.util;

import android.os.Parcelable;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.galrafen.yun.bean.AppFeaturesBean;
import com.galrafen.yun.bean.AuthCodeBean;
import com.galrafen.yun.bean.BaseUrlBean;
import com.galrafen.yun.bean.Card4GFlowInfoBean;
import com.galrafen.yun.bean.Card4GInfoBean;
import com.galrafen.yun.bean.Card4GInfoBean2;
import com.galrafen.yun.bean.Card4gOrderInfoBean;
import com.galrafen.yun.bean.Card4gOrderInfoBean2;
import com.galrafen.yun.bean.CloudNewBean;
import com.galrafen.yun.bean.ComprehensiveBean;
import com.galrafen.yun.bean.DeviceBatchBean;
import com.galrafen.yun.bean.DeviceBindedUserInfoBean;
import com.galrafen.yun.bean.DeviceGroupInfo;
import com.galrafen.yun.bean.FindDevPswResultBean;
import com.galrafen.yun.bean.FirmwareUpgradeBean;
import com.galrafen.yun.bean.FourElementInfo;
import com.galrafen.yun.bean.GeneralResponseBean;
import com.galrafen.yun.bean.GeneralResponseBean2;
import com.galrafen.yun.bean.H5PayURL;
import com.galrafen.yun.bean.HttpResultQueryAccount;
import com.galrafen.yun.bean.HttpResultShareRuleListBean;
import com.galrafen.yun.bean.HttpResultShareUserListBean;
import com.galrafen.yun.bean.LoginThirdParty;
import com.galrafen.yun.bean.OtherBindInfo;
import com.galrafen.yun.bean.OurDeviceInfoBean;
import com.galrafen.yun.bean.PayMerchantInfoBean;
import com.galrafen.yun.bean.PrepayIdBean;
import com.galrafen.yun.bean.ServerNotifyBean;
import com.galrafen.yun.bean.TrafficPackageBean;
import com.galrafen.yun.bean.TransDeviceBean;
import com.galrafen.yun.bean.VerificationCodeImageInfoBean;
import com.galrafen.yun.bean.VerificationCodeTokenInfoBean;
import com.galrafen.yun.bean.VersionBean;
import com.galrafen.yun.bean.VirtuaDeviceBean;
import com.galrafen.yun.bean.YunInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class JSONModelingUtil {
	

	/**
	 * Returns the parsed result for the event code, or null for any code not listed. Codes that
	 * share a reply shape fall through to one helper, so a new code with an existing shape only
	 * needs a case label added to that group.
	 */
	public static Object jsonToMpdel(int code, JsonObject response) {

		switch (code) {

		case EventType.GET_YUN_INFO:
			return parseYunInfo(response);

		case EventType.UNBIND_ACCOUNT_FOR_OTHER:
		case EventType.BIND_ACCOUNT_FOR_OTHER:
		case EventType.GET_VERIFICATION_CODE_V4:
		case EventType.GET_VERIFICATION_CODE_FOR_REGISTER:
		case EventType.GET_VERIFICATION_CODE_FOR_LOGIN:
		case EventType.ADD_GROUP_DEVICE:
		case EventType.DELET_GROUP_DEVICE:
		case EventType.SEND_TRANSFER_CODE:
		case EventType.GET_VERIFICATION_CODE:
		case EventType.USER_REGISTER:
		case EventType.USER_RESET_PASSWORD:
		case EventType.GET_VERIFICATION_CODE_FOR_RESET_PASSWORD:
		case EventType.SUBMIT_SHARING_RULES:
		case EventType.FEED_BACK:
		case EventType.ADD_DEVICE_TO_OUR_SERVICE:
		case EventType.DELET_DEVICE_TO_OUR_SERVICE:
		case EventType.DELET_DEVICE_TO_OUR_SERVICE_NO_DELET_ALIYUN:
		case EventType.GET_VERIFICATION_CODE_ACCOUNT_TRANSFER:
		case EventType.ACCOUNT_TRANSFER:
		case EventType.DELET_ACCOUNT:
		case EventType.GET_VERIFICATION_CODE_FOR_BIND:
		case EventType.SHARER_SHARING_RULES:
			// These events only report success or failure. The whole reply, not just its body, is
			// bound to GeneralResponseBean.
			return GeneralResponseBean(response);

		case EventType.BIND_ACCOUNT:
		case EventType.USER_LOGIN_FOR_ONE_CLICK:
		case EventType.LOGIN_BY_PHONE:
		case EventType.USER_LOGIN_FOR_PASSWORD:
		case EventType.USER_LOGIN_FOR_WITHOUT_PASSWORD:
			// Login and bind replies may or may not wrap the auth data in "body";
			// parseAuthCodeBean handles both cases.
			return parseAuthCodeBean(response);

		case EventType.IS_BIND_OTHER_ACCOUNT:
			return parseOtherBindInfo(response);

		case EventType.QUERY_4G_FLOW:
			return HttpResult4GFlowBean(response);

		case EventType.QUERY_4G_URL:
			return HttpResult4Gurl(response);

		case EventType.GET_VERIFICATION_CODE_IMAGE_INFO:
			return getVerificationCodeImageInfo(response);

		case EventType.GET_VERIFICATION_CODE_TOKEN:
			return getVerificationCodeToken(response);

		case EventType.GET_APP_FEATURES:
			Log.e("wy", "===GET_APP_FEATURES==="+response.toString());
			return parseAppFeatures(response);

		case EventType.HAS_UPDATA_VERSION2:
		case EventType.GET_UPDATA_VERSION2:
			return HttpResultUpdataVersion2(response);

		case EventType.GET_GROUP_DEVICE:
			return parseGetGroupDevice(response);

		case EventType.VERIFY_TRANSFER_CODE:
			// The result here is a plain String, the transferToken inside body. If body exists but
			// has no transferToken, get returns null and the chained getAsString throws a
			// NullPointerException.
			if (response.has("body")){
				return response.getAsJsonObject("body").get("transferToken").getAsString();
			}else {
				return null;
			}

		case EventType.DEVICE_TRANSFER:
			return parseTransDevice(response);

		case EventType.GET_DEVICE_SHARE_RULE:
			return HttpResultShareRuleBean(response);

		case EventType.SHARE_COUNT_USER:
			return HttpResultsurplusShareUsed_Total(response);

		case EventType.EDIT_USER_INFO:
		case EventType.EDIT_USER_PASSWORD:
			return HttpResultsurplusEditToken(response);

		case EventType.SHARED_USER_INFO:
			return parseSharedUserInfoBean(response);

		case EventType.APP_DOWNLOAD_LINK:
		case EventType.GET_UPDATA_VERSION:
			return HttpResultUpdataVersion(response);

		case EventType.QUERY_4_ELEMENT_INFO:
			return fourElementInfo(response);

		case EventType.QUERY_LICENSE_INFO:
			return licenseInfo(response);

		case EventType.QUERY_SERVER_NOTIFY:
			return serverNotify(response);

		case EventType.QUERY_DEVICE_BATCH:
			return deviceBatch(response);

		case EventType.DEVICE_FIRMWARE_UPGRADE_REQUEST:
			return parseFirmwareUpgradeBean(response);

		case EventType.DELETE_SHARED_DEVICE:
			// The helper's return value is ignored, so the caller gets the unchanged reply object.
			parseDeleteSharedDeviceResultBean(response);
			return response;

		case EventType.GET_DEVICE_TO_OUR_SERVICE:
			return HttpResultOurDeviceInfoBean(response);

		case EventType.QUERY_CARD_INFO:
			return HttpResultCardInfoBean(response);

		case EventType.QUERY_TRAFFIC_PACKAGE:
		case EventType.QUERY_CARD_TRAFFIC_PACKAGE:
			return trafficPackageBean(response);

		case EventType.QUERY_CARD_PREPAYID:
			return HttpResultCardPrepayidBean(response);

		case EventType.GET_PAY_MERCHANT_INFO:
			return HttpResultPayMerchantInfoBean(response);

		case EventType.QUERY_APPPAY_RESULT:
			return GeneralResponseBean2(response);

		case EventType.QUERY_CARD_4G_ORDER:
			return HttpResultCard4GOrderBean(response);

		case EventType.QUERY_EAST_CARD_INFO:
			return HttpResultEastCardInfoBean(response);

		case EventType.LOGIN_THIRD_PARTY:
		case EventType.BINDING_PHONE:
			return loginThirdParty(response);

		case EventType.GET_BASE_URL:
			return getBaseUrl(response);

		case EventType.SHARER_GET_IDENTIFYID:
			return queryAccountResultBean(response);

		case EventType.TOOL_FIND_DEV_PSW:
			return findDevPswResultBean(response);

		case EventType.DEVICE_GROUP_GET:
			// Group replies are bound from the whole reply with fastjson, not from body.
			DeviceGroupInfo deviceGroupInfo = JSON.parseObject(response.toString(), DeviceGroupInfo.class);
			Log.e("wy", "===DEVICE_GROUP_GET==="+response.toString());
			return deviceGroupInfo;

		case EventType.DEVICE_GROUP_MODIFY:
			GeneralResponseBean generalResponseBean_modify = JSON.parseObject(response.toString(), GeneralResponseBean.class);
			Log.e("wy", "===DEVICE_GROUP_MODIFY==="+response.toString());
			return generalResponseBean_modify;

		case EventType.DEVICE_GROUP_DELETE:
			GeneralResponseBean generalResponseBean = JSON.parseObject(response.toString(), GeneralResponseBean.class);
			Log.e("wy", "===DEVICE_GROUP_DELETE==="+response.toString());
			return generalResponseBean;

		case EventType.GET_DEVICE_BIND_USER_INFO:
			return parseDeviceBindedUserInfoBean(response);

		case EventType.QUERY_HAS_CLOUD:
			// Can be null when the reply has no body.
			Parcelable cloudInfo = parseCloudInfo(response);
			Log.e("wy", "===QUERY_HAS_CLOUD==="+response.toString());
			return cloudInfo;

		default:
			break;
		}
		// Reached only by the default branch.
		return null;
	}

	/**
	 * The body's licenseInfo member holds JSON encoded as a string, so it is parsed a second time
	 * into LicenseInfoBean. A missing body or licenseInfo member throws a NullPointerException in
	 * the chained calls.
	 */
	private static Parcelable licenseInfo(JsonObject response) {
		// licenseInfo
		String licenseInfoStr = response.getAsJsonObject("body").get("licenseInfo").getAsString();
		FourElementInfo.LicenseInfoBean licenseInfo = JSON.parseObject(licenseInfoStr, FourElementInfo.LicenseInfoBean.class);
		return licenseInfo;
	}

	private static Parcelable loginThirdParty(JsonObject response) {
		// Unlike loginThirdPartyHasBody, Gson binds the full reply, so the bean's fields must
		// match the top-level keys.
		LoginThirdParty loginThirdParty = new Gson().fromJson(response, LoginThirdParty.class);
		return loginThirdParty;
	}

	/**
	 * Binds only the body object with fastjson and returns null when body is absent.
	 */
	private static Parcelable loginThirdPartyHasBody(JsonObject response) {
		if (response.has("body")) {
			String objStr = response.getAsJsonObject("body").toString();
			LoginThirdParty loginThirdParty = JSON.parseObject(objStr, LoginThirdParty.class);
			return loginThirdParty;
		}else return null;

	}

	/**
	 * Returns null, not an empty bean, when body is absent.
	 */
	private static Parcelable HttpResult4GFlowBean(JsonObject response) {
		if (response.has("body")) {
			String objStr = response.getAsJsonObject("body").toString();
			Card4GFlowInfoBean card4GFlowInfoBean = new Gson().fromJson(objStr, Card4GFlowInfoBean.class);
			return card4GFlowInfoBean;
		}
		return null;
	}

	/**
	 * Binds body to the payment URL bean, or returns null without body.
	 */
	private static Object HttpResult4Gurl(JsonObject response) {
		if (response.has("body")) {
			String objStr = response.getAsJsonObject("body").toString();
			H5PayURL h5PayURL = new Gson().fromJson(objStr, H5PayURL.class);
			return h5PayURL;
		}else return null;

	}

	/**
	 * Reads the "data" array, not "body". A missing array gives an empty list, so callers can
	 * iterate without a null check. The anonymous TypeToken subclass keeps the element type that
	 * erasure would otherwise lose for Gson.
	 */
	private static ArrayList<TrafficPackageBean> trafficPackageBean(JsonObject response) {
		JsonArray response1 = null;
		if(response.has("data")){
			response1 = response.getAsJsonArray("data");
			Gson json = new Gson();
			ArrayList<TrafficPackageBean> arrayList = json.fromJson(response1, new TypeToken<ArrayList<TrafficPackageBean>>() {}.getType());
			return arrayList;
		}else {
			ArrayList<TrafficPackageBean> arrayList = new ArrayList<>();
			return arrayList;
		}

	}

	/**
	 * Same shape as trafficPackageBean: the "data" array, or an empty list when it is absent.
	 */
	private static ArrayList<Card4gOrderInfoBean> HttpResultCard4GOrderBean(JsonObject response) {
		if(response.has("data")){
			JsonArray response1 = response.getAsJsonArray("data");
			Gson json = new Gson();
			ArrayList<Card4gOrderInfoBean> arrayList = json.fromJson(response1, new TypeToken<ArrayList<Card4gOrderInfoBean>>() {}.getType());
			return arrayList;
		}else {
			ArrayList<Card4gOrderInfoBean> arrayList = new ArrayList<>();
			return arrayList;
		}

	}

	/**
	 * Binds the "data" object to Card4GInfoBean and converts it to Card4GInfoBean2. The orders
	 * come from data.orderedData, which is read only when that member is a JSON array. Otherwise
	 * setOrderInfo receives null. Without data, the result is a fresh bean whose card type is
	 * never set.
	 */
	private static Parcelable HttpResultEastCardInfoBean(JsonObject response) {
		Card4GInfoBean2 object = null;
		if(response.has("data")){
			Gson gson = new Gson();
			Card4GInfoBean card4GInfoBean = gson.fromJson(response.getAsJsonObject("data"),Card4GInfoBean.class);

			List<Card4gOrderInfoBean2> card4gOrderInfoBean2List = null;
			if (response.getAsJsonObject("data").has("orderedData") && response.getAsJsonObject("data").get("orderedData").isJsonArray()) {
				card4gOrderInfoBean2List = gson.fromJson(response.getAsJsonObject("data").get("orderedData").getAsJsonArray(), new TypeToken<List<Card4gOrderInfoBean2>>() {}.getType());
			}

			object = card4GInfoBean.toCard4GInfoBean2();
			object.setOrderInfo(card4gOrderInfoBean2List);
			object.setCardType(Card4GInfoBean2.CardType.EastCard);
		}else {
			object = new Card4GInfoBean2();
		}
		return object;
	}

	/**
	 * Binds body straight to Card4GInfoBean2. Both branches then tag it TianjiOnlineCard, so even
	 * the empty bean built for a reply without body carries that type.
	 */
	private static Parcelable HttpResultCardInfoBean(JsonObject response) {
		Card4GInfoBean2 object;
		if (response.has("body")) {
			JsonObject response1 = response.getAsJsonObject("body");
			Gson json = new Gson();
			object = json.fromJson(response1, Card4GInfoBean2.class);
		} else {
			object = new Card4GInfoBean2();
		}

		object.setCardType(Card4GInfoBean2.CardType.TianjiOnlineCard);
		return object;
	}

	/**
	 * The whole reply is bound, so the prepay fields are read from top-level keys.
	 */
	private static Parcelable HttpResultCardPrepayidBean(JsonObject response) {
		Gson json = new Gson();
		PrepayIdBean prepayIdBean = json.fromJson(response, PrepayIdBean.class);
		return prepayIdBean;
	}

	/**
	 * Gson binds the whole reply, unlike GeneralResponseBean, which uses fastjson.
	 */
	private static Parcelable GeneralResponseBean2(JsonObject response) {
		Gson gson = new Gson();
		return gson.fromJson(response, GeneralResponseBean2.class);
	}

	/**
	 * Here body is expected to be an array, and an empty list replaces a missing one.
	 */
	private static ArrayList<PayMerchantInfoBean> HttpResultPayMerchantInfoBean(JsonObject response) {
		if(response.has("body")){
			JsonArray response1 = response.getAsJsonArray("body");
			Gson json = new Gson();
			ArrayList<PayMerchantInfoBean> arrayList = json.fromJson(response1, new TypeToken<ArrayList<PayMerchantInfoBean>>() {}.getType());
			return arrayList;
		}else {
			ArrayList<PayMerchantInfoBean> arrayList = new ArrayList<>();
			return arrayList;
		}
	}

	/**
	 * Uses fastjson's parseArray and returns a raw List of OurDeviceInfoBean. It is empty without
	 * body.
	 */
	private static List HttpResultOurDeviceInfoBean(JsonObject response) {
		if (response.has("body")) {
			return JSON.parseArray(response.get("body").toString(), OurDeviceInfoBean.class);
		}
		return new ArrayList<>();
	}

	/**
	 * Body must be an array of strings. Each string becomes a map key with the value "0", so
	 * ["a","b","a"] gives {a=0, b=0}, and duplicates collapse. A missing body makes body null and
	 * body.size() throw a NullPointerException.
	 */
	private static Parcelable deviceBatch(JsonObject response) {
		JsonArray body = response.getAsJsonArray("body");

		DeviceBatchBean bean = new DeviceBatchBean();
		bean.setMap(new HashMap<String, String>());
		for (int i = 0; i < body.size(); i++)
			bean.getMap().put(body.get(i).getAsString(), "0");

		return bean;
	}

	/**
	 * Parses each element of the body array with fastjson, then sorts the list newest first by
	 * beginTime.
	 */
	private static ArrayList<ServerNotifyBean> serverNotify(JsonObject response) {

		JsonArray body = response.getAsJsonArray("body");
		ArrayList<ServerNotifyBean> notifyBeans = new ArrayList<ServerNotifyBean>();


		for (int i = 0; i < body.size(); i++) {
			ServerNotifyBean bean = JSON.parseObject(body.get(i).getAsJsonObject().toString(), ServerNotifyBean.class);
			notifyBeans.add(bean);
        }

		// Arguments are swapped (rhs before lhs) to get descending order: beginTime "200" sorts
		// before "100". Every beginTime must be a numeric string, or parseLong throws
		// NumberFormatException during the sort.
		Collections.sort(notifyBeans, new Comparator<ServerNotifyBean>() {
			@Override
			public int compare(ServerNotifyBean lhs, ServerNotifyBean rhs) {
				// 降序
			    return Long.compare(Long.parseLong(rhs.beginTime), Long.parseLong(lhs.beginTime));
			}
		});
		
		return notifyBeans;
	}

	/**
	 * Binds body with fastjson, or returns null without body.
	 */
	private static Parcelable parseYunInfo(JsonObject response) {

		if (response.has("body")) {
			String yunInfoBeanStr = response.getAsJsonObject("body").toString();
			YunInfoBean yunInfoBean = JSON.parseObject(yunInfoBeanStr, YunInfoBean.class);
			return yunInfoBean;
		}
		return null;
	}

	/**
	 * Body is read without a check, so a reply without it throws a NullPointerException at
	 * toString.
	 */
	private static Parcelable fourElementInfo(JsonObject response) {
		FourElementInfo info = JSON.parseObject(response.get("body").toString(), FourElementInfo.class);
		return info;
	}

	/**
	 * Used for both download-link and version-update events. Body is required here as well.
	 */
	private static Parcelable HttpResultUpdataVersion(JsonObject response) {

		VersionBean versionBean = JSON.parseObject(response.get("body").toString(), VersionBean.class);
		return versionBean;
	}

	/**
	 * Used for both the version-check and version-fetch events. It binds body to ComprehensiveBean
	 * and requires body.
	 */
	private static Parcelable HttpResultUpdataVersion2(JsonObject response) {

		ComprehensiveBean bean = JSON.parseObject(response.get("body").toString(), ComprehensiveBean.class);
		return bean;
	}

	/**
	 * Binds the whole reply, so status fields outside body stay visible to the caller.
	 */
	private static Parcelable GeneralResponseBean(JsonObject response) {

		GeneralResponseBean generalResponseBean = JSON.parseObject(response.toString(), GeneralResponseBean.class);
		return generalResponseBean;
	}

	/**
	 * Body is required, and its absence throws a NullPointerException.
	 */
	private static Parcelable parseDeviceBindedUserInfoBean(JsonObject response) {

		DeviceBindedUserInfoBean infoBean = JSON.parseObject(response.get("body").toString(),
				DeviceBindedUserInfoBean.class);
		return infoBean;
	}

	/**
	 * The share-user list bean is bound from the whole reply, not from body.
	 */
	private static Parcelable parseSharedUserInfoBean(JsonObject response) {

		HttpResultShareUserListBean infoBean = JSON.parseObject(response.toString(),
				HttpResultShareUserListBean.class);
		return infoBean;
	}

	/**
	 * fromatRule is called on the freshly parsed bean before it is returned, so callers receive
	 * the post-processed rules.
	 */
	private static Parcelable HttpResultShareRuleBean(JsonObject response) {
		HttpResultShareRuleListBean bean = JSON.parseObject(response.toString(), HttpResultShareRuleListBean.class);
		bean.fromatRule();
		return bean;
	}

	/**
	 * Gson binds body to AppFeaturesBean, and the result is null without body.
	 */
	private static Parcelable parseAppFeatures(JsonObject response) {

		if (response.has("body")) {
			String yunInfoBeanStr = response.getAsJsonObject("body").toString();
			AppFeaturesBean bean = new Gson().fromJson(yunInfoBeanStr, AppFeaturesBean.class);
			return bean;
		}
		return null;
	}

	/**
	 * Body must be a JSON array of group devices. An empty list replaces a missing body.
	 */
	private static ArrayList<VirtuaDeviceBean> parseGetGroupDevice(JsonObject response) {
		JsonArray response1 = null;
		if(response.has("body")){
			response1 = response.getAsJsonArray("body");
			Gson json = new Gson();
			ArrayList<VirtuaDeviceBean> arrayList = json.fromJson(response1, new TypeToken<ArrayList<VirtuaDeviceBean>>() {}.getType());
			return arrayList;
		}else {
			ArrayList<VirtuaDeviceBean> arrayList = new ArrayList<>();
			return arrayList;
		}

	}

	/**
	 * Devices sit two levels down, in body.resp. A missing body or resp each gives an empty list
	 * rather than null.
	 */
	private static ArrayList<TransDeviceBean> parseTransDevice(JsonObject response) {
		ArrayList<TransDeviceBean> arrayList;
		if(response.has("body")){
			Gson json = new Gson();
			JsonObject response1 = response.getAsJsonObject("body");
			if (response1.has("resp")){
				JsonArray response2 = response1.getAsJsonArray("resp");
				arrayList = json.fromJson(response2.toString(), new TypeToken<ArrayList<TransDeviceBean>>() {}.getType());
				return arrayList;
			}else {
				arrayList = new ArrayList<TransDeviceBean>();
				return arrayList;
			}

		}else {
			arrayList = new ArrayList<TransDeviceBean>();
			return arrayList;
		}
	}

	/**
	 * Returns its argument unchanged.
	 */
	private static JsonElement parseDeleteSharedDeviceResultBean(JsonObject response) {

		return response;
	}

	private static AuthCodeBean parseAuthCodeBean(JsonObject response) {
		// {"body":{...}} is parsed from the body alone, while a reply without body, such as
		// {"code":0,...}, is parsed whole.
		String body = response.has("body") ? response.get("body").toString() : response.toString();
		AuthCodeBean bean = JSON.parseObject(body, AuthCodeBean.class);
		return bean;
	}

	/**
	 * Gson binds body to CloudNewBean, or the method returns null without body.
	 */
	private static Parcelable parseCloudInfo(JsonObject response) {

		if (response.has("body")) {
			JsonObject response1 = response.getAsJsonObject("body");
			Gson json = new Gson();
			CloudNewBean cloudNewBean = json.fromJson(response1, CloudNewBean.class);
			return cloudNewBean;
		}

		return null;
	}

	/**
	 * Logs the raw reply, then binds it whole with fastjson.
	 */
	private static Parcelable queryAccountResultBean(JsonObject response) {

		Log.e("wy", "===queryAccountResultBean==="+response.toString());

		HttpResultQueryAccount httpResultQueryAccount = JSON.parseObject(response.toString(), HttpResultQueryAccount.class);
		return httpResultQueryAccount;
	}

	/**
	 * The bean stays null when body is absent.
	 */
	private static FirmwareUpgradeBean parseFirmwareUpgradeBean(JsonObject response) {

		FirmwareUpgradeBean bean = null;

		if (response.has("body")) {

			bean = JSON.parseObject(response.get("body").toString(), FirmwareUpgradeBean.class);
		}

		return bean;
	}

	/**
	 * Binds the whole reply, not body.
	 */
	private static Parcelable findDevPswResultBean(JsonObject response) {

		FindDevPswResultBean infoBean = JSON.parseObject(response.toString(),
				FindDevPswResultBean.class);
		return infoBean;
	}

	/**
	 * Returns null without body, so callers must check for null before using the base URL bean.
	 */
	private static Parcelable getBaseUrl(JsonObject response) {
		if (response.has("body")) {
			String baseUrlBeanStr = response.getAsJsonObject("body").toString();
			BaseUrlBean bean = new Gson().fromJson(baseUrlBeanStr, BaseUrlBean.class);
			return bean;
		}
		return null;
	}

	/**
	 * Binds body to the captcha image bean, or returns null.
	 */
	private static Parcelable getVerificationCodeImageInfo(JsonObject response) {
		if (response.has("body")) {
			String beanStr = response.getAsJsonObject("body").toString();
			VerificationCodeImageInfoBean bean = new Gson().fromJson(beanStr, VerificationCodeImageInfoBean.class);
			return bean;
		}
		return null;
	}

	/**
	 * Binds body to the captcha token bean, or returns null.
	 */
	private static Parcelable getVerificationCodeToken(JsonObject response) {
		if (response.has("body")) {
			String beanStr = response.getAsJsonObject("body").toString();
			VerificationCodeTokenInfoBean bean = new Gson().fromJson(beanStr, VerificationCodeTokenInfoBean.class);
			return bean;
		}
		return null;
	}

	/**
	 * Returns body.token as a String. A missing body or token throws a NullPointerException.
	 */
	private static String HttpResultsurplusEditToken(JsonObject response) {
		String editToken = response.get("body").getAsJsonObject().get("token").getAsString();
		return editToken;
	}

	/**
	 * Returns body.count as a String.
	 */
	private static String HttpResultsurplusShareCount(JsonObject response) {
		String count = response.get("body").getAsJsonObject().get("count").getAsString();
		return count;
	}

	/**
	 * Returns the remaining share quota over the total: count "3" and total "10" give 10 - 3 = 7,
	 * so "7/10". Non-numeric strings throw NumberFormatException.
	 */
	private static String HttpResultsurplusShareUsed_Total(JsonObject response) {
		String count = response.get("body").getAsJsonObject().get("count").getAsString();
		String total = response.get("body").getAsJsonObject().get("total").getAsString();
		int i = Integer.parseInt(total)-Integer.parseInt(count);
		String s = String.valueOf(i);
		return s+"/"+total;
	}

	/**
	 * Null when body is absent. Otherwise body is bound to OtherBindInfo with fastjson.
	 */
	private static Parcelable parseOtherBindInfo(JsonObject response) {
		OtherBindInfo bindInfo = null;

		if (response.has("body")) {
			bindInfo = JSON.parseObject(response.getAsJsonObject("body").toString(), OtherBindInfo.class);
		}

		return bindInfo;
	}
}
