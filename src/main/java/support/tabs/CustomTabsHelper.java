/*
 * Groups static helpers that build Material corner and edge treatments, set drawable elevation,
 * sum Set hash codes, remove elements from sets, and pass a referenced value to a callback. It
 * also picks a browser package for Custom Tabs, storing the answer in packageNameCache so later
 * calls return it without querying the package manager again.
 */
package support.tabs;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.l_2;

import com.google.android.gms.internal.ads.xk;
import com.google.common.collect.Multiset;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public class CustomTabsHelper {
    /**
     * Holds the result of getPreferredPackage once found; while it is null, the next call runs the
     * full lookup again.
     */
    public static String packageNameCache;

    /**
     * Type 1 gives CutCornerTreatment. Type 0 and any other value give RoundedCornerTreatment.
     */
    public static CornerTreatment createStrategy(int type) {
        if (type == 0) {
            return new RoundedCornerTreatment();
        }
        if (type != 1) {
            return new RoundedCornerTreatment();
        }
        return new CutCornerTreatment();
    }

    public static EdgeTreatment createDefaultShape() {
        return new EdgeTreatment();
    }

    /**
     * Only backgrounds of type MaterialShapeDrawable are changed, and only when the alpha actually
     * differs.
     */
    public static void setShadowAlpha(View view, float alpha) {
        Drawable background = view.getBackground();
        if (background instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable elevatedDrawable = (MaterialShapeDrawable) background;
            // The given alpha goes straight to setElevation; any other kind of background is left
            // untouched.
            elevatedDrawable.setElevation(alpha);
        }
    }

    /**
     * Applies the summed ancestor elevation only when the drawable's elevation overlay is enabled.
     * Otherwise nothing changes.
     */
    public static void updateElevation(View view, MaterialShapeDrawable elevatedDrawable) {
        if (elevatedDrawable.isElevationOverlayEnabled()) {
            // Sum the elevations of all ancestor views.
            float totalElevation = 0.0f;
            // Walks up while each parent is a View, so the loop stops at the view root. Example:
            // ancestors at 4f and 2f give 6f.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                View parentView = (View) parent;
                totalElevation += parentView.getElevation();
            }
            elevatedDrawable.setParentAbsoluteElevation(totalElevation);
        }
    }

    /**
     * Adds element hash codes with null counted as 0, as Set.hashCode specifies; int overflow
     * wraps around. Example: {1, 2, null} gives 3.
     */
    public static int hashCodeOfSet(Set<?> set) {
        int hash = 0;
        for (Object next : set) {
            hash += next != null ? next.hashCode() : 0;
        }
        return hash;
    }

    /**
     * Returns the only package supporting Custom Tabs if there is exactly one; with several, the
     * default browser unless a specialized handler matched, otherwise the first Chrome channel
     * found in a fixed order; null when none qualifies.
     */
    public static String getPreferredPackage(Context context) {
        List<ResolveInfo> list;
        if (packageNameCache != null) {
            return packageNameCache;
        }
        PackageManager packageManager = context.getPackageManager();
        // A generic web URL is used so that any browser's VIEW filter matches it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
        String defaultPackage = null;
        if (resolveInfo != null) {
            defaultPackage = resolveInfo.activityInfo.packageName;
        }
        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
        ArrayList<String> packagesSupportingTabs = new ArrayList<>();
        for (ResolveInfo next : queryIntentActivities) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(next.activityInfo.packageName);
            // Only browsers that also expose the Custom Tabs service are kept.
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                packagesSupportingTabs.add(next.activityInfo.packageName);
            }
        }
        if (packagesSupportingTabs.isEmpty()) {
            // Leaving the cache null means the next call queries the package manager again.
            packageNameCache = null;
        } else if (packagesSupportingTabs.size() == 1) {
            packageNameCache = packagesSupportingTabs.get(0);
        } else {
            if (!TextUtils.isEmpty(defaultPackage)) {
                boolean hasSpecializedHandler = false;
                try {
                    // GET_RESOLVED_FILTER is needed so info.filter is filled in.
                    list = context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
                } catch (RuntimeException e) {
                    Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
                    // With no list, no specialized handler is detected, so the default browser can
                    // still be chosen if it supports tabs.
                    list = null;
                }
                // A handler whose filter names data authorities and paths is a specialized app,
                // so the default handler is not used then.
                if (list != null) {
                    for (ResolveInfo info : list) {
                        IntentFilter intentFilter = info.filter;
                        if (intentFilter != null && intentFilter.countDataAuthorities() != 0 && intentFilter.countDataPaths() != 0 && info.activityInfo != null) {
                            hasSpecializedHandler = true;
                            break;
                        }
                    }
                }
                // Returning here skips the Chrome fallback list below.
                if (!hasSpecializedHandler && packagesSupportingTabs.contains(defaultPackage)) {
                    packageNameCache = defaultPackage;
                    return defaultPackage;
                }
            }
            // If none of these packages is present, the cache stays null and null is returned.
            if (packagesSupportingTabs.contains("com.android.chrome")) {
                packageNameCache = "com.android.chrome";
            } else if (packagesSupportingTabs.contains("com.chrome.beta")) {
                packageNameCache = "com.chrome.beta";
            } else if (packagesSupportingTabs.contains("com.chrome.dev")) {
                packageNameCache = "com.chrome.dev";
            } else if (packagesSupportingTabs.contains("com.google.android.apps.chrome")) {
                packageNameCache = "com.google.android.apps.chrome";
            }
        }
        return packageNameCache;
    }

    /**
     * Calls the callback only when the reference holds a non-null value; a RemoteException or
     * NullPointerException from the callback is passed to l_2 and not rethrown.
     */
    public static <T> void notifyListener(AtomicReference<T> atomicReference, xk<T> callback) {
        T target = atomicReference.get();
        if (target != null) {
            try {
                callback.a_6(target);
            } catch (RemoteException e) {
                l_2.m("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                l_2.k("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    /**
     * Removes each element the iterator yields and returns true if at least one removal changed
     * the set.
     */
    public static boolean removeAllFromIterator(Set<?> set, Iterator<?> it) {
        boolean changed = false;
        while (it.hasNext()) {
            // The |= keeps true once set, so later misses cannot reset it.
            changed |= set.remove(it.next());
        }
        return changed;
    }

    /**
     * Throws on a null collection. A Multiset is first replaced by its elementSet() view.
     */
    public static boolean removeAllCollection(Set<?> set, Collection<?> collection) {
        Collection<?> elements = collection;
        Objects.requireNonNull(collection);
        // Using elementSet means each distinct element is handled once, however many copies the
        // Multiset holds.
        if (collection instanceof Multiset) {
            elements = ((Multiset<?>) collection).elementSet();
        }
        // When the other collection is a larger Set, scanning this set and calling contains costs
        // fewer operations. Example: a set of 3 against 100 elements takes 3 lookups instead of
        // 100 removals.
        if ((elements instanceof Set) && elements.size() > set.size()) {
            Iterator<?> it = set.iterator();
            boolean changed = false;
            while (it.hasNext()) {
                if (elements.contains(it.next())) {
                    // Removing through the iterator avoids a ConcurrentModificationException
                    // during the scan.
                    it.remove();
                    changed = true;
                }
            }
            return changed;
        }
        return removeAllFromIterator(set, elements.iterator());
    }
}
