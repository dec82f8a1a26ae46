/*
 * Exercises library-style helpers under Robolectric against one set-up main activity: a radio
 * button's tint handling, CustomTabsHelper's browser-package choice and its shape, elevation, set
 * and listener utilities, a binder proxy for advertising-id calls, a chunk joiner, a size-capped
 * stream and two ways of attaching suppressed exceptions. Each test builds its own inputs. The
 * browsers helper rewrites the shadow package manager and then clears CustomTabsHelper's static
 * package cache, so each preferred-package lookup after it works from the handlers just
 * registered.
 */
package com.zenrifen.proappthree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import advertisingid.AdIdServiceProxy;
import material.MaterialRadioButton;
import support.tabs.CustomTabsHelper;
import util.ChunkUtil;
import util.DirectSuppressionStrategy;
import util.LimitedInputStream;
import util.ReferenceSuppressionStrategy;

/** The library-like classes: MaterialRadioButton, CustomTabsHelper, AdIdServiceProxy, util. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * JUnit makes a new instance of the class for each test method, so every test gets its own
     * activity, built and taken through setup.
     */
    public final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * The button becomes the activity's whole content view, so it is attached and themed by the
     * activity before a test reads its tint.
     */
    public MaterialRadioButton attach(AttributeSet attrs) {
        MaterialRadioButton button = new MaterialRadioButton(activity, attrs);
        activity.setContentView(button);
        return button;
    }

    /**
     * With useMaterialThemeColors on and no buttonTint, the enabled-and-checked colour is expected
     * to be colorControlActivated layered at full alpha over colorSurface, computed here the same
     * way from the theme.
     */
    @Test
    public void radioButtonTakesItsTintFromItsAttributeOrElseFromTheThemeColours() {
        MaterialRadioButton themed = attach(Robolectric.buildAttributeSet().addAttribute(R.attr.useMaterialThemeColors, "true").build());
        int activated = MaterialColors.getColor(themed, R.attr.colorControlActivated);
        int checked = themed.getButtonTintList().getColorForState(new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, 0);
        assertEquals(MaterialColors.layer(MaterialColors.getColor(themed, R.attr.colorSurface), activated, 1.0f), checked);

        // An explicit buttonTint wins over the theme colours, giving click_color as the default
        // colour, and turning theme colours off afterwards is expected to leave no tint list at
        // all.
        MaterialRadioButton tinted = attach(Robolectric.buildAttributeSet().addAttribute(R.attr.useMaterialThemeColors, "true")
                .addAttribute(R.attr.buttonTint, "@color/click_color").build());
        assertEquals(activity.getColor(R.color.click_color), tinted.getButtonTintList().getDefaultColor());
        tinted.setUseMaterialThemeColors(false);
        assertNull(tinted.getButtonTintList());
    }

    /**
     * Registers ACTION_VIEW handlers in order, the default browser first and then each withTabs
     * package. Only the withTabs packages get a service with the custom tabs action, and duplicate
     * names give duplicate handlers.
     */
    public void browsers(String defaultBrowser, String... withTabs) {
        List<ResolveInfo> handlers = new ArrayList<>();
        // Joining then splitting gives one name per handler: ("a", "b", "c") becomes "a,b,c",
        // three handlers, while ("a") alone becomes "a,", and split drops the trailing empty
        // string, leaving one handler.
        for (String name : (defaultBrowser + "," + String.join(",", withTabs)).split(",")) {
            ResolveInfo handler = new ResolveInfo();
            handler.activityInfo = new ActivityInfo();
            handler.activityInfo.packageName = name;
            handlers.add(handler);
        }
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, handlers);
        for (String name : withTabs) {
            // The service is named from the package, and it is registered with the custom tabs
            // service action so the package can be found as one that supports tabs.
            ComponentName service = new ComponentName(name, name + ".TabsService");
            shadowOf(activity.getPackageManager()).addServiceIfNotPresent(service);
            shadowOf(activity.getPackageManager()).addIntentFilterForService(service, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        }
        // Clearing the static cache makes the next lookup use these handlers rather than an answer
        // kept from an earlier setup.
        CustomTabsHelper.packageNameCache = null;
    }

    /**
     * Cases in order: no package supports tabs, so null; exactly one does; the default supports
     * tabs and wins over another; and several do with none default, where the package listed last
     * is expected, so the choice follows the helper's own preference order, not handler order.
     */
    @Test
    public void customTabsPackageIsTheOnlyOneTheDefaultOrTheFirstChromeInOrder() {
        browsers("org.other.browser");
        assertNull(CustomTabsHelper.getPreferredPackage(activity));
        browsers("org.other.browser", "org.tabs.browser");
        assertEquals("org.tabs.browser", CustomTabsHelper.getPreferredPackage(activity));
        browsers("org.tabs.browser", "org.tabs.browser", "com.chrome.dev");
        assertEquals("org.tabs.browser", CustomTabsHelper.getPreferredPackage(activity));
        browsers("org.other.browser", "com.chrome.dev", "com.google.android.apps.chrome", "com.chrome.beta");
        assertEquals("com.chrome.beta", CustomTabsHelper.getPreferredPackage(activity));
    }

    @Test
    public void shapesElevationsSetsAndListeners() {
        // A value of 1 gives cut corners; 0 and any other value tried, such as 7, give rounded
        // corners.
        assertTrue(CustomTabsHelper.createStrategy(1) instanceof CutCornerTreatment);
        assertTrue(CustomTabsHelper.createStrategy(0) instanceof RoundedCornerTreatment);
        assertTrue(CustomTabsHelper.createStrategy(7) instanceof RoundedCornerTreatment);

        // Ancestor elevations are 2 and 4. setShadowAlpha is expected to set the drawable's
        // elevation to 3. updateElevation leaves the parent absolute elevation at 0 until the
        // elevation overlay is initialised, and afterwards it is 6, the sum 2 + 4 of the
        // ancestors.
        Context dark = new ContextThemeWrapper(activity, R.style.Theme_MaterialComponents);
        FrameLayout outer = new FrameLayout(dark);
        FrameLayout inner = new FrameLayout(dark);
        FrameLayout view = new FrameLayout(dark);
        outer.addView(inner);
        inner.addView(view);
        outer.setElevation(2f);
        inner.setElevation(4f);
        MaterialShapeDrawable drawable = new MaterialShapeDrawable();
        view.setBackground(drawable);
        CustomTabsHelper.setShadowAlpha(view, 3f);
        assertEquals(3f, drawable.getElevation(), 0f);
        CustomTabsHelper.updateElevation(view, drawable);
        assertEquals(0f, drawable.getParentAbsoluteElevation(), 0f);
        drawable.initializeElevationOverlay(dark);
        CustomTabsHelper.updateElevation(view, drawable);
        assertEquals(6f, drawable.getParentAbsoluteElevation(), 0f);

        // As with Set.hashCode, the result sums element hashes with null counting as 0: 1 + 2 + 0
        // = 3.
        assertEquals(3, CustomTabsHelper.hashCodeOfSet(new HashSet<>(Arrays.asList(1, 2, null))));
        Set<Integer> small = new HashSet<>(Arrays.asList(1, 2, 3));
        // Removing {2, 3, 4, 5} from {1, 2, 3} leaves {1} and returns true because the set
        // changed. Removing absent elements returns false, and a null collection throws.
        assertTrue(CustomTabsHelper.removeAllCollection(small, new HashSet<>(Arrays.asList(2, 3, 4, 5))));
        assertEquals(Set.of(1), small);
        assertFalse(CustomTabsHelper.removeAllCollection(small, Arrays.asList(7, 8)));
        assertThrows(NullPointerException.class, () -> CustomTabsHelper.removeAllCollection(small, null));

        // A held value reaches the listener, an empty reference calls nothing, and a listener's
        // RemoteException is absorbed, so exactly one "held" is heard and nothing escapes the
        // test.
        List<String> heard = new ArrayList<>();
        CustomTabsHelper.notifyListener(new AtomicReference<>("held"), heard::add);
        CustomTabsHelper.notifyListener(new AtomicReference<String>(), heard::add);
        CustomTabsHelper.notifyListener(new AtomicReference<>("held"), target -> {
            throw new RemoteException();
        });
        assertEquals(List.of("held"), heard);
    }

    @Test
    public void adIdProxyWritesTheTokenAndCodeAndReadsTheReply() throws Exception {
        List<Integer> codes = new ArrayList<>();
        // The fake binder records each code and checks the interface token. Code 9 replies with a
        // SecurityException, code 1 replies with an id string, code 2 echoes the int it was sent,
        // and any other code replies 0.
        AdIdServiceProxy proxy = new AdIdServiceProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                codes.add(code);
                // enforceInterface throws SecurityException when the token written by the proxy
                // does not match, so a wrong token fails here.
                data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                if (code == 9) {
                    reply.writeException(new SecurityException("refused"));
                    return true;
                }
                reply.writeNoException();
                if (code == 1) {
                    reply.writeString("ad-id-7");
                } else {
                    reply.writeInt(code == 2 ? data.readInt() : 0);
                }
                return true;
            }
        });
        // The three calls are expected to use codes 1, 6 and 2 in that order. Code 6 replies 0,
        // which reads as false.
        assertEquals("ad-id-7", proxy.getId());
        assertFalse(proxy.isLimitAdTrackingEnabled());
        assertTrue(proxy.setLimitAdTracking(false));
        assertEquals(List.of(1, 6, 2), codes);
        // Parcel.readException rethrows the exception written into the reply, so the proxy's
        // transaction surfaces the SecurityException.
        assertThrows(SecurityException.class, () -> proxy.transactForParcel(9, proxy.obtainParcel()));
    }

    @Test
    public void chunkUtilConcatCopiesWholeChunksAndCutsTheLast() {
        // Chunks of 3, 4 and 1 bytes. Asking for 5 takes all of the first chunk and two bytes of
        // the second, and the second chunk is still removed whole, leaving only {8}. Asking for 2
        // more then runs out of chunks.
        ArrayDeque<byte[]> chunks = new ArrayDeque<>(List.of(new byte[]{1, 2, 3}, new byte[]{4, 5, 6, 7}, new byte[]{8}));
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, ChunkUtil.concat(chunks, 5));
        assertEquals(1, chunks.size());
        assertThrows(NoSuchElementException.class, () -> ChunkUtil.concat(chunks, 2));
    }

    @Test
    public void limitedInputStreamStopsAfterOneMebibyteAndOneByteAndResetsToItsMark() throws IOException {
        // The source holds 2 << 20 = 2,097,152 zero bytes, but the stream caps at 1,048,577 (1 MiB
        // + 1). Reset before any mark throws. After skipping 1000, marking, reading one byte and
        // resetting, a bulk read returns 1,048,577 − 1000 = 1,047,577, and then every read reports
        // end of stream.
        LimitedInputStream in = new LimitedInputStream(new ByteArrayInputStream(new byte[2 << 20]));
        assertEquals(1048577, in.available());
        assertThrows(IOException.class, in::reset);
        assertEquals(1000, in.skip(1000));
        in.mark(10);
        assertEquals(0, in.read());
        in.reset();
        assertEquals(1048577 - 1000, in.read(new byte[2 << 20], 0, 2 << 20));
        assertEquals(-1, in.read());
        assertEquals(-1, in.read(new byte[4], 0, 4));

        // A bare InputStream does not support marks, so resetting the wrapper fails with a fixed
        // message.
        InputStream noMarks = new InputStream() {
            @Override
            public int read() {
                return 1;
            }
        };
        assertEquals("Mark not supported", assertThrows(IOException.class, new LimitedInputStream(noMarks)::reset).getMessage());
    }

    @Test
    public void suppressionStrategiesRefuseSelfAndNull() {
        // DirectSuppressionStrategy attaches as Throwable.addSuppressed does: the other exception
        // becomes the first suppressed, self-suppression throws IllegalArgumentException and null
        // throws NullPointerException.
        Throwable main = new Exception("main");
        Throwable other = new Exception("other");
        new DirectSuppressionStrategy().addSuppressed(main, other);
        assertSame(other, main.getSuppressed()[0]);
        assertThrows(IllegalArgumentException.class, () -> new DirectSuppressionStrategy().addSuppressed(main, main));
        assertThrows(NullPointerException.class, () -> new DirectSuppressionStrategy().addSuppressed(main, null));

        // The reference strategy keeps a map keyed per main exception, so two additions to the
        // same main give one key holding a list of two. main has no cause, so the second call adds
        // a new "third" exception.
        ReferenceSuppressionStrategy strategy = new ReferenceSuppressionStrategy();
        strategy.addSuppressed(main, other);
        strategy.addSuppressed(main, main.getCause() == null ? new Exception("third") : other);
        assertEquals(1, strategy.cache.map.size());
        assertEquals(2, strategy.cache.map.values().iterator().next().size());
        assertThrows(IllegalArgumentException.class, () -> strategy.addSuppressed(main, main));
        // Two nulls are expected to be refused with the self-suppression IllegalArgumentException
        // rather than a null-pointer error.
        assertThrows(IllegalArgumentException.class, () -> strategy.addSuppressed(null, null));
        assertEquals("The suppressed exception cannot be null.",
                assertThrows(NullPointerException.class, () -> strategy.addSuppressed(main, null)).getMessage());
    }
}
