package net.cyrinex.tools;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * System functions Unity reaches through Unity3DWrapper's call*SysFunc entry points.
 */
public class SystemFunctionCaller
{
    private static Bundle startupInfo;

    public SystemFunctionCaller()
    {
    }

    /**
     * Keeps the launch extras; null when the launch intent carried none.
     */
    public static void setStartupInfo(Bundle info)
    {
        startupInfo = info;
    }

    public String getStartupInfo() throws JSONException
    {
        JSONObject json = new JSONObject();
        if (startupInfo != null)
        {
            for (String key : startupInfo.keySet())
            {
                json.put(key, JSONObject.wrap(startupInfo.get(key)));
            }
        }
        return json.toString();
    }
}
