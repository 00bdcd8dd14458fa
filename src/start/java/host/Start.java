package host;

import android.widget.EditText;

import java.nio.file.Files;
import java.nio.file.Paths;

import net.cyrinex.unity3dwrapper.Unity3DWrapper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launches the app under Robolectric and plays the Unity engine's part from the script
 * named by the system property "script", one line at a time:
 *   callStrOpFunc NAME [json] (and the other call*OpFunc / call*SysFunc entry points),
 *   type ID TEXT, tap ID, back (on the open SDK dialog),
 *   result CODE [json extras] (answers the activity last started for result).
 * It prints every message sent to Unity, the Lua payloads, return values and toasts.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private String lastToast;

    @Test
    public void run() throws Exception {
        String script = System.getProperty("script");
        AppHost.launch(null);
        print();
        for (String line : Files.readAllLines(Paths.get(script))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] words = line.split(" ", 3);
            String rest = words.length > 2 ? words[2] : null;
            if (words[0].equals("type")) {
                ((EditText) AppHost.dialogView(words[1])).setText(rest == null ? "" : rest);
            } else if (words[0].equals("tap")) {
                AppHost.dialogView(words[1]).performClick();
            } else if (words[0].equals("back")) {
                ShadowDialog.getLatestDialog().onBackPressed();
            } else if (words[0].equals("result")) {
                AppHost.answer(Integer.parseInt(words[1]), rest == null ? null : new JSONObject(rest));
            } else {
                Object ret = Unity3DWrapper.class.getMethod(words[0], String.class, String.class).invoke(null, words[1], rest);
                if (ret != null) {
                    System.out.println("= " + ret);
                }
            }
            AppHost.settle();
            print();
        }
    }

    private void print() {
        for (String message : AppHost.unityMessages()) {
            System.out.println("  unity: " + message);
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("  toast: " + toast);
            lastToast = toast;
        }
    }
}
