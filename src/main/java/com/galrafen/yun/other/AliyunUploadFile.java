/*
 * Uploads files and byte arrays to Aliyun OSS and reports each outcome to the caller as an Android
 * Message through HttpResultCallBack. A lazily created shared instance holds three OSS clients,
 * for the Beijing, Shenzhen and Singapore endpoints, and all three sign requests with the same
 * locally computed HMAC-SHA1 provider. Profile photos go to Beijing and log files to Shenzhen. OSD
 * byte data goes to Shenzhen or Singapore, depending on the app language. Every upload is
 * asynchronous: the OSS completion callback fills a pooled ParcelablePoolObject and passes it on,
 * with arg1 0 for success and 1 for failure.
 */
package com.galrafen.yun.other;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.HmacSHA1Signature;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.request.Model;
import com.galrafen.yun.request.location.HttpResultCallBack;
import com.galrafen.yun.request.parcelabledata.ParcelablePoolObject;
import com.galrafen.yun.util.LanguageUtil;
import com.galrafen.yun.util.EventType;

import java.io.UnsupportedEncodingException;

public class AliyunUploadFile {

    /**
     * Lazily filled by getInstance; the constructor is public, so code that calls new gets its own
     * clients instead of this shared one.
     */
    private static AliyunUploadFile mAliyunUploadFile;
    /**
     * Client for the Beijing endpoint, used only by uploadFileUserImage.
     */
    private final OSSClient ossClient;

    /**
     * Shenzhen client, used for log files and for OSD data when the language is CN.
     */
    private final OSSClient ossClientShenzhen;
    /**
     * Singapore client, used for OSD data whenever the language is not CN.
     */
    private final OSSClient ossClientXinJiaPo;

    /**
     * Both key values feed only the signer built in the constructor.
     */
    final String accessKeyId = "YOUR_ACCESS_KEY_ID";
    final String accessKeySecret = "YOUR_ACCESS_KEY_SECRET";
    String beijingEndpoint = "https://oss-cn-beijing.aliyuncs.com";
    String shenzhenEndpoint = "https://oss-cn-shenzhen.aliyuncs.com";
    String singaporeEndpoint = "https://oss-ap-southeast-1.aliyuncs.com";
    final String profilePhotoBucket = "profile-photo-20201215";

    final String cruisePictureBucket = "cruise-picture-data-20210607";
    final String appLogBucket = "app-log-data";
    final String tempResourceEnBucket = "tempresourceen";
    final String tempResourceCnBucket = "tempresourcecn";

