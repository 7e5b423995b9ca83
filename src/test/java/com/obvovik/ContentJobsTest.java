/*
 * Covers the content screens reached from home: the company tabs, the notification list with its
 * launcher badge reset, and the news and events lists with their images and detail pager. Each
 * test starts through the splash screen with a stored distributor. It idles the main looper for
 * four seconds and then follows the HomeActivity the splash starts. Loaded text, adapters and
 * images are awaited before they are read, and list rows are built through the adapter so rows off
 * screen are compared too.
 */
package com.obvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.obvovik.company.CompanyDetailActivity;
import com.sytetia.component.ShortcutBadger;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ContentJobsTest extends AppTestBase {

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** The app's start with a stored distributor: the splash screen signs in again and opens home. */
	private HomeActivity home() {
		session("1001", "dist1001", "1");
		final SplashActivity splash = launch(SplashActivity.class);
		// Advances the Robolectric main looper by four simulated seconds so that delayed work
		// posted by the splash screen runs. The await then waits until a started activity has been
		// recorded.
		ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
		await(() -> shadowOf(splash).peekNextStartedActivity() != null);
		return follow(splash, HomeActivity.class);
	}

	/** The texts of one view of each row of a list. */
	private static List<String> rows(ListView list, int id) {
		// getView(i, null, list) inflates a fresh row for every position. The result keeps adapter
		// order and is empty when the adapter is empty.
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			out.add(text(list.getAdapter().getView(i, null, list), id));
		}
		return out;
	}

	@Test
	public void companyPagesShowAboutUsManagementAndBusinessOpportunity() {
		HomeActivity home = home();
		home.findViewById(R.id.company_btn).performClick();
		final CompanyDetailActivity company = follow(home, CompanyDetailActivity.class);
		final View screen = company.getWindow().getDecorView();
		// The about text is read as the default tab; mana_text and business_text belong to tab
		// positions 1 and 2.
		await(() -> text(screen, R.id.about_text).length() > 0);
		assertEquals("We are a direct-selling company serving distributors across India and Nepal since 2005.",
				text(screen, R.id.about_text).trim());
		AdapterView<?> tabs = (AdapterView<?>) company.findViewById(R.id.Gallery01);
		tabs.performItemClick(null, 1, 0);
		await(() -> text(screen, R.id.mana_text).length() > 0);
		assertEquals("Our management team leads operations, training and distributor support.", text(screen, R.id.mana_text).trim());
		tabs.performItemClick(null, 2, 0);
		await(() -> text(screen, R.id.business_text).length() > 0);
		assertEquals("Build your own business by sharing our products and growing your downline.",
				text(screen, R.id.business_text).trim());
		// Once the business tab is chosen, its layout is visible and the about-us layout is GONE.
		assertEquals(View.VISIBLE, company.findViewById(R.id.business_layout).getVisibility());
		assertEquals(View.GONE, company.findViewById(R.id.aboutus_layout).getVisibility());
	}

	@Test
	public void notificationsListTheUsersNotificationsAndResetTheBadge() {
		Application app = RuntimeEnvironment.getApplication();
		// Setting the badge to 3 before home opens makes the reset to 0 on the notification screen
		// observable.
		ShortcutBadger.with(app).count(3);
		HomeActivity home = home();
		home.findViewById(R.id.notification_btn).performClick();
		NotificationActivity notifications = follow(home, NotificationActivity.class);
		assertEquals(0, ShortcutBadger.getCount());
		// The last broadcast the app sent carries the new count in its badge_count extra. The
		// default of -1 makes the check fail if that extra is absent.
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		assertEquals(0, sent.get(sent.size() - 1).getIntExtra("badge_count", -1));

		final ListView list = (ListView) notifications.findViewById(R.id.noti_list);
		await(() -> list.getAdapter() != null);
		// List.equals also checks the order of the three titles.
		assertEquals(List.of("New products launched", "Training week", "Bonus credited"), rows(list, R.id.noti_title));
	}

	/** Waits for a Picasso image: its results reach the screen in batches, after a short delay. */
	private void awaitImage(final View view) {
		// Each poll advances the main looper by 250 ms so queued image deliveries run, then checks
		// whether the background has become a BitmapDrawable.
		await(() -> {
			ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
			return view.getBackground() instanceof BitmapDrawable;
		});
	}

	/** The texts that the detail screen shows: name, position / count. */
	private static String shown(Activity detail) {
		View screen = detail.getWindow().getDecorView();
		// Idling first lets an arrow click update the name and counters before they are read. For
		// example, the second of three items reads "Product Fair 2/3".
		shadowOf(android.os.Looper.getMainLooper()).idle();
		return text(screen, R.id.bulletin_name) + " " + text(screen, R.id.decrese_num) + "/" + text(screen, R.id.increse_num);
	}

	private NewsActivity news(HomeActivity home) {
		home.findViewById(R.id.news_btn).performClick();
		final NewsActivity news = follow(home, NewsActivity.class);
		final ListView list = (ListView) news.findViewById(R.id.event_list);
		// At least two laid-out children are needed, because the test reads the thumbnails of rows
		// 0 and 1 through getChildAt.
		await(() -> list.getAdapter() != null && list.getChildCount() > 1);
		return news;
	}

	@Test
	public void newsAndEventsShowBothTabsWithImagesAndOpenTheTappedItem() {
		HomeActivity home = home();
		NewsActivity news = news(home);
		final ListView list = (ListView) news.findViewById(R.id.event_list);
		assertEquals(List.of("Annual convention announced", "New store in Pune", "Distributor awards"), rows(list, R.id.title_news));
		awaitImage(list.getChildAt(0).findViewById(R.id.thumb_imageView));
		awaitImage(list.getChildAt(1).findViewById(R.id.thumb_imageView));

		((AdapterView<?>) news.findViewById(R.id.Gallery01)).performItemClick(null, 1, 0);
		// Tab position 1 fills the same ListView with events, so its rows are polled until the
		// three event titles appear.
		await(() -> rows(list, R.id.title_news).equals(List.of("Leadership Summit", "Product Fair", "Success Meet"))
				&& list.getChildCount() > 0);
		awaitImage(list.getChildAt(0).findViewById(R.id.thumb_imageView));
		// Tapping the first laid-out row opens the detail screen on that item as 1 of 3, and
		// next_arrow steps to 2 of 3.
		list.getChildAt(0).performClick();
		NewsDetalisActivity event = follow(news, NewsDetalisActivity.class);
		assertEquals("Leadership Summit 1/3", shown(event));
		awaitImage(event.findViewById(R.id.bulletin_detail_image));
		event.findViewById(R.id.next_arrow).performClick();
		assertEquals("Product Fair 2/3", shown(event));

		// the news list again, from home
		news = news(home);
		((ListView) news.findViewById(R.id.event_list)).getChildAt(1).performClick();
		// The list is opened again from home, and the second news row opens at 2/3.
		NewsDetalisActivity item = follow(news, NewsDetalisActivity.class);
		assertEquals("New store in Pune 2/3", shown(item));
		awaitImage(item.findViewById(R.id.bulletin_detail_image));
		item.findViewById(R.id.next_arrow).performClick();
		assertEquals("Distributor awards 3/3", shown(item));
		// From 3/3, one next click followed by two prev clicks must end on the first item, 1/3.
		item.findViewById(R.id.next_arrow).performClick();
		item.findViewById(R.id.prev_arrow).performClick();
		item.findViewById(R.id.prev_arrow).performClick();
		assertEquals("Annual convention announced 1/3", shown(item));
	}
}
