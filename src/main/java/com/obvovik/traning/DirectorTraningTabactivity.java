/*
 * An Activity subclass with an empty body that adds no behaviour of its own.
 */
package com.obvovik.traning;

import android.app.Activity;

public class DirectorTraningTabactivity extends Activity{

}
