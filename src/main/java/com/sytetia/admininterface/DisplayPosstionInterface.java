/*
 * Callback reporting a selected integer position to its implementer.
 */
package com.sytetia.admininterface;

public interface DisplayPosstionInterface {
	void selectionPossition(int possition);
}
