/*
 * Fills ChangePassword's form view fields by resource ID and sets its two message strings from
 * resources; unbind clears the view fields again. ButterKnife.bind(activity) uses the constructor
 * that takes a View and passes the window's decor view, so setContentView must run first.
 */
package com.obvovik;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChangePassword_ViewBinding implements Unbinder {
    private ChangePassword target;

    /**
     * Searches the whole window, so any view in the activity's layout can be found.
     */
    public ChangePassword_ViewBinding(ChangePassword target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangePassword_ViewBinding(ChangePassword target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is absent or the view has another type, so a
        // layout change fails at bind time rather than later.
        target.distid = Utils.findRequiredViewAsType(source, R.id.distid, "field 'distid'", EditText.class);
        target.oldpwd = Utils.findRequiredViewAsType(source, R.id.oldpassword, "field 'oldpwd'", EditText.class);
        target.newpwd = Utils.findRequiredViewAsType(source, R.id.newpassword, "field 'newpwd'", EditText.class);
        target.renewpassword = Utils.findRequiredViewAsType(source, R.id.renewpassword, "field 'renewpassword'", EditText.class);
        target.changepwdBtn = Utils.findRequiredViewAsType(source, R.id.changepwdbtn, "field 'changepwdBtn'", Button.class);
        target.textInputLayoutdistId = Utils.findRequiredViewAsType(source, R.id.input_layout_distid, "field 'textInputLayoutdistId'", TextInputLayout.class);
        target.textInputLayoutOldpassword = Utils.findRequiredViewAsType(source, R.id.input_layout_oldpassword, "field 'textInputLayoutOldpassword'", TextInputLayout.class);
        target.textInputLayoutNewpassword = Utils.findRequiredViewAsType(source, R.id.input_layout_newpassword, "field 'textInputLayoutNewpassword'", TextInputLayout.class);
        target.textInputLayoutRenewpassword = Utils.findRequiredViewAsType(source, R.id.input_layout_renewpassword, "field 'textInputLayoutRenewpassword'", TextInputLayout.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // These overwrite any earlier values in the two string fields each time binding runs.
        target.stringNoInternet = res.getString(R.string.no_internet_message);
        target.stringSomethingWentWrong = res.getString(R.string.something_went_wrong);
    }

    @Override
    public void unbind() {
        ChangePassword target = this.target;
        // A second unbind is an error; the two string fields are left as they are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.distid = null;
        target.oldpwd = null;
        target.newpwd = null;
        target.renewpassword = null;
        target.changepwdBtn = null;
        target.textInputLayoutdistId = null;
        target.textInputLayoutOldpassword = null;
        target.textInputLayoutNewpassword = null;
        target.textInputLayoutRenewpassword = null;
    }
}
