/*
 * Plays a product video inside a WebView on a screen built on SlidingPanelActivity, and marks the
 * products entry of the sliding menu as selected. initUI reads the video address and a "pos" index
 * from the intent extras. The index is kept so that onBackPressed can reopen
 * SubCategoryDetailActivity with the same "pos" value and the CLEAR_TOP flag. The lifecycle
 * overrides pass pause, resume and saved state on to the WebView. A configuration change inflates
 * the layout again and runs initUI again.
 */
package com.obvovik;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obvovik.product.SubCategoryDetailActivity;
import com.obvovik.utility.Utility;

public class ProductVideoActivity extends SlidingPanelActivity {
    TextView product_header_text;
    String[] productList = {"Health Care", "Personal Care", "Oral Care",
            "Health Food",
            "Agri Product"};
    ArrayAdapter<String> adapter1;
    WebView webView;
    private SlidingPanelActivity.ShowLoading dialog;
    String vUrl = "https://www.youtube.com/embed/jZEQcQRpuRc";
    /**
     * Starts at -1, but initUI always overwrites it. Bundle.getInt returns 0 when "pos" is
     * missing, so a missing extra sends 0 back on Back, not -1.
     */
    public int positionindex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout id goes to the base class's two-argument onCreate, and the web view is looked
        // up only after that call.
        super.onCreate(savedInstanceState, R.layout.product_vedio);

        webView = (WebView) findViewById(R.id.webView);
        initUI();

    }

    protected void initUI() {

        product_header_text = (TextView) findViewById(R.id.product_header_text);
        product_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

        // getExtras() returns null when the intent has no extras at all, so this screen must be
        // started with at least one extra. A missing "VedioUrl" falls back to the same address
        // vUrl starts with.
        vUrl = getIntent().getExtras().getString("VedioUrl", "https://www.youtube.com/embed/jZEQcQRpuRc");
        positionindex = getIntent().getExtras().getInt("pos");
        // Initial scale 1, together with overview mode and a wide viewport, opens the page zoomed
        // out to its full width instead of at 100%.
        webView.setInitialScale(1);
        //enabling JavaScipt
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        // The settings above are applied first so that they take effect for this load.
        webView.loadUrl(vUrl);

        dialog = new SlidingPanelActivity.ShowLoading();

        // highlight the products entry in the sliding menu
        sliderCheck = 6;
        // Every menu icon and row is reset to its unselected drawable, and only the products icon
        // and row get select_ drawables. A new menu entry must be reset here too, or it keeps
        // whatever background it had before.
        if (sliderCheck == 6) {
            profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
            contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
            bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
            branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
            traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
            news_icon_img.setBackgroundResource(R.drawable.new_icon);
            company_icon_img.setBackgroundResource(R.drawable.company_icon);
            product_icon_img.setBackgroundResource(R.drawable.select_product_icon);
            feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);

            downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
            point_menu_img.setBackgroundResource(R.drawable.smalpoint);
            tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
            tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
            notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
            voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);

            profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
            bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            products_optionmenu.setBackgroundResource(R.drawable.select_bar);
            feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);

            downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            point_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);
            tr_Request_New_Training.setBackgroundResource(R.drawable.menu_bar);
            notification_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            voucher_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);
            funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);

        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // setContentView inflates fresh views, so initUI runs again to look up the header again
        // and to call loadUrl with the intent's address.
        setContentView(R.layout.product_vedio);
        initUI();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // saveState writes the WebView's back/forward history into the bundle, and
        // onRestoreInstanceState reads it back with restoreState.
        webView.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        webView.restoreState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resumeTimers is process-wide: it resumes JavaScript timers for every WebView in the app,
        // not only this one.
        webView.resumeTimers();
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // webView.onPause pauses this WebView's extra processing while the screen is not in front.
        // onResume undoes it.
        webView.onPause();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity. The detail screen is then started with the
        // saved index, and CLEAR_TOP reuses an instance already in the task and removes the
        // activities above it.
        super.onBackPressed();

        Intent i=new Intent(getApplicationContext(), SubCategoryDetailActivity.class);

        i.putExtra("pos",positionindex);

        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(i);
    }

}
