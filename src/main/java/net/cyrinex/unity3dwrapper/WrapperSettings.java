/*
 * Loads three native libraries, then registers a TWSDKWrapper as Unity3DWrapper's SDK during class
 * initialisation.
 */
package net.cyrinex.unity3dwrapper;

import net.cyrinex.xxsy.TWSDKWrapper;

public class WrapperSettings
{
    static
    {
        System.loadLibrary("TDataMaster");
        System.loadLibrary("abase");
        System.loadLibrary("gcloud");
        Unity3DWrapper.setOpSdk(new TWSDKWrapper());
    }
}
