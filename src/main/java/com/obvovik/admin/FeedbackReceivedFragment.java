/*
 * Shows training records of the "Feedback Received" type in an expandable list. Once the activity
 * is created and the device is online, the fragment sends a request table through MainController
 * and shows a progress dialog. The reply comes back in setScreenData, which copies the models into
 * alltraning_list. On the UI thread, setScreenData then either binds an AllTraningFragmentAdapter
 * or swaps the list for the no-record text. The views that setScreenData touches are found in
 * onCreateView, which the lifecycle runs before onActivityCreated sends the request.
 */
package com.obvovik.admin;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetia.admininterface.DisplayPosstionInterface;
import com.sytetia.admininterface.PositionListener;
import com.obvovik.DisplableInterface;
import com.obvovik.R;
import com.obvovik.controller.MainController;
import com.obvovik.library.ActionSlideExpandableListView;
import com.obvovik.model.AllTraningModel;
import com.obvovik.utility.CustomProgressDialog;
import com.obvovik.utility.Utility;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

public class FeedbackReceivedFragment extends Fragment implements DisplableInterface, PositionListener {

    private ActionSlideExpandableListView boucher_list = null;
    /**
     * Holds the Vector taken from the latest reply table; it is replaced on each reply.
     */
    private Vector vectorData;
    /**
     * Read from the arguments in onCreate.
     */
    int mNum;
    /**
     * Create a new instance of this fragment, providing "num"
     * as an argument.
     */
    static FeedbackReceivedFragment newInstance(int num) {
        FeedbackReceivedFragment f = new FeedbackReceivedFragment();

        // Supply num input as an argument.
        Bundle args = new Bundle();
        // The key "num" must match the key read back in onCreate.
        args.putInt("num", num);
        f.setArguments(args);

        return f;
    }

    private AllTraningFragmentAdapter adapter;
    /**
     * Created fresh in onCreateView, filled by setScreenData and handed to the adapter.
     */
    ArrayList<AllTraningModel> alltraning_list;
    private DisplayPosstionInterface displayPosstionInterface;
    private TextView norecordText;
    /**
     * Set to this fragment in onAttach and passed to the adapter as its PositionListener.
     */
    private PositionListener listener;

    public DisplayPosstionInterface getDisplayPosstionInterface() {
        return displayPosstionInterface;
    }

    public void setDisplayPosstionInterface(
            DisplayPosstionInterface displayPosstionInterface) {
        this.displayPosstionInterface = displayPosstionInterface;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.listener = this;
    }

    /**
     * When creating, retrieve this instance's number from its arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when the fragment is built directly rather than through
        // newInstance, mNum falls back to 1.
        mNum = getArguments() != null ? getArguments().getInt("num") : 1;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request goes out only when online; offline, only a toast is shown, no dialog opens
        // and the list stays empty.
        if (Utility.isOnline(getActivity())) {
            getAllNewTrainingData("admin@company.example", "Feedback Received");
        } else {
            Toast.makeText(getActivity(), "No Internet Connection", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.new_traning_fragments, container,
                false);
        boucher_list = (ActionSlideExpandableListView) v
                .findViewById(R.id.new_mytraning_list);
        // A new list per view means a recreated view starts empty instead of appending onto models
        // from an earlier view.
        alltraning_list = new ArrayList<AllTraningModel>();
        norecordText = (TextView) v.findViewById(R.id.norecordText);

        return v;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    // ===========================================
    // requesting for service
    // ===========================================
    private void getAllNewTrainingData(String LoginId, String type) {
        // Hashtable rejects null keys and values, so a null LoginId or type throws
        // NullPointerException here.
        Hashtable dataTable = new Hashtable();
        dataTable.put("LoginId", LoginId);
        dataTable.put("TrainingType", type);
        // This fragment is handed in as the DisplayableInterface callback, whose setScreenData
        // methods take the reply.
        new MainController(getActivity(), this,
                "AdminLandingPageData_t", (byte) 50)
                .RequestService(dataTable);
        // Each reply path below removes this dialog again.
        CustomProgressDialog.showProgressDialog(getActivity(),
                "", true);
    }

    @Override
    public void setScreenData(Hashtable pTable, byte pMessageId) {
        // Once detached there is no activity to post UI work to, so the only step left is to
        // dismiss the dialog.
        if (getActivity() == null) {
            CustomProgressDialog.removeDialog();
            return;
        }
        // The key is the boxed Byte 9, so an entry stored under an Integer 9 would not be found,
        // because Byte and Integer keys are never equal.
        vectorData = (Vector) pTable.get((byte) 9);

        // ======================================
        // Adding all data in List
        // ======================================
        for (int iCount = 0; iCount < vectorData.size(); iCount++) {
            AllTraningModel allTraningModel = (AllTraningModel) vectorData
                    .get(iCount);
            alltraning_list.add(allTraningModel);

        }
        // With 3 models in the reply, the adapter is bound over those 3; a null or empty Vector
        // takes the else branch and shows the no-record text.
        if ((vectorData != null) && (vectorData.size() > 0)) {

            // The view changes are posted to the UI thread whichever thread delivered the reply.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // A new adapter is built for each reply, over the same alltraning_list
                    // instance.
                    adapter = new AllTraningFragmentAdapter(getActivity(),
                            alltraning_list, "Feedback Received", displayPosstionInterface, listener);
                    boucher_list.setAdapter(adapter);
                    CustomProgressDialog.removeDialog();

                }
            });
        } else {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CustomProgressDialog.removeDialog();
                    norecordText.setVisibility(View.VISIBLE);
                    boucher_list.setVisibility(View.GONE);
                }
            });
        }

    }

    @Override
    public void setScreenData(String message) {
        // The dialog is dismissed first, so it closes even when the fragment is detached.
        CustomProgressDialog.removeDialog();
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A message reply hides the list and shows the no-record text, the same outcome as
                // an empty data reply.
                norecordText.setVisibility(View.VISIBLE);
                boucher_list.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void setScreenMessage(String message) {

    }

    @Override
    public void getPosition(String postion, String type) {


    }
}
