package com.facebook.share.model;

/**
 * Stand-in for what a Facebook share dialog shows.
 */
public abstract class ShareContent {
}
