/*
 * Records microphone audio to a file on external storage, plays that file back, and can start a
 * vendor SDK whose init result is shown as a toast and sent to Unity. The host activity must be
 * given through setUnityActivity before any other call, since every method uses it for toasts or
 * to post work to the UI thread. startRecord sets pathSave and builds the recorder, and stopRecord
 * releases that recorder and plays pathSave. So the expected order is startRecord, then
 * stopRecord, and then repeat.
 */
package com.galbelix.exports;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.galbelix.exports.sdk.SDKCallBackListener;
import com.unity3d.player.UnityPlayer;

import java.util.Locale;

public class PluginClass {

    private MediaRecorder mediaRecorder = null;
    private MediaPlayer mediaPlayer = null;
    private static PluginClass instance;
    private Activity activity;
    private String pathSave;

    /**
     * Each construction overwrites the static instance, so getInstance afterwards returns the
     * newest object, along with its own activity and recorder state.
     */
    public PluginClass() {
        instance = this;
    }

    public static PluginClass getInstance() {

        if (instance == null) {
            instance = new PluginClass();
        }

        return instance;
    }

    public void setUnityActivity(Activity act) {
        activity = act;
    }


    public void showMsg(String msg) {
        Toast.makeText(activity.getBaseContext(), msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * The work is only posted to the UI thread, so this returns at once, before the recorder is
     * even prepared.
     */
    public String startRecord() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // pathSave must be set before setupMediaRecorder, because setOutputFile reads it
                // when a new recorder is configured.
                pathSave = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/x.pcm";
                setupMediaRecorder();

                try {
                    // prepare must come before start. A failure is only logged, and no toast
                    // shows.
                    mediaRecorder.prepare();
                    mediaRecorder.start();
                    Toast.makeText(activity.getBaseContext(), "recording...", Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The fixed return value says nothing about whether recording started.
        return "haha";
    }

    public void stopRecord() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The recorder that startRecord created is released here, so the next startRecord
                // configures a new one. The file just written is then played back from pathSave.
                if (mediaRecorder != null) {
                    // stop can throw, for example when called right after start with no audio
                    // captured. It is caught so that release and the reset to null still run.
                    try {
                        mediaRecorder.stop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mediaRecorder.release();
                    mediaRecorder = null;
                }
                // One player is kept across calls, and reset returns it to the idle state so a new
                // data source can be set each time.
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(pathSave);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    Toast.makeText(activity.getBaseContext(), "playing...", Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public void setupMediaRecorder() {
        // Configures a new recorder when stopRecord has released the last one (or on the first
        // call). The order is source, format, encoder, file.
        if (mediaRecorder == null) {
            mediaRecorder = new MediaRecorder();

            //设置声音来源，麦克风等
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);

            //设置输出格式
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);

            //设置音频编码
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            //设置保存路径
            mediaRecorder.setOutputFile(pathSave);


        }
    }

    private void initSdk() {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        SdkInitSetting sdkInitSetting = new SdkInitSetting();
                        sdkInitSetting.setChannelId("5001");
                        sdkInitSetting.setAppKey("YOUR_APP_KEY");
                        sdkInitSetting.setDebug(false);
                        // The activity must be a FragmentActivity. A failed cast or init error is
                        // caught here and only printed.
                        SdkManager.defaultSDK().initSDK((FragmentActivity) activity, sdkInitSetting, new SDKCallBackListener() {
                            /** SDK初始化状态回调 */
                            @Override
                            public void callBack(int _code, String _msg) {
                                String message;
                                // Every branch shows a toast and sends a string to Unity's
                                // OOXXSDK.InitSdk. For code 101 the raw msg is sent. For code 103,
                                // SDK language entry 111 is joined with the code and msg. Any
                                // other code, such as 7 with msg "x", gives "初始化失败（其它）：code=7 _
                                // msg=x".
                                switch (_code) {
                                    default:
                                        message = String.format(Locale.getDefault(), "初始化失败（其它）：code=%d _ msg=%s", _code, _msg);
                                        showMsg(message);
                                        UnityPlayer.UnitySendMessage("OOXXSDK", "InitSdk", message);
                                        break;
                                    case 101:
                                        showMsg("msg = " + _msg);
                                        UnityPlayer.UnitySendMessage("OOXXSDK", "InitSdk", _msg);
                                        break;
                                    case 103:
                                        message = SdkManager.defaultSDK().getLanguageContent(111) + "：code= " + _code + " _ msg=" + _msg;
                                        showMsg(message);
                                        UnityPlayer.UnitySendMessage("OOXXSDK", "InitSdk", message);
                                        break;
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
