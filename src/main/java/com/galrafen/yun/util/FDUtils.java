package com.galrafen.yun.util;

import android.content.Context;
import android.util.Log;

import com.aliyun.iot.aep.sdk.framework.AApplication;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class FDUtils {

    public static void writeLogcatToFile() {
        BufferedWriter writer = null;
        BufferedReader reader = null;
        try {
            // 读取 ulimit -n 命令的输出
            String[] cmds = {"sh", "-c", "ulimit -n"};
            Process process = Runtime.getRuntime().exec(cmds);
            InputStream is = process.getInputStream();
            reader = new BufferedReader(new InputStreamReader(is));
            // Each line that is read is written with a CRLF ending and flushed at once to a new
            // log file in the app's files, as the logcat collection writes them.
            writer = new BufferedWriter(new OutputStreamWriter(AApplication.getInstance().openFileOutput(LogCatCollectUtil.getLogcatTitle() + System.currentTimeMillis() + ".txt", Context.MODE_APPEND)));
            String line;

            while ((line = reader.readLine()) != null) {
                writer.write(line);
                writer.write("\r\n");
                writer.flush();
            }
        } catch (Exception e) {
            // Any failure, from the exec call, the read or the write, is only logged and never
            // rethrown to the caller.
            Log.e("writelog", "read logcat process failed. message: " + e.getMessage());
        } finally {
            // 关闭流
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                }
            }

        }
    }

}
