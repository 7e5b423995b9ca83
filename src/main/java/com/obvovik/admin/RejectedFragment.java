/*
 * Shows training records of the "Rejected" type in an expandable list. Once the activity is
 * created and the device is online, the fragment sends a request through MainController and shows
 * a progress dialog. setScreenData copies the reply's models into alltraning_list. It then posts
 * either the binding of an AllTraningFragmentAdapter or the switch to the no-record text to the UI
 * thread. onCreateView, which runs before the request is sent, sets up the list and the views that
 * this reply handling uses.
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

public class RejectedFragment extends Fragment implements DisplableInterface, PositionListener {

    private ActionSlideExpandableListView boucher_list = null;
    /**
     * Holds the Vector taken from the latest reply table.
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
    static RejectedFragment newInstance(int num) {
        RejectedFragment f = new RejectedFragment();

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
        // Without arguments, mNum falls back to 1.
        mNum = getArguments() != null ? getArguments().getInt("num") : 1;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Offline, only a toast is shown; no request is sent and no dialog opens.
        if (Utility.isOnline(getActivity())) {
            getAllNewTrainingData("admin@company.example", "Rejected");
        } else {
            Toast.makeText(getActivity(), "No Internet Connection", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View v = inflater.inflate(R.layout.new_traning_fragments, container,
                false);
        boucher_list = (ActionSlideExpandableListView) v
                .findViewById(R.id.new_mytraning_list);
        // A new list per view keeps a recreated view from showing models left over from an older
        // one.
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
        // Hashtable rejects null values, so a null LoginId or type throws NullPointerException
        // here.
        Hashtable dataTable = new Hashtable();
        dataTable.put("LoginId", LoginId);
        dataTable.put("TrainingType", type);
        // This fragment is passed in as the DisplayableInterface callback whose setScreenData
        // methods take the reply.
        new MainController(getActivity(), this,
                "AdminLandingPageData_t", (byte) 50)
                .RequestService(dataTable);
        CustomProgressDialog.showProgressDialog(getActivity(),
                "", true);
    }

    @Override
    public void setScreenData(Hashtable pTable, byte pMessageId) {
        // When detached there is no activity to post UI work to, so only the dialog is dismissed.
        if (getActivity() == null) {
            CustomProgressDialog.removeDialog();
            return;
        }
        // The key is the boxed Byte 9; an entry stored under an Integer 9 would not match.
        vectorData = (Vector) pTable.get((byte) 9);

        // ======================================
        // Adding all data in List
        // ======================================
        for (int iCount = 0; vectorData != null && iCount < vectorData.size(); iCount++) {
            AllTraningModel allTraningModel = (AllTraningModel) vectorData
                    .get(iCount);
            alltraning_list.add(allTraningModel);

        }
        // With 4 models in the reply, the adapter is bound over those 4; null or empty hides the
        // list behind the no-record text.
        if ((vectorData != null) && (vectorData.size() > 0)) {

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // A new adapter is built per reply, over the same list instance.
                    adapter = new AllTraningFragmentAdapter(getActivity(),
                            alltraning_list, "Rejected", displayPosstionInterface, listener);
                    boucher_list.setAdapter(adapter);
                    CustomProgressDialog.removeDialog();

                }
            });
        } else {
            // In this branch the dialog is removed on the calling thread before the view change is
            // posted.
            CustomProgressDialog.removeDialog();
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    norecordText.setVisibility(View.VISIBLE);
                    boucher_list.setVisibility(View.GONE);
                }
            });
        }

    }

    @Override
    public void setScreenData(String message) {
        // The dialog is dismissed before the detach check, so it closes either way.
        CustomProgressDialog.removeDialog();
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A message reply gives the same result as an empty data reply: the list is hidden
                // and the no-record text is shown.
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
