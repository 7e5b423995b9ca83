/*
 * Walks the product catalogue from the home screen's Products button: category list, sub-category
 * grid, product grid, detail screen and video screen, checking each level's labels. Every level
 * fills its adapter after it opens. The test therefore polls items before reading anything, and
 * tap finds an item by rendering every item's view and reading one TextView.
 */
package com.obvovik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.obvovik.product.ProductActivity;
import com.obvovik.product.SubCategoryActivity;
import com.obvovik.product.SubCategoryDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class ProductJobsTest extends AppTestBase {

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** The texts of one view of each item of a list or grid. */
	private static List<String> items(AdapterView<?> list, int id) {
		List<String> out = new ArrayList<String>();
		// An absent adapter yields an empty list, which lets await poll items before the reply
		// arrives.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			out.add(text(list.getAdapter().getView(i, null, list), id));
		}
		return out;
	}

	/** Taps the item that shows this text. */
	private static void tap(AdapterView<?> list, int id, String text) {
		// indexOf takes the first item with this text. On failure the message lists every item
		// text, so a wrong label shows what was there.
		int i = items(list, id).indexOf(text);
		if (i < 0) {
			throw new AssertionError("no item " + text + " in " + items(list, id));
		}
		list.performItemClick(null, i, 0);
	}

	@Test
	public void productsFromCategoryToTheProductsVideo() {
		// A 1080 by 1920 pixel phone.
		RuntimeEnvironment.setQualifiers("w360dp-h640dp-xxhdpi");
		session("1001", "dist1001", "1");
		HomeActivity home = launch(HomeActivity.class);
		home.findViewById(R.id.products_btn).performClick();
		ProductSubActivity categories = follow(home, ProductSubActivity.class);
		final AdapterView<?> categoryList = (AdapterView<?>) categories.findViewById(R.id.product_list);
		await(() -> categoryList.getAdapter() != null);
		assertEquals(List.of("Health Care", "Personal Care"), items(categoryList, R.id.contact_tittle_text));
		tap(categoryList, R.id.contact_tittle_text, "Personal Care");

		ProductActivity subCategories = follow(categories, ProductActivity.class);
		// This width comes from the qualifiers set above. On a 360dp-wide xxhdpi screen the detail
		// image is laid out 450 pixels wide.
		assertEquals(450, subCategories.findViewById(R.id.prod_detail_image).getLayoutParams().width);
		final AdapterView<?> subGrid = (AdapterView<?>) subCategories.findViewById(R.id.gridView1);
		// Waiting for exactly two labels, and not just for an adapter, makes sure the grid's rows
		// have arrived.
		await(() -> items(subGrid, R.id.grid_item_label).size() == 2);
		assertEquals(List.of("Skin Care", "Hair Care"), items(subGrid, R.id.grid_item_label));
		tap(subGrid, R.id.grid_item_label, "Hair Care");

		SubCategoryActivity products = follow(subCategories, SubCategoryActivity.class);
		final AdapterView<?> productGrid = (AdapterView<?>) products.findViewById(R.id.gridView1);
		await(() -> items(productGrid, R.id.grid_item_label).size() == 2);
		assertEquals(List.of("Herbal Shampoo", "Hair Oil"), items(productGrid, R.id.grid_item_label));
		tap(productGrid, R.id.grid_item_label, "Hair Oil");

		SubCategoryDetailActivity detail = follow(products, SubCategoryDetailActivity.class);
		View screen = detail.getWindow().getDecorView();
		assertEquals("Hair Oil", text(screen, R.id.product_name));
		assertEquals("Nourishing hair oil.", text(screen, R.id.product_descrption_text));
		assertEquals("DP Rs. 190 (inclusive of all taxes)", text(screen, R.id.price_value));
		assertEquals("MRP Rs. 210 (inclusive of all taxes)", text(screen, R.id.price_value_mrp));
		assertEquals("Net Content: 100 ml", text(screen, R.id.product_net_content));
		detail.findViewById(R.id.youTubeIcn).performClick();

		ProductVideoActivity video = follow(detail, ProductVideoActivity.class);
		WebView web = (WebView) video.findViewById(R.id.webView);
		// The shadow WebView records the last URL loaded, which is the product's embed link.
		assertEquals("https://www.youtube.com/embed/k3Lm9HairOl", shadowOf(web).getLastLoadedUrl());
	}
}