    public AliyunUploadFile() {

        // Each request string is signed on the device: the result is "OSS " + key id + ":" + the
        // trimmed HMAC-SHA1 of the content, keyed by the secret, and all three clients share this
        // provider.
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                // 本地签名计算
                return "OSS " + accessKeyId + ":" + new HmacSHA1Signature().computeSignature(accessKeySecret, content).trim();
            }
        };

        // All three clients take the application context from AApplication and differ only in
        // endpoint.
        ossClient = new OSSClient(AApplication.getInstance(), beijingEndpoint, credentialProvider);
        ossClientShenzhen = new OSSClient(AApplication.getInstance(), shenzhenEndpoint, credentialProvider);

        ossClientXinJiaPo = new OSSClient(AApplication.getInstance(), singaporeEndpoint, credentialProvider);

    }

    /**
     * Returns the UTF-8 bytes of str in Base64, or null when str is null or the encoding fails;
     * Base64.DEFAULT wraps the output at 76 characters and ends it with a newline, so callers
     * comparing or embedding it must allow for that.
     */
    public static String encode(String str) {
        if (str == null) {
            return null;
        }
        try {
            return new String(Base64.encodeToString(str.getBytes("UTF-8"), Base64.DEFAULT));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each building one.
     */
    public static AliyunUploadFile getInstance() {
        if (mAliyunUploadFile == null) {
            synchronized (AliyunUploadFile.class) {
                if (mAliyunUploadFile == null) {
                    mAliyunUploadFile = new AliyunUploadFile();
                }
            }
        }
        return mAliyunUploadFile;
    }

    /**
     * Uploads the file to the profile photo bucket under a time-prefixed key and, on success,
     * hands back its public URL under "picture" with what UPLOAD_FILE.
     */
    public void uploadFileUserImage(String uploadFilePath, String uploadFileName, HttpResultCallBack httpResultCallBack) {
        // 构造上传请求
        String objectKey = System.currentTimeMillis() + uploadFileName;
        // The key prefixes the current time in milliseconds to the name, so repeated uploads of
        // one file get distinct keys: time 1234 and name a.jpg give key 1234a.jpg, read from the
        // local path dir/a.jpg when uploadFilePath is dir.
        PutObjectRequest put = new PutObjectRequest(profilePhotoBucket, objectKey, uploadFilePath + "/" + uploadFileName);


        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Progress is only logged here; the caller gets no progress messages for this
                // upload.
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });


        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The client builds the URL from bucket and key with no signature attached, so it
                // serves as a plain public link.
                String url = ossClient.presignPublicObjectURL(profilePhotoBucket, objectKey);
                ParcelablePoolObject object = Model.peekInstance().getPoolObject();
                object.getData().putString("picture", url);
                // what UPLOAD_FILE, arg1 0 for success, arg2 0, obj the pooled object carrying the
                // URL.
                httpResultCallBack.CallBack(Message.obtain(null, EventType.UPLOAD_FILE, 0x00, 0, object));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                ParcelablePoolObject object = Model.peekInstance().getPoolObject();
                Bundle data = object.getData();
                // Failure uses the same what with arg1 1 and puts nothing into the bundle, so the
                // caller learns no cause from it.
                httpResultCallBack.CallBack(Message.obtain(null, EventType.UPLOAD_FILE, 0x01, 0, object));
            }
        });
    }

    /**
     * Uploads the file at uploadFilePath to the log bucket through Shenzhen, reporting progress as
     * percentages and the result with what UPLOAD_LOGCAT.
     */
    public void uploadLogFile(String uploadFilePath, String uploadFileName, HttpResultCallBack httpResultCallBack) {
        // 构造上传请求
        String objectKey = uploadFileName;
        // When a user is loaded with a non-empty id, the key becomes id_name: id 42 and name
        // app.log give 42_app.log. Otherwise the bare name is used, so signed-out uploads with the
        // same name share one key.
        if (UserInfoController.getInstance().getUserInfoBean() != null && !TextUtils.isEmpty(UserInfoController.getInstance().getUserInfoBean().getUserId())) {
            objectKey = UserInfoController.getInstance().getUserInfoBean().getUserId() + "_" + uploadFileName;
        }
        // Unlike the photo upload, uploadFilePath here is the full path of the file itself, not a
        // directory.
        PutObjectRequest put = new PutObjectRequest(appLogBucket, objectKey, uploadFilePath);


        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                // Multiplying in long arithmetic before dividing keeps the precision: 512 of 2048
                // bytes gives 51200 / 2048 = 25.
                int percentage = (int) (currentSize * 100 / totalSize);

                // Each progress step is sent with what UPLOAD_LOGCATINNG, arg2 the percentage and
                // no obj.
                httpResultCallBack.CallBack(Message.obtain(null, EventType.UPLOAD_LOGCATINNG, 0, percentage, null));

            }
        });


        ossClientShenzhen.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                ParcelablePoolObject object = Model.peekInstance().getPoolObject();
                // Both outcomes carry the local path under "logcat_url"; no remote URL is produced
                // for logs.
                object.getData().putString("logcat_url", uploadFilePath);
                httpResultCallBack.CallBack(Message.obtain(null, EventType.UPLOAD_LOGCAT, 0x00, 0, object));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                ParcelablePoolObject object = Model.peekInstance().getPoolObject();
                object.getData().putString("logcat_url", uploadFilePath);
                // arg1 1 marks failure; the bundle content matches the success case.
                httpResultCallBack.CallBack(Message.obtain(null, EventType.UPLOAD_LOGCAT, 0x01, 0, object));
            }
        });
    }

    /**
     * Uploads raw bytes under the caller's objectKey; despite its name, uploadFilePath holds the
     * data itself, and channel is echoed back as arg2 in both outcomes.
     */
    public void uploadOSDFile(String objectKey, byte[] uploadFilePath, int channel, HttpResultCallBack httpResultCallBack) {
        // 构造上传请求
        PutObjectRequest put;
        // CN selects the CN bucket and every other language value selects the EN bucket; the
        // client choice below follows the same test.
        if(LanguageUtil.getLanguageToCN_EN().equals("CN")){
            put = new PutObjectRequest(tempResourceCnBucket, objectKey, uploadFilePath);
        }else{
            put = new PutObjectRequest(tempResourceEnBucket, objectKey, uploadFilePath);
        }




        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        OSSClient ossClient;
        if(LanguageUtil.getLanguageToCN_EN().equals("CN")){
            ossClient = ossClientShenzhen;
        }else{
            ossClient =ossClientXinJiaPo;
        }
        // The final copy lets the anonymous callback use the chosen client, since the local
        // ossClient is assigned in two branches and so is not effectively final; that local also
        // shadows the Beijing field of the same name.
        final OSSClient uploadClient = ossClient;
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String url;
                // The language is read again when the upload finishes, to pick the bucket for the
                // URL.
                if(LanguageUtil.getLanguageToCN_EN().equals("CN")){
                    url = uploadClient.presignPublicObjectURL(tempResourceCnBucket, objectKey);
                }else{
                    url = uploadClient.presignPublicObjectURL(tempResourceEnBucket, objectKey);
                }

                ParcelablePoolObject object = Model.peekInstance().getPoolObject();
                Bundle data = object.getData();
                data.putString("picture", url);
                // The part before the first underscore becomes iotId: dev1_pic.jpg yields dev1,
                // while a key with no underscore splits to one element and adds no iotId.
                String[] split = objectKey.split("_");
                if (split != null && split.length > 1) {
                    data.putString("iotId", split[0]);
                }
                httpResultCallBack.CallBack(Message.obtain(null, EventType.UPLOAD_OSD_IMAGE, 0x00, channel, object));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                ParcelablePoolObject object = Model.peekInstance().getPoolObject();
                Bundle data = object.getData();
                // Failure keeps what UPLOAD_OSD_IMAGE and channel, sets arg1 1 and adds no URL or
                // iotId.
                httpResultCallBack.CallBack(Message.obtain(null, EventType.UPLOAD_OSD_IMAGE, 0x01, channel, object));
            }
        });
    }

}
