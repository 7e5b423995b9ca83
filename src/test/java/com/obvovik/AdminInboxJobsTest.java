/*
 * Opens the admin's trainings inbox from the home screen and checks what the server's records
 * produce. Each of the six pager tabs lists its rows in adapter order, and one closed training's
 * details lead to its photo gallery and its map. Both tests reach each screen through the base
 * helpers, which idle the main looper until the replies have landed.
 */
package com.obvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obvovik.admin.AdminAllTrainingActivity;
import com.obvovik.admin.AdminTraningImagesGalleryActivity;
import com.obvovik.admin.ViewDetailsPageAdmin;

import org.junit.Test;

import java.util.Arrays;

/** The admin's trainings inbox as the records hold it: the six status tabs and a training's photos. */
public class AdminInboxJobsTest extends AdminJobsBase {

	@Test
	public void sixTabsListTheTrainingsInEachStatus() {
		AdminAllTrainingActivity inbox = fromHome(R.id.alltranings_btn, AdminAllTrainingActivity.class);
		// Comparing lists checks both order and repeats, so a row that is listed twice must appear
		// twice.
		assertEquals(Arrays.asList("Priya Singh, 9000", "Priya Singh, 4900"), rows(tab(inbox, NEW)));
		assertEquals(Arrays.asList("Priya Singh, 8500", "Vikram Rao, 9000", "Priya Singh, 4900", "Meera Nair, 6200"),
				rows(tab(inbox, APPROVED)));
		assertEquals(Arrays.asList("Priya Singh, 5300", "Vikram Rao, 10000", "Priya Singh, 5300"), rows(tab(inbox, AWAITED)));
		assertEquals(Arrays.asList("Priya Singh, 9000", "Vikram Rao, 5300", "Priya Singh, 9000"), rows(tab(inbox, RECEIVED)));
		assertEquals(Arrays.asList("Priya Singh, 22000", "Vikram Rao, 24000", "Priya Singh, 22000"), rows(tab(inbox, REJECTED)));
		assertEquals(Arrays.asList("Priya Singh, 4900", "Vikram Rao, 8500", "Priya Singh, 4900"), rows(tab(inbox, CLOSED)));
	}

	/** The photos of the open category: each cell's date, once its picture has been downloaded. */
	private int photos(GridView grid) {
		// getView with a null convert view inflates a fresh cell for each position, so no cell is
		// recycled.
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			// A null drawable means the cell's picture has not been set yet.
			assertNotNull(((ImageView) cell.findViewById(R.id.tr_grid_item_image)).getDrawable());
		}
		return grid.getAdapter().getCount();
	}

	@Test
	public void viewPhotosShowsThePhotosByCategoryAndTheirPlacesOnTheMap() {
		AdminAllTrainingActivity inbox = fromHome(R.id.alltranings_btn, AdminAllTrainingActivity.class);
		ViewDetailsPageAdmin details = details(inbox, CLOSED, "Priya Singh, 4900");
		assertEquals("Town Hall, Gaya", text(details, R.id.venueText));
		details.findViewById(R.id.viewPhotos).performClick();
		AdminTraningImagesGalleryActivity gallery = follow(details, AdminTraningImagesGalleryActivity.class);
		assertEquals("Very good session.", text(gallery, R.id.txtFeedback));

		GridView grid = (GridView) gallery.findViewById(R.id.tr_gridView1);
		// Reading the grid before its adapter is set would fail on a null adapter, so the test
		// waits for it first.
		await(() -> grid.getAdapter() != null);
		// There is one slot per category position, and the loop below taps positions 0 to 2 in
		// turn.
		int[] perCategory = new int[3];
		Gallery categories = (Gallery) gallery.findViewById(R.id.Gallery01);
		for (int i = 0; i < 3; i++) {
			categories.performItemClick(null, i, 0);
			perCategory[i] = photos(grid);
		}
		// Audience, Event, Training Hall
		assertEquals("[1, 1, 0]", Arrays.toString(perCategory));

		// The map fragment is looked up only after this tap.
		gallery.findViewById(R.id.map_image).performClick();
		GoogleMap map = ((SupportMapFragment) gallery.getSupportFragmentManager().findFragmentById(R.id.location_mapsec)).getMap();
		assertEquals(2, map.getMarkers().size());
		for (MarkerOptions marker : map.getMarkers()) {
			// Both markers are checked against one point, with a tolerance of 1e-6 degrees.
			assertEquals(24.7914, marker.getPosition().latitude, 1e-6);
			assertEquals(85.0002, marker.getPosition().longitude, 1e-6);
		}
		assertEquals(24.7914, map.getCameraPosition().target.latitude, 1e-6);
		// A tolerance of 0 demands exactly zoom 15.
		assertEquals(15f, map.getCameraPosition().zoom, 0f);
		assertEquals("Map", text(gallery, R.id.headerText));
	}
}
