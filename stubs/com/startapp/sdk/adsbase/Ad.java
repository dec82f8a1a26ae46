package com.startapp.sdk.adsbase;

/**
 * Stand-in for StartApp's ad base (not rebuilt).
 */
public class Ad {
}
