/*
 * Screen listing all trainings across six status tabs in a ViewPager, with a SlidingTabLayout
 * strip bound to it. The opening tab comes from the static selTabPos, which AdminHomeActivity
 * resets to 0. The pager adapter receives this activity as its DisplayPosstionInterface, so it can
 * call selectionPossition to switch tabs.
 */
package com.obvovik.admin;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.sytetia.admininterface.DisplayPosstionInterface;
import com.obvovik.R;
import com.obvovik.slidingTab.SlidingTabLayout;

public class AdminAllTrainingActivity extends SlidingPanelAdminActivity implements DisplayPosstionInterface{


    /**
     * Tab titles in pager order; the spaces are part of the label text. numberOfTabs must match
     * this array's length of six.
     */
    private CharSequence Titles[]={"  New  ","Approved","Feedback Awaited","Feedback Received","Rejected"," Closed "};
    private int numberOfTabs=6;

    private ViewPagerAllTraningsAdapter adapter;
    private ViewPager pager;
    private SlidingTabLayout tabs;
    private int selPosstion = 0;
    /**
     * Shared across instances and read once in onCreate to choose the opening tab.
     */
    protected static int selTabPos = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_all_trainings);
        // Value 2 marks the all-trainings menu entry. It is set just before the check, so the
        // block below always runs and highlights that entry's image and bar.
        sliderCheck=2;

        if (sliderCheck == 2) {
            admin_profile_menu_img.setBackgroundResource(R.drawable.adminprofile_icon);
            alltranings_menu_img.setBackgroundResource(R.drawable.alltraininf_select);
            createtrainer_menu_img.setBackgroundResource(R.drawable.trainer_unselected);
            trainerType_menu_img.setBackgroundResource(R.drawable.trainertype_unselectedd);
            trainingType_menu_img.setBackgroundResource(R.drawable.trainingtype_unselected);
            requestNewtraning_menu_img.setBackgroundResource(R.drawable.admin_requestnewtrainings);

            admin_profile_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            alltranings_optionmenu.setBackgroundResource(R.drawable.select_bar);
            createtrainer_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            trainerType_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            trainingType_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            requestNewtraining_optionmenu.setBackgroundResource(R.drawable.menu_bar);
        }


        adapter =  new ViewPagerAllTraningsAdapter(getSupportFragmentManager(),Titles,numberOfTabs,this);

        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(adapter);

        // selTabPos is 0 unless other code changed it after AdminHomeActivity last reset it.
        pager.setCurrentItem(selTabPos);

        tabs = (SlidingTabLayout) findViewById(R.id.tabs);
        tabs.setDistributeEvenly(true);

        tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {

            @Override
            public int getIndicatorColor(int position) {
                // Every tab uses the same indicator color, whatever its position.
                return getResources().getColor(R.color.tabsScrollColor);
            }
        });
        tabs.setViewPager(pager);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);


    }

    /**
     * Called through the interface handed to the pager adapter. The position is stored and the
     * pager moves to that tab.
     */
    @Override
    public void selectionPossition(int pposstion) {

        selPosstion = pposstion;
        pager.setCurrentItem(selPosstion);
    }
}
