package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's ad type (not rebuilt).
 */
public interface Ad {
}
