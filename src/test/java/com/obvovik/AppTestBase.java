package com.obvovik;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.obvovik.controller.MainController;
import com.squareup.picasso.PicassoProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import standin.StandInServer;

/**
 * Runs the app under Robolectric against a fresh stand-in server for each test class.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected static StandInServer server;
	/** Every class gets fresh records on the same port: the app keeps its Retrofit client in a static field. */
	private static int port;

	@BeforeClass
	public static void startServer() throws Exception {
		server = StandInServer.start(port);
		port = server.port();
		System.setProperty("obvovik.server", "http://127.0.0.1:" + server.port());
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
		System.clearProperty("obvovik.server");
	}

	/** The host creates Picasso's provider, as the manifest declares it, before the app runs: it starts Picasso. */
	@Before
	public void createPicassoProvider() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ProviderInfo declared = app.getPackageManager().getProviderInfo(new ComponentName(app, PicassoProvider.class), 0);
		Robolectric.buildContentProvider(PicassoProvider.class).create(declared);
	}

	@Before
	public void grantPermissions() throws Exception {
		shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
				android.Manifest.permission.READ_EXTERNAL_STORAGE,
				android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
				android.Manifest.permission.ACCESS_COARSE_LOCATION,
				android.Manifest.permission.ACCESS_FINE_LOCATION,
				android.Manifest.permission.CAMERA,
				android.Manifest.permission.READ_PHONE_STATE,
				android.Manifest.permission.ACCESS_NETWORK_STATE);
		// The side menu's open/closed flag is static: every test starts with it closed.
		SlidingPanelActivity.flagMenu = 1;
		// A device has an id; Robolectric's has none until it is given one.
		android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				android.provider.Settings.Secure.ANDROID_ID, "robolectric-device");
		// Each test's device has its own storage folder: FileProvider reads its roots afresh, as in a new process.
		Field roots = FileProvider.class.getDeclaredField("sCache");
		roots.setAccessible(true);
		((Map<?, ?>) roots.get(null)).clear();
	}

	/** Signs the user in the way LoginActivity stores a session. */
	protected SessionManager session(String id, String password, String userType) {
		SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
		session.SaveUserID(id);
		session.SavePassword(password);
		session.setUserType(userType);
		return session;
	}

	protected <T extends Activity> T launch(Class<T> screen) {
		return launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
	}

	protected <T extends Activity> T launch(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Builds the screen that the activity started last, as the system would. */
	@SuppressWarnings("unchecked")
	protected <T extends Activity> T follow(Activity from, Class<T> expected) {
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(from).getNextStartedActivity();
		if (next == null) {
			next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		}
		assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
		if (!expected.getName().equals(next.getComponent().getClassName())) {
			fail("expected " + expected.getSimpleName() + " but got " + next.getComponent().getClassName());
		}
		return launch(expected, next);
	}

	/** Idles the main looper until the condition holds (a reply from the server has landed). */
	protected void await(Callable<Boolean> condition) {
		long end = System.currentTimeMillis() + 15000;
		try {
			while (!Boolean.TRUE.equals(condition.call())) {
				if (System.currentTimeMillis() > end) {
					fail("timed out waiting");
				}
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(20);
			}
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Sends one request through MainController as a screen does and returns what its parser handed back. */
	protected Hashtable ask(String op, byte type, String... fields) {
		Hashtable<String, String> params = new Hashtable<String, String>();
		for (int i = 0; i < fields.length; i += 2) {
			params.put(fields[i], fields[i + 1]);
		}
		final AtomicReference<Object> got = new AtomicReference<Object>();
		new MainController(RuntimeEnvironment.getApplication(), new DisplableInterface() {
			public void setScreenData(Hashtable hashData, byte nServCat) {
				got.set(hashData);
			}

			public void setScreenData(String strData) {
				got.set(strData);
			}

			public void setScreenMessage(String strMsg) {
				got.set(strMsg);
			}
		}, op, type).RequestService(params);
		await(() -> got.get() != null);
		assertTrue("not parsed: " + got.get(), got.get() instanceof Hashtable);
		return (Hashtable) got.get();
	}

	/** The device's media scanner, as far as a camera intent needs it: a scanned file keeps its own address. */
	public static class MediaScanner extends ContentProvider {
		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
			return out;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
			// A picked image's address ends in its file's name in the device's storage.
			MatrixCursor row = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
			row.addRow(new Object[] { new File(Environment.getExternalStorageDirectory(), uri.getLastPathSegment()).getPath() });
			return row;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String s, String[] a) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String s, String[] a) {
			return 0;
		}
	}

	/** The device has a media store: a camera request with a file output asks it for the file's address. */
	protected void mediaStore() {
		Robolectric.buildContentProvider(MediaScanner.class).create(MediaStore.AUTHORITY);
	}

	protected String lastToast() {
		return ShadowToast.getTextOfLatestToast();
	}
}
