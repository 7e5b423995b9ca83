/*
 * Callbacks a screen implements to receive parsed data, string replies or messages.
 */
package com.obvovik;

import java.util.Hashtable;

public interface DisplableInterface {
    public void setScreenData(Hashtable hashData, byte nServCat);
    public void setScreenData(String strData);
    public void setScreenMessage(String strMsg);

}
