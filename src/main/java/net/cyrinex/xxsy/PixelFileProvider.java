/*
 * Shares app files with other apps through content URIs, inheriting all FileProvider behavior
 * unchanged.
 */
package net.cyrinex.xxsy;

import android.support.v4.content.FileProvider;

public class PixelFileProvider extends FileProvider
{
}
